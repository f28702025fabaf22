/*
 * Stand-in: a class that R8 merged with others; its instances (MergedSingleton(20) ..
 * MergedSingleton(23), DiagramApi's textStyleA .. textStyleD) are the merged class's singletons,
 * told apart by id.
 */
package unnamed;

public final class MergedSingleton {
    public final int id;

    public MergedSingleton(int id) {
        this.id = id;
    }
}
