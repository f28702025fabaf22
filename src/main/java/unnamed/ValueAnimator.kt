/*
 * Suspend block with two behaviours, chosen by mode, which each constructor fixes. In mode 0 it
 * animates the holder's AnimatableValue to amount with spec and finishes when that animation ends.
 * In mode 1 it runs on a CoroutineScope: it reads a scale once from the coroutine context, then
 * runs one TickCallback per frame through the context's frame clock until the scope stops being
 * active. create copies the mode, so a copy behaves like its template.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class ValueAnimator : SuspendLambda, (Any?, Any?) -> Any? {

    var label = 0
    /**
     * 0 for the animation constructor, 1 for the per-frame constructor.
     */
    val mode: Int
    /**
     * The AnimationSpec in mode 0, the TickState in mode 1.
     */
    val target: Any?
    var value: Any? = null
    /**
     * Target value of the animation in mode 0; in mode 1, the scale read from the context, which
     * is passed to every callback.
     */
    var amount = 0.0f

    constructor(
        holder: AnimationHolder,
        amount: Float,
        spec: AnimationSpec<Float>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 0
        // In mode 0 value holds the AnimationHolder; in mode 1 it holds the CoroutineScope.
        value = holder
        this.amount = amount
        target = spec
    }

    constructor(state: TickState, completion: Continuation<Any?>?) : super(2, completion) {
        mode = 1
        target = state
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        val scope = receiver as CoroutineScope
        val continuation = completion as Continuation<Any?>?
        if (mode == 0) {
            return (create(continuation, scope) as ValueAnimator).invokeSuspend(unit)
        }
        return (create(continuation, scope) as ValueAnimator).invokeSuspend(unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val mode = this.mode
        val target = this.target
        if (mode == 0) {
            // A mode 0 copy ignores the receiver scope and reuses the template's holder, amount
            // and spec.
            return ValueAnimator(
                this.value as AnimationHolder,
                this.amount,
                target as AnimationSpec<Float>,
                completion
            )
        }
        val animator = ValueAnimator(target as TickState, completion)
        // A mode 1 copy keeps the receiver scope in value, where invokeSuspend reads it.
        animator.value = value
        return animator
    }

    override fun invokeSuspend(input: Any?): Any? {
        val mode = this.mode
        var result: Any? = Unit
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        if (mode == 0) {
            val label = this.label
            if (label != 0) {
                if (label == 1) {
                    Results.throwOnFailure(input)
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            } else {
                Results.throwOnFailure(input)
                val animatable = (this.value as AnimationHolder).animatable as AnimatableValue
                val amount = this.amount
                val spec = target as AnimationSpec<Float>
                this.label = 1
                // Returns Unit if the animation finishes without suspending; otherwise the label 1
                // resume only checks the result and returns Unit.
                if (AnimatableValue.animateTo(animatable, amount, spec, null, this, 12) === suspended) {
                    result = suspended
                }
            }
            return result
        }
        val label = this.label
        val amount: Float
        val scope: CoroutineScope
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            amount = this.amount
            scope = this.value as CoroutineScope
            Results.throwOnFailure(input)
        } else {
            Results.throwOnFailure(input)
            scope = this.value as CoroutineScope
            // The scale is read once at the start and reused for every frame.
            amount = MotionScale.scaleOf(scope.coroutineContext)
        }
        // run one callback per frame while the scope stays active
        while (scope.isActive) {
            val callback = TickCallback(target as TickState, amount)
            // Scope and scale are saved before each frame wait because the label 1 path restores
            // them from the fields.
            this.value = scope
            this.amount = amount
            this.label = 1
            val context = this.context
            if (FrameClock.of(context).withFrameNanos(callback, this) === suspended) {
                result = suspended
                break
            }
        }
        return result
    }
}
