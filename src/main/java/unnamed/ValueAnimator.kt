@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")
package unnamed

/**
 * One class holds two bodies chosen by mode. Mode 0 animates the holder's animatable to amount
 * with spec. Mode 1 runs a TickCallback every frame while the scope is active.
 */
class ValueAnimator : SuspendLambda, TwoArgFunction {

    var label = 0
    val mode: Int
    val target: Any?
    var value: Any? = null
    var amount = 0.0f

    constructor(
        holder: AnimationHolder,
        amount: Float,
        spec: AnimSpec,
        completion: Continuation?
    ) : super(2, completion) {
        mode = 0
        // In mode 0 value holds the AnimationHolder; in mode 1 it holds the TaskScope.
        value = holder
        this.amount = amount
        target = spec
    }

    constructor(state: TickState, completion: Continuation?) : super(2, completion) {
        mode = 1
        target = state
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope
        val completion = p2 as Continuation?
        if (mode == 0) {
            return (create(completion, scope) as ValueAnimator).invokeSuspend(unit)
        }
        return (create(completion, scope) as ValueAnimator).invokeSuspend(unit)
    }

    override fun create(p1: Continuation?, p2: Any?): Continuation {
        val mode = this.mode
        val target = this.target
        // Mode 0 ignores the scope argument; mode 1 keeps it in value.
        if (mode == 0) {
            return ValueAnimator(
                this.value as AnimationHolder,
                this.amount,
                target as AnimSpec,
                p1
            )
        }
        val animator = ValueAnimator(target as TickState, p1)
        animator.value = p2
        return animator
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val mode = this.mode
        var result: Any? = UnitValue.INSTANCE
        val target = this.target
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (mode == 0) {
            val label = this.label
            if (label != 0) {
                if (label == 1) {
                    Results.throwOnFailure(p1)
                } else {
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    result = null
                }
            } else {
                Results.throwOnFailure(p1)
                val animatable = (this.value as AnimationHolder).animatable as AnimatableValue
                val amount = this.amount
                val spec = target as AnimSpec
                this.label = 1
                // The body's result is either the suspended marker or Unit; the value returned by
                // animateTo itself is not used.
                if (AnimatableValue.animateTo(animatable, amount, spec, null, this, 12) === suspended) {
                    result = suspended
                }
            }
            return result
        }
        val label = this.label
        val amount: Float
        val scope: TaskScope
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            amount = this.amount
            scope = this.value as TaskScope
            Results.throwOnFailure(p1)
        } else {
            Results.throwOnFailure(p1)
            scope = this.value as TaskScope
            // The scale is read once at start and reused for every frame after a resume.
            amount = MotionScale.scaleOf(scope.context())
        }
        // run one callback per frame while the scope stays active
        while (SharedUtils.isActive(scope)) {
            // A new callback is created each frame with the same target and amount.
            val callback = TickCallback(target as TickState, amount)
            this.value = scope
            this.amount = amount
            this.label = 1
            val context = this.context
            // If the frame completes without suspending, the loop runs again at once. State is
            // stored first because a resume re-enters at label 1 and continues the loop.
            if (UiUtils.frameClock(context).withFrameNanos(callback, this) === suspended) {
                result = suspended
                break
            }
        }
        return result
    }
}
