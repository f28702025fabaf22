/*
 * Stand-in: a kotlin.reflect.KProperty reference of a delegated semantics property (the compiled
 * setters such as `isTraversalGroup = true` read them; only their names are kept here).
 */
package unnamed;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
