/*
 * Handles one touch gesture on a diagram canvas inside an AwaitPointerEventScope. It waits for the
 * first down (label 1) and hit-tests the nodes in canvas coordinates. It then loops on pointer
 * events (label 2). One pointer drags or resizes the touched node or pans the view matrix. Two or
 * more pointers zoom, rotate and pan the matrix. On release, an unmoved press is read as a tap
 * that builds an edge in connect mode, selects an edge or node, or opens a node on a double tap; a
 * node drag is saved. Every visible change bumps editCount.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.graphics.Matrix
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * create passes every constructor argument through unchanged, so node edits, selection and matrix
 * changes reach whoever holds the same state objects.
 */
class PathEditor(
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
) : RestrictedSuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * The first down change; its pointer id picks which change drives single-pointer drags.
     */
    lateinit var previousTouch: PointerInputChange
    var selectedItem: DiagramNode? = null
    /**
     * Screen position of the first down, packed; it is used for the double-tap distance.
     */
    var touchPosition = 0L
    /**
     * The same down position mapped to canvas coordinates by EditorHelpers.mapToCanvas; it is used
     * for node and edge hit tests.
     */
    var touchOffset = 0L
    /**
     * 1 when the down lands within 34 units of the touched node's bottom-right corner, which makes
     * a drag resize the node instead of moving it.
     */
    var snapped = 0
    /**
     * Set to 1 once one single-pointer step moves more than the squared threshold of 6, and never
     * cleared within the gesture.
     */
    var moved = 0
    /**
     * Set to 1 after any event with two or more pressed pointers; from then on the release is
     * never treated as a tap.
     */
    var multiTouch = 0
    /**
     * 0 before the first down is requested, 1 while waiting for it, and 2 while waiting for each
     * following event.
     */
    var label = 0
    var scope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as AwaitPointerEventScope
        return (create(completion as Continuation<Any?>?, scope) as PathEditor).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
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
            completion
        )
        editor.scope = value
        return editor
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as AwaitPointerEventScope
        val label = this.label
        val nodes = this.nodes
        val selectedNodeId = this.selectedNodeId
        val connectMode = this.connectMode
        val matrix = this.matrix
        val suspended = COROUTINE_SUSPENDED
        val selectedItem: DiagramNode?
        val previousTouch: PointerInputChange
        var multiTouch: Int
        var awaited: Any?
        val snapped: Int
        var moved: Int
        val touchOffset: Long
        val touchPosition: Long
        // Label 2 resumes inside the event loop, where result is the awaited pointer event.
        if (label == 2) {
            multiTouch = this.multiTouch
            moved = this.moved
            snapped = this.snapped
            touchOffset = this.touchOffset
            touchPosition = this.touchPosition
            selectedItem = this.selectedItem
            previousTouch = this.previousTouch
            Results.throwOnFailure(result)
            awaited = result
        } else {
            val down: Any?
            if (label != 0) {
                if (label != 1) {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                Results.throwOnFailure(result)
                down = result
            } else {
                Results.throwOnFailure(result)
                this.scope = scope
                this.label = 1
                // requireUnconsumed is false, so a down that another handler has already consumed
                // still starts this gesture.
                down = (AwaitPointerEventScope::awaitFirstDown as (AwaitPointerEventScope, Boolean, PointerEventPass, Continuation<Any?>) -> Any?)(scope, false, PointerEventPass.Main, this)
                if (down === suspended) {
                    return suspended
                }
            }
            previousTouch = down as PointerInputChange
            touchPosition = previousTouch.position.packedValue
            touchOffset = EditorHelpers.mapToCanvas(matrix, touchPosition)
            // topmost item under the touch
            selectedItem = nodes.lastOrNull { item ->
                Offset.getX(touchOffset) >= item.x &&
                    Offset.getX(touchOffset) <= item.x + item.width &&
                    Offset.getY(touchOffset) >= item.y &&
                    Offset.getY(touchOffset) <= item.y + item.height
            }
            // touching near the bottom-right corner resizes instead of moving
            snapped = if (selectedItem != null &&
                Math.abs(Offset.getX(touchOffset) - (selectedItem.x + selectedItem.width)) < 34.0f &&
                Math.abs(Offset.getY(touchOffset) - (selectedItem.y + selectedItem.height)) < 34.0f
            ) 1 else 0
            // In connect mode the down leaves node selection as it is; the release decides what
            // happens.
            if (selectedItem != null && !EditorHelpers.isOn(connectMode)) {
                selectedNodeId.value = selectedItem.id
            }
            multiTouch = 0
            moved = 0
            this.scope = scope
            this.previousTouch = previousTouch
            this.selectedItem = selectedItem
            this.touchPosition = touchPosition
            this.touchOffset = touchOffset
            this.snapped = snapped
            this.moved = moved
            this.multiTouch = multiTouch
            // All gesture state is saved before the first await, because a resume at label 2
            // restores only from the fields.
            this.label = 2
            awaited = (AwaitPointerEventScope::awaitPointerEvent as (AwaitPointerEventScope, PointerEventPass, Continuation<Any?>) -> Any?)(scope, PointerEventPass.Main, this)
            if (awaited === suspended) {
                return suspended
            }
        }
        do {
            val event = awaited as PointerEvent
            val changes = event.changes
            val pressedCount = changes.count { it.pressed }
            val editCount = this.editCount
            // With no pointer pressed the gesture ends: an unmoved single-pointer press is a tap,
            // a node drag is saved, and anything else just returns.
            if (pressedCount == 0) {
                val diagramId = this.diagramId
                val saveScope = this.saveScope
                // A press counts as a tap only if it never passed the move threshold and never
                // became multi-touch.
                if (moved == 0 && multiTouch == 0) {
                    val connecting = EditorHelpers.isOn(connectMode)
                    val edges = this.edges
                    val selectedEdgeId = this.selectedEdgeId
                    if (connecting) {
                        // A tap on empty space in connect mode changes nothing.
                        if (selectedItem != null) {
                            val targetId = selectedItem.id
                            val connectFrom = this.connectFrom
                            // The first tapped node becomes the source; a second tap on that same
                            // node is ignored and the source stays pending.
                            if (connectFrom.value == null) {
                                connectFrom.value = targetId
                            } else if (connectFrom.value != targetId) {
                                // The edge id is the first 8 characters of a random UUID; its
                                // other properties get fixed defaults. Creating it also leaves
                                // connect mode and moves selection from the node to the new edge.
                                val id = UUID.randomUUID().toString().take(8)
                                val sourceId = connectFrom.value!!
                                edges.add(DiagramEdge(id, sourceId, selectedItem.id, "", "end", "solid", 2.0f, "#334155"))
                                connectFrom.value = null
                                connectMode.value = false
                                selectedNodeId.value = null
                                selectedEdgeId.value = id
                                editCount.value = EditorHelpers.intValue(editCount) + 1
                                EditorHelpers.commitChanges(saveScope, this.status, diagramId, this.nodes, this.edges, this.title)
                            }
                        }
                    } else {
                        if (selectedItem == null) {
                            // newest connection lying close to the touch
                            val hit = edges.reversed().firstOrNull { stroke ->
                                val from = nodes.firstOrNull { it.id == stroke.source } ?: return@firstOrNull false
                                val to = nodes.firstOrNull { it.id == stroke.target } ?: return@firstOrNull false
                                val endpoints = EditorHelpers.connectionEndpoints(from, to)
                                val start = (endpoints.first as Offset).packedValue
                                val end = (endpoints.second as Offset).packedValue
                                val dx = Offset.getX(end) - Offset.getX(start)
                                val dy = Offset.getY(end) - Offset.getY(start)
                                val lengthSquared = dy * dy + dx * dx
                                val t: Float
                                // A zero-length segment uses t = 0, which measures the distance to
                                // its start point.
                                if (lengthSquared == 0.0f) {
                                    t = 0.0f
                                } else {
                                    val xPart = (Offset.getX(touchOffset) - Offset.getX(start)) * dx
                                    t = (((Offset.getY(touchOffset) - Offset.getY(start)) * dy + xPart) / lengthSquared)
                                        .coerceIn(0.0f, 1.0f)
                                }
                                val nearestX = dx * t + Offset.getX(start)
                                val nearestY = t * dy + Offset.getY(start)
                                Math.hypot(
                                    (Offset.getX(touchOffset) - nearestX).toDouble(),
                                    (Offset.getY(touchOffset) - nearestY).toDouble()
                                ).toFloat() < 20.0f
                            }
                            // A miss clears the edge selection as well as the node selection.
                            selectedEdgeId.value = hit?.id
                            selectedNodeId.value = null
                        } else {
                            selectedNodeId.value = selectedItem.id
                            selectedEdgeId.value = null
                            val currentTimeMillis = System.currentTimeMillis()
                            // lastTapTime and lastTapPosition outlive the gesture, so a double tap can
                            // span two presses. Before any tap, lastTapTime is 0 and elapsed is
                            // large.
                            val elapsed = currentTimeMillis - this.lastTapTime.value
                            // a second tap close in time and place opens the item
                            if (elapsed < 320L &&
                                Offset.getDistance(Offset.minus(touchPosition, this.lastTapPosition.value.packedValue)) < 46.0f
                            ) {
                                this.editingNode.value = selectedItem
                            }
                            // Updated on every node tap, so each tap is compared with the one
                            // before it.
                            this.lastTapTime.value = currentTimeMillis
                            this.lastTapPosition.value = Offset.fromPackedValue(touchPosition)
                        }
                        // Runs for node taps, edge hits and misses alike; these selection-only
                        // taps are not passed to commitChanges.
                        val count = EditorHelpers.intValue(editCount)
                        editCount.value = count + 1
                    }
                } else if (moved != 0 && selectedItem != null && multiTouch == 0 && !EditorHelpers.isOn(connectMode)) {
                    EditorHelpers.commitChanges(saveScope, this.status, diagramId, this.nodes, this.edges, this.title)
                }
                return Unit
            }
            if (pressedCount < 2) {
                // Follows the first-down pointer; if its change is missing, the first change is
                // used instead.
                val change = changes.firstOrNull { it.id == previousTouch.id } ?: changes.first()
                val previousPosition = change.previousPosition
                val delta = Offset.minus(change.position, previousPosition)
                // The packed Offset holds x in the high 32 bits and y in the low 32 bits as float
                // bits.
                val deltaX = Float.fromBits((delta shr 32).toInt())
                val deltaY = Float.fromBits((delta and 0xffffffffL).toInt())
                // moved only gates panning and the tap test; a touched node follows every step,
                // even below this threshold. Example: delta (2,2) gives 8 > 6, so the press counts
                // as moved.
                if (deltaY * deltaY + deltaX * deltaX > 6.0f) {
                    moved = 1
                }
                // After any multi-touch frame, single-pointer steps no longer move nodes or pan,
                // until the gesture ends.
                if (multiTouch == 0) {
                    if (selectedItem != null && !EditorHelpers.isOn(connectMode)) {
                        // Mapping both ends through matrix and subtracting gives the step in
                        // canvas units, so the node tracks the finger at any zoom.
                        val canvasDelta = Offset.minus(
                            EditorHelpers.mapToCanvas(matrix, change.position),
                            EditorHelpers.mapToCanvas(matrix, previousPosition)
                        )
                        if (snapped != 0) {
                            // Resizing clamps the width to at least 30 and the height to at least
                            // 24. Example: width 40 with a step of -15 gives 25, which is raised
                            // to 30.
                            var width = Offset.getX(canvasDelta) + selectedItem.width
                            if (width < 30.0f) {
                                width = 30.0f
                            }
                            selectedItem.width = width
                            var height = Offset.getY(canvasDelta) + selectedItem.height
                            if (height < 24.0f) {
                                height = 24.0f
                            }
                            selectedItem.height = height
                        } else {
                            selectedItem.x = Offset.getX(canvasDelta) + selectedItem.x
                            selectedItem.y = Offset.getY(canvasDelta) + selectedItem.y
                        }
                        editCount.value = EditorHelpers.intValue(editCount) + 1
                    } else if (moved != 0) {
                        // Panning applies the raw screen-space step after the current transform.
                        matrix.postTranslate(Offset.getX(delta), Offset.getY(delta))
                        editCount.value = EditorHelpers.intValue(editCount) + 1
                    }
                }
                // A change is consumed only when its position actually changed.
                if (change.positionChange().packedValue != 0L) {
                    change.consume()
                }
            } else {
                // Zoom is the ratio of the current to the previous centroid size; 150 over 100
                // gives 1.5. A zero size gives 1 so that nothing is divided by zero.
                val currentSize = event.calculateCentroidSize(true)
                val previousSize = event.calculateCentroidSize(false)
                val zoom: Float
                if (currentSize == 0.0f || previousSize == 0.0f) {
                    zoom = 1.0f
                } else {
                    zoom = currentSize / previousSize
                }
                // Rotation needs at least two pointers pressed in both the previous and the
                // current event.
                var stillPressed = 0
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    stillPressed += if (change.previousPressed && change.pressed) 1 else 0
                }
                val rotation: Float
                if (stillPressed < 2) {
                    rotation = 0.0f
                } else {
                    val currentCentroid = event.calculateCentroid(true).packedValue
                    val previousCentroid = event.calculateCentroid(false).packedValue
                    var weightSum = 0.0f
                    var weightedAngle = 0.0f
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (change.pressed && change.previousPressed) {
                            val previousFromCentroid = Offset.minus(change.previousPosition, previousCentroid)
                            val currentFromCentroid = Offset.minus(change.position, currentCentroid)
                            val previousAngle = TransformGestures.angle(previousFromCentroid)
                            // The angle change of each pointer around its centroid is weighted by
                            // its mean distance from the centroid. A raw change above 180 or below
                            // -180 is wrapped by 360, so 350 becomes -10.
                            var angleDiff = TransformGestures.angle(currentFromCentroid) - previousAngle
                            val weight = Offset.getDistance(Offset.plus(currentFromCentroid, previousFromCentroid)) / 2.0f
                            if (angleDiff > 180.0f) {
                                angleDiff -= 360.0f
                            } else if (angleDiff < -180.0f) {
                                angleDiff += 360.0f
                            }
                            weightedAngle = angleDiff * weight + weightedAngle
                            weightSum += weight
                        }
                    }
                    if (weightSum != 0.0f) {
                        rotation = weightedAngle / weightSum
                    } else {
                        rotation = 0.0f
                    }
                }
                // Pan is the movement of the centroid; an Unspecified centroid gives no pan.
                val centroid = event.calculateCentroid(true).packedValue
                val pan: Long
                if (centroid == Offset.Unspecified.packedValue) {
                    pan = 0L
                } else {
                    pan = Offset.minus(centroid, event.calculateCentroid(false).packedValue)
                }
                val pivot = event.calculateCentroid(true).packedValue
                // Scale and rotation pivot on the current centroid; postScale, postRotate and
                // postTranslate each apply after the transform already in the matrix, in that
                // order.
                if (zoom != 1.0f) {
                    matrix.postScale(zoom, zoom, Offset.getX(pivot), Offset.getY(pivot))
                }
                if (rotation != 0.0f) {
                    matrix.postRotate(rotation, Offset.getX(pivot), Offset.getY(pivot))
                }
                if (pan != 0L) {
                    matrix.postTranslate(Offset.getX(pan), Offset.getY(pan))
                }
                editCount.value = EditorHelpers.intValue(editCount) + 1
                for (change in changes) {
                    change.consume()
                }
                // Once set, the remaining single-pointer frames of this gesture skip node dragging
                // and panning.
                multiTouch = 1
            }
            this.scope = scope
            this.previousTouch = previousTouch
            this.selectedItem = selectedItem
            this.touchPosition = touchPosition
            this.touchOffset = touchOffset
            this.snapped = snapped
            this.moved = moved
            this.multiTouch = multiTouch
            this.label = 2
            // The loop keeps going without returning while each event is already available;
            // otherwise it suspends at label 2.
            awaited = (AwaitPointerEventScope::awaitPointerEvent as (AwaitPointerEventScope, PointerEventPass, Continuation<Any?>) -> Any?)(scope, PointerEventPass.Main, this)
        } while (awaited !== suspended)
        return suspended
    }
}
