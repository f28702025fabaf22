/*
 * Stand-in: the key strategy of StyleCache's cache: a key is found by its own equals/hashCode.
 */
package unnamed;

public class KeyHasher {
    public static final KeyHasher INSTANCE = new KeyHasher();

    public Object hash(Object key) {
        return key;
    }
}
