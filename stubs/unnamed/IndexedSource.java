/*
 * Stand-in: an index-addressable source (not identified; the first commit only extends it).
 */
package unnamed;

public interface IndexedSource {
    Object get(int index);
}
