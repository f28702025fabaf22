/*
 * Stand-in: one mutable reference (the shape of kotlin.jvm.internal.Ref.ObjectRef); not identified, the
 * first commit only declares fields of this type.
 */
package unnamed;

public final class Slot {
    public Object element;
}
