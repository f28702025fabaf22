/*
 * Suspend block run with a ScrollingScope. It wraps that scope and scrollLogic in a
 * FlingScrollScope and runs a FlingAction inside withContext on the fling's dispatchContext. It
 * suspends at label 1 until the fling returns a number. Before suspending, the state it needs
 * afterwards is kept in the fields: the logic, the holder and the velocity the holder had before
 * the fling.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Runs a fling along logic's axis using that axis's component of velocity. The consumed result is
 * then written back to velocityHolder.velocity on the same axis, with the other axis kept as it was.
 */
class SwipeOffsetAnimator(
    val scrollLogic: ScrollLogic,
    val velocityHolder: VelocityHolder,
    val velocity: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * The logic is also stored in scope before suspending and read back from there as the receiver
     * on resume.
     */
    lateinit var logic: ScrollLogic
    lateinit var holder: VelocityHolder
    /**
     * The holder's velocity read before the fling starts, so the axis that is not written back
     * keeps this earlier value.
     */
    var initialVelocity = 0L
    var label = 0
    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as ScrollingScope
        return (create(completion as Continuation<Any?>?, scope) as SwipeOffsetAnimator).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val animator = SwipeOffsetAnimator(
            this.scrollLogic,
            this.velocityHolder,
            this.velocity,
            completion
        )
        animator.scope = value
        return animator
    }

    override fun invokeSuspend(input: Any?): Any? {
        var result = input
        val label = this.label
        val horizontal = Orientation.Horizontal
        val initialVelocity: Long
        val holder: VelocityHolder
        val logic: ScrollLogic
        val receiver: ScrollLogic
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            initialVelocity = this.initialVelocity
            holder = this.holder
            logic = this.logic
            receiver = this.scope as ScrollLogic
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val scrollingScope = this.scope as ScrollingScope
            logic = this.scrollLogic
            val flingScope = FlingScrollScope(logic, scrollingScope)
            val fling = logic.fling
            holder = this.velocityHolder
            initialVelocity = holder.velocity
            val orientation = logic.orientation
            val velocity = this.velocity
            // reverseIfNeeded is applied on the way in and again to the result, so the fling runs
            // under logic's sign convention while the holder keeps the caller's.
            val available = logic.reverseIfNeeded(
                if (orientation == horizontal) PackedVelocity.getX(velocity) else PackedVelocity.getY(velocity)
            )
            this.scope = logic
            this.logic = logic
            this.holder = holder
            this.initialVelocity = initialVelocity
            this.label = 1
            result = Coroutines.withContext(fling.dispatchContext, FlingAction(available, fling, flingScope, null), this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            receiver = logic
        }
        // The fling's result must be a Number; its float value is the consumed velocity on logic's
        // axis.
        val consumed = receiver.reverseIfNeeded((result as Number).toFloat())
        holder.velocity = if (logic.orientation == horizontal) {
            PackedVelocity.copy(initialVelocity, consumed, 0.0f, 2)
        } else {
            PackedVelocity.copy(initialVelocity, 0.0f, consumed, 1)
        }
        return Unit
    }
}
