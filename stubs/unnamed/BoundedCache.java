/*
 * Stand-in: a cache holding at most maxSize of weight; entries are found by hasher.hash(key) and
 * the eldest (least recently used when accessOrder, else first put) leave first. (R8 had merged
 * Compose ripple's RippleHostMap into this class too; that is ShapeViewMap now.)
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class BoundedCache {
    public final int maxSize;
    public final KeyHasher hasher;
    public final ValueWeigher weigher;
    private final LinkedHashMap entries;
    private int weight;

    public BoundedCache(int maxSize, KeyHasher hasher, ValueWeigher weigher, boolean accessOrder) {
        this.maxSize = maxSize;
        this.hasher = hasher;
        this.weigher = weigher;
        this.entries = new LinkedHashMap(16, 0.75f, accessOrder);
    }

    public Object get(Object key) {
        return entries.get(hasher.hash(key));
    }

    public Object put(Object key, Object value) {
        Object previous = entries.put(hasher.hash(key), value);
        if (previous != null) {
            weight -= weigher.weigh(previous);
        }
        weight += weigher.weigh(value);
        Iterator it = entries.values().iterator();
        while (weight > maxSize && it.hasNext()) {
            Object eldest = it.next();
            it.remove();
            weight -= weigher.weigh(eldest);
        }
        return previous;
    }

    public int size() {
        return entries.size();
    }
}
