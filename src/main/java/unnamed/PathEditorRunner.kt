/*
 * Pointer-input entry point for the diagram editor. invoke binds a fresh copy to the
 * PointerInputScope. invokeSuspend builds a PathEditor from the same shared state and runs it
 * through awaitPointerEventScope, suspending at label 1 until that block finishes. The editor
 * returns after one gesture ends, so this runner then completes with Unit.
 */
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

class PathEditorRunner(
    val matrix: Matrix,
    val edges: SnapshotStateList<DiagramEdge>,
    val nodes: SnapshotStateList<DiagramNode>,
    val connectMode: MutableState<Boolean>,
    val selectedNodeId: MutableState<String?>,
    val editCount: MutableState<Int>,
    val connectFrom: MutableState<String?>,
    val selectedEdgeId: MutableState<String?>,
    val saveScope: CoroutineScope,
    val status: MutableState<String>,
    val diagramId: String,
    val title: MutableState<String>,
    val lastTapTime: MutableState<Long>,
    val lastTapPosition: MutableState<Offset>,
    val editingNode: MutableState<DiagramNode?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * 0 before the editor starts and 1 while it runs; label 1 only checks the result and finishes.
     */
    var label = 0
    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as PointerInputScope
        return (create(completion as Continuation<Any?>?, scope) as PathEditorRunner).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val runner = PathEditorRunner(
            this.matrix,
            this.edges,
            this.nodes,
            this.connectMode,
            this.selectedNodeId,
            this.editCount,
            this.connectFrom,
            this.selectedEdgeId,
            this.saveScope,
            this.status,
            this.diagramId,
            this.title,
            this.lastTapTime,
            this.lastTapPosition,
            this.editingNode,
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
            // The editor's completion is null; awaitPointerEventScope calls its invoke, which uses
            // create to build a new copy with the real completion.
            val editor = PathEditor(
                this.matrix,
                this.edges,
                this.nodes,
                this.connectMode,
                this.selectedNodeId,
                this.editCount,
                this.connectFrom,
                this.selectedEdgeId,
                this.saveScope,
                this.status,
                this.diagramId,
                this.title,
                this.lastTapTime,
                this.lastTapPosition,
                this.editingNode,
                null
            )
            // The scope is cleared before suspending because the resume path does not use it.
            this.scope = null
            this.label = 1
            // startCoroutineUninterceptedOrReturn runs the block directly with this as its
            // continuation and returns either its result or COROUTINE_SUSPENDED.
            val awaited = suspend { (scope as PointerInputScope).awaitPointerEventScope(editor as suspend AwaitPointerEventScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (awaited === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
