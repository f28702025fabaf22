/*
 * Stand-in: kotlinx.coroutines' LockFreeTaskQueueCore (internal, and its state word is private, while
 * ConcurrentTaskQueue reads it through STATE), written out with the first commit's member names:
 * add = addLast, removeFirst = removeFirstOrNull, STATE = the _state updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.internal.Symbol;

public final class QueueCore {
    public static final int ADD_SUCCESS = 0;
    public static final int ADD_FROZEN = 1;
    public static final int ADD_CLOSED = 2;

    // state word: head in bits 0-29, tail in bits 30-59, then the frozen and closed flags
    public static final int MAX_CAPACITY_MASK = (1 << 30) - 1;
    public static final long HEAD_MASK = MAX_CAPACITY_MASK;
    public static final int TAIL_SHIFT = 30;
    public static final long TAIL_MASK = (long) MAX_CAPACITY_MASK << TAIL_SHIFT;
    public static final long FROZEN_MASK = 1L << 60;
    public static final long CLOSED_MASK = 1L << 61;
    public static final int MIN_ADD_SPIN_CAPACITY = 1024;

    public static final Object REMOVE_FROZEN = new Symbol("REMOVE_FROZEN");

    public static final AtomicLongFieldUpdater<QueueCore> STATE =
            AtomicLongFieldUpdater.newUpdater(QueueCore.class, "_state");
    private static final AtomicReferenceFieldUpdater<QueueCore, QueueCore> NEXT =
            AtomicReferenceFieldUpdater.newUpdater(QueueCore.class, QueueCore.class, "_next");

    private final int capacity;
    private final boolean singleConsumer;
    private final int mask;
    private final AtomicReferenceArray<Object> array;
    private volatile long _state;
    private volatile QueueCore _next;

    public QueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray<>(capacity);
    }

    /** 0 when added, 1 when this segment is frozen (move to next()), 2 when the queue is closed. */
    public int add(Object element) {
        while (true) {
            long state = _state;
            if ((state & (FROZEN_MASK | CLOSED_MASK)) != 0) {
                return (state & CLOSED_MASK) != 0 ? ADD_CLOSED : ADD_FROZEN;
            }
            int head = (int) (state & HEAD_MASK);
            int tail = (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
            // one slot stays free; a full segment is frozen and copied into a larger one
            if (((tail + 2) & mask) == (head & mask)) return ADD_FROZEN;
            if (!singleConsumer && array.get(tail & mask) != null) {
                // a remover has moved head but not yet cleared its slot
                if (capacity < MIN_ADD_SPIN_CAPACITY || ((tail - head) & MAX_CAPACITY_MASK) > capacity >> 1) {
                    return ADD_FROZEN;
                }
                continue;
            }
            int newTail = (tail + 1) & MAX_CAPACITY_MASK;
            if (STATE.compareAndSet(this, state, (state & ~TAIL_MASK) | ((long) newTail << TAIL_SHIFT))) {
                array.set(tail & mask, element);
                // if the segment froze before the store, the copy holds a placeholder: fill it in
                QueueCore cur = this;
                while ((cur._state & FROZEN_MASK) != 0) {
                    cur = cur.next().fillPlaceholder(tail, element);
                    if (cur == null) break;
                }
                return ADD_SUCCESS;
            }
        }
    }

    private QueueCore fillPlaceholder(int index, Object element) {
        Object old = array.get(index & mask);
        if (old instanceof Placeholder && ((Placeholder) old).index == index) {
            array.set(index & mask, element);
            return this;
        }
        return null;
    }

    /** The oldest element, null when empty, or REMOVE_FROZEN when this segment is frozen. */
    public Object removeFirst() {
        while (true) {
            long state = _state;
            if ((state & FROZEN_MASK) != 0) return REMOVE_FROZEN;
            int head = (int) (state & HEAD_MASK);
            int tail = (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
            if ((tail & mask) == (head & mask)) return null;
            Object element = array.get(head & mask);
            if (element == null) {
                // an adder has moved tail but not yet stored its element
                if (singleConsumer) return null;
                continue;
            }
            if (element instanceof Placeholder) return null;
            int newHead = (head + 1) & MAX_CAPACITY_MASK;
            if (STATE.compareAndSet(this, state, (state & ~HEAD_MASK) | newHead)) {
                array.set(head & mask, null);
                return element;
            }
        }
    }

    /** true once closed; false when the segment is frozen, so close goes on to the next one. */
    public boolean close() {
        while (true) {
            long state = _state;
            if ((state & CLOSED_MASK) != 0) return true;
            if ((state & FROZEN_MASK) != 0) return false;
            if (STATE.compareAndSet(this, state, state | CLOSED_MASK)) return true;
        }
    }

    /** Freezes this segment and returns its copy of twice the capacity (made once). */
    public QueueCore next() {
        long state;
        while (true) {
            state = _state;
            if ((state & FROZEN_MASK) != 0) break;
            long frozen = state | FROZEN_MASK;
            if (STATE.compareAndSet(this, state, frozen)) {
                state = frozen;
                break;
            }
        }
        while (true) {
            QueueCore next = _next;
            if (next != null) return next;
            NEXT.compareAndSet(this, null, copy(state));
        }
    }

    private QueueCore copy(long state) {
        QueueCore next = new QueueCore(capacity * 2, singleConsumer);
        int head = (int) (state & HEAD_MASK);
        int tail = (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
        for (int index = head; (index & mask) != (tail & mask); index++) {
            Object value = array.get(index & mask);
            next.array.set(index & next.mask, value != null ? value : new Placeholder(index));
        }
        // same head and tail; a closed queue stays closed
        next._state = state & ~FROZEN_MASK;
        return next;
    }

    /** Marks a slot whose adder has not stored its element yet when the segment was copied. */
    private static final class Placeholder {
        final int index;

        Placeholder(int index) {
            this.index = index;
        }
    }
}
