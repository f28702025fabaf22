@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.graphics.Matrix
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one PathEditor gesture inside awaitPointerEventScope, passing the same shared state
 * holders, and completes when that gesture returns.
 */
class PathEditorRunner(
    val matrix: Matrix,
    val strokes: SnapshotStateList<DiagramEdge>,
    val items: SnapshotStateList<DiagramNode>,
    val dragging: MutableState<Boolean>,
    val selectedId: MutableState<String?>,
    val editCount: MutableState<Int>,
    val pendingName: MutableState<String?>,
    val selectedName: MutableState<String?>,
    val onChange: CoroutineScope,
    val viewState: MutableState<String>,
    val key: String,
    val labelState: MutableState<String>,
    val lastTime: MutableState<Long>,
    val lastOffset: MutableState<Offset>,
    val selectedItemState: MutableState<DiagramNode?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var label = 0
    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as PointerInputScope
        return (create(completion as Continuation<Any?>?, scope) as PathEditorRunner).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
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
            completion
        )
        runner.scope = value
        return runner
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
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
            val awaited = suspend { (scope as PointerInputScope).awaitPointerEventScope(editor as suspend AwaitPointerEventScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (awaited === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
