/*
 * An IndexedSource that also reports how many items it has.
 */
package unnamed;

public interface SizedSource extends IndexedSource {
    int getSize();
}
