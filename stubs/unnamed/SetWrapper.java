/*
 * Stand-in: androidx.collection's ScatterSet.SetWrapper, the java.util.Set view of a ScatterSet
 * (ScatterSet.asSet()). Its iterator runs the ControlByteScanner sequence body over the set's slots, as the
 * library's iterator { forEach { yield(it) } } does. set is the outer ScatterSet, seen through Slots because
 * its elements and metadata arrays are internal to Kotlin callers outside androidx.collection.
 */
package unnamed;

import androidx.collection.ScatterSet;
import java.util.AbstractSet;
import java.util.Iterator;
import kotlin.sequences.SequencesKt;

public final class SetWrapper extends AbstractSet<Object> {
    private final ScatterSet<Object> parent;

    public SetWrapper(ScatterSet<Object> parent) {
        this.parent = parent;
    }

    public Slots getSet() {
        return new Slots(parent);
    }

    @Override
    public int size() {
        return parent.getSize();
    }

    @Override
    public boolean contains(Object element) {
        return parent.contains(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.iterator(new ControlByteScanner(this, null));
    }

    /** The outer set's current slot arrays. */
    public static final class Slots {
        private final ScatterSet<Object> set;

        Slots(ScatterSet<Object> set) {
            this.set = set;
        }

        public Object[] getElements() {
            return set.elements;
        }

        public long[] getMetadata() {
            return set.metadata;
        }
    }
}
