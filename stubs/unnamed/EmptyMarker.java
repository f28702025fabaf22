/*
 * Stand-in: R8 merged several Kotlin singleton objects into one class told apart by an int tag
 * (15 is BringIntoViewResponderNode.TraverseKey). Only an instance's identity matters.
 */
package unnamed;

public final class EmptyMarker {
    public final int id;

    public EmptyMarker(int id) {
        this.id = id;
    }
}
