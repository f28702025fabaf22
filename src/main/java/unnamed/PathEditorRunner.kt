@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.graphics.Matrix
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs one PathEditor gesture inside awaitPointerEventScope, passing the same shared state
 * holders, and completes when that gesture returns.
 */
class PathEditorRunner(
    val matrix: Matrix,
    val strokes: StateList<DiagramEdge>,
    val items: StateList<DiagramNode>,
    val dragging: MutableValue<Boolean>,
    val selectedId: MutableValue<String?>,
    val editCount: MutableValue<Int>,
    val pendingName: MutableValue<String?>,
    val selectedName: MutableValue<String?>,
    val onChange: ChangeCallback,
    val viewState: MutableValue<String>,
    val key: String,
    val labelState: MutableValue<String>,
    val lastTime: MutableValue<Long>,
    val lastOffset: MutableValue<PackedOffset>,
    val selectedItemState: MutableValue<DiagramNode?>,
    completion: Continuation?
) : SuspendLambda(2, completion), TwoArgFunction {

    var label = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputReceiver
        return (create(p2 as Continuation?, scope) as PathEditorRunner).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(p1: Continuation?, p2: Any?): Continuation {
        val runner = PathEditorRunner(
            this.matrix,
            this.strokes,
            this.items,
            this.dragging,
            this.selectedId,
            this.editCount,
            this.pendingName,
            this.selectedName,
            this.onChange,
            this.viewState,
            this.key,
            this.labelState,
            this.lastTime,
            this.lastOffset,
            this.selectedItemState,
            p1
        )
        runner.scope = p2
        return runner
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val scope = this.scope
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(p1)
        } else {
            Results.throwOnFailure(p1)
            // This editor acts only as a template. Its invoke builds a copy bound to the real
            // scope and continuation, so the null completion is never resumed.
            val editor = PathEditor(
                this.matrix,
                this.strokes,
                this.items,
                this.dragging,
                this.selectedId,
                this.editCount,
                this.pendingName,
                this.selectedName,
                this.onChange,
                this.viewState,
                this.key,
                this.labelState,
                this.lastTime,
                this.lastOffset,
                this.selectedItemState,
                null
            )
            // The scope is not needed after resuming, so it is cleared before suspending.
            this.scope = null
            this.label = 1
            val awaited = suspend { (scope as PointerInputReceiver).awaitPointerEventScope(editor as suspend PointerAwaitScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (awaited === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
