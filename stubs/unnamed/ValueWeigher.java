/*
 * Stand-in: the weight strategy of StyleCache's cache: every value weighs 1, so the cache holds
 * up to maxSize entries.
 */
package unnamed;

public class ValueWeigher {
    public static final ValueWeigher INSTANCE = new ValueWeigher();

    public int weigh(Object value) {
        return 1;
    }
}
