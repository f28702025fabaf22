/*
 * Presents the indices offset up to endExclusive of a BaseList as a list of its own, forwarding
 * reads to the backing list with the offset added.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RangeView extends BaseList implements RandomAccess {
    public final BaseList list;
    public final int offset;
    public final int size;

    public RangeView(BaseList list, int offset, int endExclusive) {
        this.list = list;
        this.offset = offset;
        RangeChecks.checkRange(offset, endExclusive, list.size());
        // The size is fixed at construction, so a view of 2..5 keeps size 3 even if the backing
        // list later changes size.
        this.size = endExclusive - offset;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Outlines.format("index: ", index, ", size: ", size));
        }
        return list.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        RangeChecks.checkRange(fromIndex, toIndex, size);
        int offset = this.offset;
        // Nested ranges are rebased onto the backing list instead of wrapping this view, so get
        // stays one level deep; e.g. subList(1, 2) of a view at offset 2 reads backing index 3.
        return new RangeView(list, fromIndex + offset, toIndex + offset);
    }
}
