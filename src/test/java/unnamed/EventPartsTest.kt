/*
 * Runs DiagramLoader and BackgroundRefresher blocks directly as coroutines inside runBlocking,
 * casting each to a suspend lambda on CoroutineScope. The loader test shares one EventEmitter and
 * one EventTarget between two loader variants and checks what reaches the target after each yield.
 * The refresher test builds a SyncController over two Sources and holds the first one on a gate,
 * which shows which source each variant runs and that they run independently.
 */
package unnamed

import android.os.Looper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

// Under Robolectric: kotlinx.coroutines probes android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class EventPartsTest {
    /**
     * A Continuation whose resume callback does nothing, passed where the constructors take one.
     */
    private val unused = Continuation<Any?>(EmptyCoroutineContext) {}

    /**
     * The cast is unchecked, so a block of the wrong shape fails only when launch invokes it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(lambda: Any) = lambda as suspend CoroutineScope.() -> Unit

    // EventTarget's state writes posted Compose's global snapshot apply to the main looper; run it
    // before the looper is reset, or it is lost and later Compose tests in this JVM never idle.
    @After fun runPostedSnapshotApply() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun diagramLoaderForwardsEventsAndANewerEventDisplacesAnUndeliveredOne() = runBlocking {
        val emitter = EventEmitter()
        val target = EventTarget()
        // UNDISPATCHED runs each loader to its first suspension right away, so both are waiting
        // before the first event is emitted.
        val latest = launch(start = CoroutineStart.UNDISPATCHED, block = block(DiagramLoader(emitter, target, unused, 0)))
        val counter = launch(start = CoroutineStart.UNDISPATCHED, block = block(DiagramLoader(emitter, target, unused, 1)))
        emitter.tryEmit(EventValue("a"))
        // One yield lets the waiting loaders take "a": it becomes latest and the count becomes 1.
        yield()
        assertEquals("a", target.latest.value?.name)
        assertEquals(1, target.count.value)
        // Three emits with no yield in between. After one yield, latest is "d" but the count rises
        // only to 2, so "b" and "c" were displaced before delivery and the count grows per
        // delivered event, not per emitted one.
        listOf("b", "c", "d").forEach { emitter.tryEmit(EventValue(it)) }
        yield()
        assertEquals("d", target.latest.value?.name)
        assertEquals(2, target.count.value)
        // The suspending emit completes and returns Unit.
        assertSame(Unit, emitter.emit(EventValue("e")))
        yield()
        assertEquals("e", target.latest.value?.name)
        // The loaders run until cancelled; without these calls, runBlocking would never return.
        latest.cancel()
        counter.cancel()
    }

    @Test fun backgroundRefresherRunsTheSourceItsVariantNames() = runBlocking {
        val ran = ArrayList<String>()
        val gate = CompletableDeferred<Unit>()
        // The first source suspends on the gate before recording; the second records at once.
        val owner = SyncController(SyncController.Store(
            SyncController.Source { gate.await(); ran += "primary" },
            SyncController.Source { ran += "secondary" }))
        // Plain launch defers both refreshers until the test yields.
        val refreshing = launch(block = block(BackgroundRefresher(owner, unused, 0)))
        val reloading = launch(block = block(BackgroundRefresher(owner, unused, 1)))
        yield()
        // After the yield, variant 1 has run the second source, while variant 0 is still held at
        // the gate in the first.
        assertEquals(listOf("secondary"), ran)
        gate.complete(Unit)
        // Completing the gate lets the first source finish; joinAll waits for both refreshers.
        joinAll(refreshing, reloading)
        assertEquals(listOf("secondary", "primary"), ran)
    }
}
