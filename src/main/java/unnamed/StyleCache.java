/*
 * Holds a single shared BoundedCache, created once when the class loads.
 */
package unnamed;

public abstract class StyleCache {

  public static final BoundedCache cache = new BoundedCache(16, KeyHasher.INSTANCE, ValueWeigher.INSTANCE, false);
}
