// CoroutineSingletons is internal to the stdlib (published for compiled code); UNDECIDED is the state a
// fresh SafeContinuation starts in.
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import java.io.IOException
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

// Under Robolectric: kotlinx.coroutines probes android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class CoroutinePartsTest {
    @Test fun safeContinuationReturnsAnEarlyResultAndResumesALateOneOnce() {
        // The delegate errors if it is called, so a resume that arrives before getResult must be
        // stored and not forwarded.
        val early = SafeContinuation(Continuation<Any?>(EmptyCoroutineContext) { error("not called") }, CoroutineSingletons.UNDECIDED)
        early.resume("early")
        assertEquals("early", early.getResult())
        // A second resume throws, whether or not the result has already been read.
        assertEquals("Already resumed", assertThrows(IllegalStateException::class.java) { early.resume("again") }.message)

        val got = ArrayList<Result<Any?>>()
        val late = SafeContinuation(Continuation<Any?>(EmptyCoroutineContext) { got += it }, CoroutineSingletons.UNDECIDED)
        // Asking before any resume returns COROUTINE_SUSPENDED; from then on, a resume goes
        // straight to the delegate.
        assertSame(COROUTINE_SUSPENDED, late.getResult())
        late.resume(5)
        assertEquals(listOf(Result.success<Any?>(5)), got)
        // The value went to the delegate, so getResult keeps reporting COROUTINE_SUSPENDED.
        assertSame(COROUTINE_SUSPENDED, late.getResult())
        assertThrows(IllegalStateException::class.java) { late.resume(6) }
        // The refused second resume does not reach the delegate.
        assertEquals(1, got.size)

        val failed = SafeContinuation(Continuation<Any?>(EmptyCoroutineContext) {}, CoroutineSingletons.UNDECIDED)
        failed.resumeWithException(IOException("gone"))
        // A stored exception is rethrown by getResult instead of being returned.
        assertEquals("gone", assertThrows(IOException::class.java) { failed.getResult() }.message)
    }

    @Test fun safeContinuationSuspendsARealCoroutineUntilAnotherThreadResumesIt() = runBlocking {
        // Returning COROUTINE_SUSPENDED from this block suspends runBlocking's coroutine. The
        // continuation is intercepted, so the resume from the other thread is dispatched back onto
        // runBlocking's event loop.
        val value = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            val safe = SafeContinuation(c.intercepted(), CoroutineSingletons.UNDECIDED)
            // The 50 ms sleep lets getResult run first, so this test takes the late-resume path.
            thread { Thread.sleep(50); safe.resume("late") }
            safe.getResult()
        }
        assertEquals("late", value)
    }

    @Test fun emptyContextIsItsOwnKeyInARealContext() = runBlocking(EmptyContext.INSTANCE) {
        // EmptyContext serves as its own key, so it can be looked up and removed like any context
        // element.
        val key = EmptyContext.INSTANCE as CoroutineContext.Key<EmptyContext>
        assertSame(EmptyContext.INSTANCE, coroutineContext[key])
        val context: CoroutineContext = Dispatchers.Unconfined + EmptyContext.INSTANCE
        assertSame(Dispatchers.Unconfined, context.minusKey(key))
        // Removing its own key from EmptyContext alone leaves the library's EmptyCoroutineContext,
        // while an unrelated key leaves the instance unchanged.
        assertSame(EmptyCoroutineContext, EmptyContext.INSTANCE.minusKey(key))
        assertSame(EmptyContext.INSTANCE, EmptyContext.INSTANCE.minusKey(Job))
        assertNull(EmptyContext.INSTANCE[Job])
        // fold visits exactly one element, the context itself.
        assertEquals(1, EmptyContext.INSTANCE.fold(0) { n, _ -> n as Int + 1 })
    }

    @Test fun failureCollectorSwallowsItsCoroutinesFailure() {
        val handled = ArrayList<Throwable>()
        val context = Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> handled += e }
        val collector = FailureCollector(context)
        // With Dispatchers.Unconfined the block runs inside start, so the failure has already
        // happened when the next line checks it.
        collector.start(CoroutineStart.DEFAULT, collector) { throw IOException("dropped") }
        assertTrue(collector.isCancelled)
        // The handler stays unused, which shows that the collector absorbed the failure itself.
        assertTrue(handled.isEmpty())
        // By contrast, an ordinary launch in the same context passes its uncaught failure to the
        // handler.
        CoroutineScope(context).launch { throw IOException("seen") }
        assertEquals("seen", handled.single().message)
    }

    private suspend fun take(holder: StateHolder, value: Long): Any? =
        suspendCoroutineUninterceptedOrReturn { StoreLock.take(holder, value, it) }

    @Test fun suspendStateMachineReentersTheStepOnceTheStoreIsFree() = runBlocking {
        val holder = StateHolder()
        val store: Mutex = holder.store
        // The store is free, so take returns at once with a StateLabel that now owns the mutex.
        val first = take(holder, 5L) as StateLabel
        assertTrue(store.holdsLock(first))
        val waiting = async { take(holder, 7L) }
        // yield lets the async coroutine reach take and suspend on the held store.
        yield()
        assertFalse(waiting.isCompleted)
        // Unlocking hands the mutex to the waiter, which resumes with a StateLabel carrying 7 and
        // owning the lock.
        store.unlock(first)
        val second = waiting.await() as StateLabel
        assertEquals(7L, second.value)
        assertTrue(store.holdsLock(second))
    }
}
