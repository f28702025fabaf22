/*
 * Stand-in: R8 merged two unrelated classes under this name.
 * - BoundedCache(tag): Compose ripple's RippleHostMap, a two-way map (byModel: model to view,
 *   byView: view to model).
 * - BoundedCache(maxSize, hasher, weigher, accessOrder): a cache holding at most maxSize of weight;
 *   entries are found by hasher.hash(key) and the eldest (least recently used when accessOrder, else
 *   first put) leave first.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedCache {
    public final Object byModel;
    public final Object byView;

    public final int maxSize;
    public final KeyHasher hasher;
    public final ValueWeigher weigher;
    private final LinkedHashMap entries;
    private int weight;

    public BoundedCache(int tag) {
        this.byModel = new LinkedHashMap();
        this.byView = new LinkedHashMap();
        this.maxSize = 0;
        this.hasher = null;
        this.weigher = null;
        this.entries = null;
    }

    public BoundedCache(int maxSize, KeyHasher hasher, ValueWeigher weigher, boolean accessOrder) {
        this.byModel = null;
        this.byView = null;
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
