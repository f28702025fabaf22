/*
 * Wraps a continuation so a suspending call can finish either at once or later. The result field
 * starts at the given initial value. resumeWith stores a result directly while the field is
 * UNDECIDED. getResult either returns a stored value or swaps UNDECIDED for COROUTINE_SUSPENDED.
 * After that swap, the next resumeWith marks the state RESUMED and forwards the result to the
 * delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Continuation wrapper that records whether the result arrived before or after the caller suspended,
 * and resumes the delegate at most once.
 */
public final class SafeContinuation implements Continuation, CoroutineStackFrame {
  public static final AtomicReferenceFieldUpdater RESULT_UPDATER =
    AtomicReferenceFieldUpdater.newUpdater(
      SafeContinuation.class,
      Object.class,
      "result"
    );

  public final Continuation delegate;
  private volatile Object result;

  public SafeContinuation(Continuation delegate, Object initialResult) {
    this.delegate = delegate;
    this.result = initialResult;
  }

  public final Object getResult() {
    Object state = result;
    // Only UNDECIDED is swapped; if the CAS loses to resumeWith, the loop sees the stored result
    // and falls through to read it.
    if (state == CoroutineSingletons.UNDECIDED) {
      do {
        if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineSingletons.COROUTINE_SUSPENDED)) {
          return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
      } while (RESULT_UPDATER.get(this) == CoroutineSingletons.UNDECIDED);
      state = result;
    }
    // RESUMED means the delegate has already received the value, so the caller must stay
    // suspended.
    if (state == CoroutineSingletons.RESUMED) return CoroutineSingletons.COROUTINE_SUSPENDED;
    if (state instanceof Failure) {
      // A Failure is thrown to the caller instead of being returned, and rethrowUnchecked lets
      // checked exceptions through without declaring them.
      throw rethrowUnchecked(((Failure) state).exception);
    }
    return state;
  }

  @Override
  public final CoroutineContext getContext() {
    return delegate.getContext();
  }

  @Override
  public final void resumeWith(Object result) {
    while (true) {
      Object cur = this.result;
      if (cur == CoroutineSingletons.UNDECIDED) {
        // A result that arrives before getResult is only stored, and getResult then returns it
        // synchronously.
        if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
          return;
        }
        continue; // interference from another party
      } else if (cur == CoroutineSingletons.COROUTINE_SUSPENDED) {
        // After getResult has reported suspension, the first resume wins the CAS to RESUMED and
        // forwards the result; any later call finds RESUMED and throws.
        if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
          delegate.resumeWith(result);
          return;
        }
        continue; // interference from another party
      } else {
        throw new IllegalStateException("Already resumed");
      }
    }
  }

  @Override
  public final CoroutineStackFrame getCallerFrame() {
    return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
  }

  /** No stack trace element of its own; debuggers read the caller frame's. */
  @Override
  public final StackTraceElement getStackTraceElement() {
    return null;
  }

  @Override
  public final String toString() {
    return "SafeContinuation for " + delegate;
  }

  /** Throws the given throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
