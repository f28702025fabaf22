/*
 * Stand-in: SemanticsPropertiesKt's array of delegated-property references. The first commit only
 * reads the entries at 6, 10, 11 and 20 into unused locals; those slots carry their property names.
 */
package unnamed;

public final class SemanticsProps {
    public static final PropertyRef[] PROPERTIES = new PropertyRef[21];

    static {
        PROPERTIES[6] = new PropertyRef("isTraversalGroup");
        PROPERTIES[10] = new PropertyRef("horizontalScrollAxisRange");
        PROPERTIES[11] = new PropertyRef("verticalScrollAxisRange");
        PROPERTIES[20] = new PropertyRef("collectionInfo");
    }

    private SemanticsProps() {
    }
}
