/*
 * Stand-in: the stdlib's kotlin.collections.AbstractList (a read-only list base). There size() is a final
 * bridge to getSize(), so subclasses overriding size() take java.util.AbstractList's shape instead; as in the
 * stdlib, subList is a RangeView over this list.
 */
package unnamed;

import java.util.List;

public abstract class BaseList extends java.util.AbstractList {
    @Override
    public List subList(int fromIndex, int toIndex) {
        return new RangeView(this, fromIndex, toIndex);
    }
}
