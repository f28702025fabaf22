/*
 * Tests ConcurrentTaskQueue as a FIFO queue of Runnables that grows past its first segment,
 * refuses adds once closed, and neither loses nor repeats tasks when several threads use it.
 * QueueCore is tested directly as a single segment: it freezes when full and copies its remaining
 * elements into next(). The file also covers RangeView, the read-through sub-list that
 * BaseList.subList returns, and SetWrapper's iterator over a MutableScatterSet.
 */
package unnamed

import androidx.collection.MutableScatterSet
import java.util.Collections
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectionPartsTest {
    /**
     * Each call returns a distinct object, so assertSame and the set-size checks can tell tasks
     * apart.
     */
    private fun task() = object : Runnable { override fun run() {} }

    @Test fun keepsOrderAndSizeWhileGrowingPastTheFirstSegment() {
        val queue = ConcurrentTaskQueue()
        val tasks = List(40) { task() }
        tasks.forEach { assertTrue(queue.addTask(it)) }
        assertEquals(40, queue.size())
        // Removing 15 of 40 must return them in insertion order and leave a size of 25, even
        // across the segment boundary.
        tasks.take(15).forEach { assertSame(it, queue.removeFirst()) }
        assertEquals(25, queue.size())
        tasks.drop(15).forEach { assertSame(it, queue.removeFirst()) }
        assertNull(queue.removeFirst())
        assertEquals(0, queue.size())
    }

    @Test fun closedQueueRefusesNewTasksButHandsOutOldOnes() {
        val queue = ConcurrentTaskQueue()
        val kept = List(10) { task() }.onEach { queue.addTask(it) }
        // Closing affects only adds: the ten tasks already queued still come out in order.
        queue.close()
        assertFalse(queue.addTask(task()))
        kept.forEach { assertSame(it, queue.removeFirst()) }
        assertNull(queue.removeFirst())
    }

    @Test fun segmentFreezesWhenFullAndItsCopyKeepsTheElements() {
        val core = QueueCore(8, false)
        // With capacity 8, six adds return 0 and the seventh returns 1, which is the "full" result
        // that freezes the segment. "full" itself is not stored.
        repeat(6) { assertEquals(0, core.add("e$it")) }
        assertEquals(1, core.add("full"))
        assertEquals("e0", core.removeFirst())
        val next = core.next()
        // Once frozen, removeFirst returns the REMOVE_FROZEN marker instead of an element, and add
        // keeps returning 1.
        assertSame(QueueCore.REMOVE_FROZEN, core.removeFirst())
        assertEquals(1, core.add("late"))
        assertFalse(core.close())
        assertEquals(0, next.add("e6"))
        assertTrue(next.close())
        assertEquals(2, next.add("refused"))
        // The copy holds e1 through e5 from before the freeze plus e6 added later; e0 had already
        // been removed, and "refused" came after close().
        assertEquals((1..6).map { "e$it" }, generateSequence { next.removeFirst() }.toList())
    }

    @Test fun concurrentProducersAndConsumersLoseAndRepeatNothing() {
        val queue = ConcurrentTaskQueue()
        val taken = Collections.synchronizedList(ArrayList<Any>())
        val done = CountDownLatch(4)
        val producers = List(4) {
            Thread { repeat(5000) { queue.addTask(task()) }; done.countDown() }
        }
        val consumers = List(2) {
            Thread {
                // The loop reads the latch before the size, so it stops only after all four
                // producers have finished and the queue has drained.
                while (done.count > 0 || queue.size() > 0) queue.removeFirst()?.let { taken.add(it) }
            }
        }
        (producers + consumers).forEach { it.start() }
        (producers + consumers).forEach { it.join() }
        // 4 producers × 5000 = 20000 tasks. The set-size check below shows that no task was handed
        // out twice.
        assertEquals(20000, taken.size)
        assertEquals(20000, taken.toSet().size)
    }

    /** A read-only list over a plain backing list, as the stdlib's AbstractList subclasses are. */
    private class Backed(val items: MutableList<String>) : BaseList() {
        override val size get() = items.size
        override fun get(index: Int) = items[index]
    }

    @Test fun rangeViewReadsThroughAndNests() {
        val items = mutableListOf("a", "b", "c", "d", "e", "f")
        // The view covers backing indices 2 to 4 and copies nothing.
        val view = Backed(items).subList(2, 5)
        assertEquals(listOf("c", "d", "e"), view)
        items[3] = "D"
        assertEquals("D", view[1])
        val nested = view.subList(1, 3)
        assertEquals(listOf("D", "e"), nested)
        // The nested view's offset is 2 + 1 = 3, counted from the backing list rather than from
        // the outer view.
        assertEquals(3, (nested as RangeView).offset)
        assertEquals("index: 3, size: 3",
            assertThrows(IndexOutOfBoundsException::class.java) { view[3] }.message)
        assertThrows(IndexOutOfBoundsException::class.java) { view[-1] }
        // An end of 4 is past the view's size of 3; a start greater than the end is an
        // IllegalArgumentException instead.
        assertThrows(IndexOutOfBoundsException::class.java) { view.subList(0, 4) }
        assertThrows(IllegalArgumentException::class.java) { view.subList(2, 1) }
        assertThrows(UnsupportedOperationException::class.java) { (view as MutableList<Any?>).add("x") }
    }

    @Test fun setWrapperYieldsEverySlotInTheLibrarysOwnOrder() {
        fun check(set: MutableScatterSet<Any>) {
            // The expected order comes from the set's own forEach, so the wrapper must visit slots
            // in the library's order.
            val expected = ArrayList<Any?>().also { list -> set.forEach { list.add(it) } }
            assertEquals(expected, SetWrapper(set).iterator().asSequence().toList())
        }
        val set = MutableScatterSet<Any>()
        (0 until 3).forEach { set.add(it) }
        check(set)
        (3 until 40).forEach { set.add(it) }
        check(set)
        (0 until 40 step 3).forEach { set.remove(it) }
        check(set)
        assertEquals(26, SetWrapper(set).size)
        assertFalse(SetWrapper(MutableScatterSet(0)).iterator().hasNext())
    }
}
