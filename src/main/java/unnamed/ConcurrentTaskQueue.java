/*
 * A lock-free task queue that keeps its current QueueCore segment in one volatile field. addTask,
 * close and removeFirst share one loop. Each reads the current core with a volatile read and tries
 * the operation on it. When the core reports it is frozen, the method helps install current.next()
 * with compare-and-swap and retries on the new core. size reads only the state word of whichever
 * core is current at that moment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public class ConcurrentTaskQueue {
    /**
     * Both the updater and the Unsafe offset address the same field. The methods shown here go
     * through the Unsafe offset.
     */
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(
            ConcurrentTaskQueue.class, Object.class, "_cur$volatile");
    public static final long currentOffset;
    /**
     * The queue starts with a QueueCore built with capacity argument 8.
     */
    private volatile Object _cur$volatile = new QueueCore(8, false);

    static {
        try {
            // The offset is resolved once at class load. A failure here escapes the static
            // initializer and leaves the class unusable.
            currentOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                    ConcurrentTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean addTask(Runnable runnable) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = currentOffset;
            QueueCore current = (QueueCore) unsafe.getObjectVolatile(this, offset);
            // ADD_SUCCESS means the task is queued. ADD_CLOSED returns false, meaning the task was
            // not queued. ADD_FROZEN moves to the next core and retries the add.
            switch (current.add(runnable)) {
                case QueueCore.ADD_SUCCESS:
                    return true;
                case QueueCore.ADD_FROZEN:
                    QueueCore next = current.next();
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                    } while (!casUnsafe.compareAndSwapObject(this, currentOffset, current, next)
                            && casUnsafe.getObjectVolatile(this, offset) == current);
                    break;
                case QueueCore.ADD_CLOSED:
                    return false;
            }
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = currentOffset;
            QueueCore current = (QueueCore) unsafe.getObjectVolatile(this, offset);
            // true means this core accepted the close. Otherwise it was frozen, so close carries
            // on in the next core.
            if (current.close()) {
                return;
            }
            QueueCore next = current.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, currentOffset, current, next)
                    && casUnsafe.getObjectVolatile(this, offset) == current);
        }
    }

    public final int size() {
        QueueCore current = (QueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, currentOffset);
        long state = QueueCore.STATE.get(current);
        // tail minus head, both kept as 30-bit fields of the state word
        return QueueCore.MAX_CAPACITY_MASK & (int) ((state & QueueCore.TAIL_MASK) >> QueueCore.TAIL_SHIFT) - (int) (QueueCore.HEAD_MASK & state);
    }

    public final Object removeFirst() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = currentOffset;
            QueueCore current = (QueueCore) unsafe.getObjectVolatile(this, offset);
            Object element = current.removeFirst();
            // Anything other than REMOVE_FROZEN is returned as is, including whatever the core
            // returns when it is empty.
            if (element != QueueCore.REMOVE_FROZEN) {
                return element;
            }
            QueueCore next = current.next();
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, currentOffset, current, next)
                    && casUnsafe.getObjectVolatile(this, offset) == current);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
