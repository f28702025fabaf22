@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.graphics.Matrix
import androidx.compose.foundation.gestures.awaitFirstDown
import java.util.UUID

/**
 * Gesture handler for one press, run as a state machine. Label 0 starts the gesture, 1 waits for
 * the first down, and 2 waits for each later pointer event. Locals are copied to fields before
 * every suspension and read back on resume.
 */
class PathEditor(
    val matrix: Matrix,
    val strokes: StateList<DiagramEdge>,
    val items: StateList<DiagramNode>,
    val isDragging: MutableValue<Boolean>,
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
) : RestrictedSuspendLambda(2, completion), TwoArgFunction {

    lateinit var previousTouch: PointerChange
    var selectedItem: DiagramNode? = null
    /**
     * touchPosition is the down point in screen space; touchOffset is the same point mapped to the
     * canvas. snapped, moved and multiTouch are 0/1 flags.
     */
    var touchPosition = 0L
    var touchOffset = 0L
    var snapped = 0
    var moved = 0
    var multiTouch = 0
    var label = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerAwaitScope
        return (create(p2 as Continuation?, scope) as PathEditor).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Each call builds a fresh instance sharing the same state holders, so the per-gesture fields
     * start at zero. The scope is attached separately.
     */
    override fun create(p1: Continuation?, p2: Any?): Continuation {
        val editor = PathEditor(
            this.matrix,
            this.strokes,
            this.items,
            this.isDragging,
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
        editor.scope = p2
        return editor
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val scope = this.scope as PointerAwaitScope
        val label = this.label
        val items = this.items
        val selectedId = this.selectedId
        val isDragging = this.isDragging
        val matrix = this.matrix
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val selectedItem: DiagramNode?
        val previousTouch: PointerChange
        var multiTouch: Int
        var awaited: Any?
        val snapped: Int
        var moved: Int
        val touchOffset: Long
        val touchPosition: Long
        // Label 2 resumes inside the event loop, where p1 is the awaited pointer event.
        if (label == 2) {
            multiTouch = this.multiTouch
            moved = this.moved
            snapped = this.snapped
            touchOffset = this.touchOffset
            touchPosition = this.touchPosition
            selectedItem = this.selectedItem
            previousTouch = this.previousTouch
            Results.throwOnFailure(p1)
            awaited = p1
        } else {
            val down: Any?
            if (label != 0) {
                if (label != 1) {
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                Results.throwOnFailure(p1)
                down = p1
            } else {
                Results.throwOnFailure(p1)
                this.scope = scope
                this.label = 1
                down = (PointerAwaitScope::awaitFirstDown as (PointerAwaitScope, Boolean, PointerPass, Continuation) -> Any?)(scope, false, PointerPass.Main, this)
                if (down === suspended) {
                    return suspended
                }
            }
            previousTouch = down as PointerChange
            touchPosition = previousTouch.position.packedValue
            // Hit tests use canvas coordinates so they stay correct under zoom, rotation and pan.
            // The double-tap check below uses the screen position instead.
            touchOffset = EditorHelpers.mapToCanvas(matrix, touchPosition)
            // topmost item under the touch
            selectedItem = items.lastOrNull { item ->
                PackedOffset.getX(touchOffset) >= item.x &&
                    PackedOffset.getX(touchOffset) <= item.x + item.width &&
                    PackedOffset.getY(touchOffset) >= item.y &&
                    PackedOffset.getY(touchOffset) <= item.y + item.height
            }
            // touching near the bottom-right corner resizes instead of moving
            snapped = if (selectedItem != null &&
                Math.abs(PackedOffset.getX(touchOffset) - (selectedItem.x + selectedItem.width)) < 34.0f &&
                Math.abs(PackedOffset.getY(touchOffset) - (selectedItem.y + selectedItem.height)) < 34.0f
            ) 1 else 0
            // In connect mode the selection is left unchanged; the item is used as a connection
            // endpoint on release.
            if (selectedItem != null && !EditorHelpers.isOn(isDragging)) {
                selectedId.value = selectedItem.id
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
            // State is saved before awaiting because the next event may arrive after a suspension
            // and re-enter through label 2.
            this.label = 2
            awaited = (PointerAwaitScope::awaitPointerEvent as (PointerAwaitScope, PointerPass, Continuation) -> Any?)(scope, PointerPass.Main, this)
            if (awaited === suspended) {
                return suspended
            }
        }
        do {
            val event = awaited as PointerEventData
            val changes = event.changes
            val pressedCount = changes.count { it.pressed }
            val editCount = this.editCount
            // The gesture ends when no pointer is pressed, so every path in this block returns.
            if (pressedCount == 0) {
                val key = this.key
                val onChange = this.onChange
                // The press counts as a tap only if no single-event move passed the threshold and
                // no second finger ever joined.
                if (moved == 0 && multiTouch == 0) {
                    val connecting = EditorHelpers.isOn(isDragging)
                    val strokes = this.strokes
                    val selectedName = this.selectedName
                    if (connecting) {
                        if (selectedItem != null) {
                            val targetId = selectedItem.id
                            val pendingName = this.pendingName
                            // The first tap stores the source, and tapping the same item again
                            // does nothing. A different item adds a stroke, leaves connect mode
                            // and commits.
                            if (pendingName.value == null) {
                                pendingName.value = targetId
                            } else if (pendingName.value != targetId) {
                                // The stroke id is the first 8 characters of a random UUID, and
                                // clashes are not checked.
                                val id = UUID.randomUUID().toString().take(8)
                                val sourceId = pendingName.value!!
                                strokes.add(DiagramEdge(id, sourceId, selectedItem.id, "", "end", "solid", 2.0f, "#334155"))
                                pendingName.value = null
                                isDragging.value = false
                                selectedId.value = null
                                selectedName.value = id
                                editCount.value = EditorHelpers.intValue(editCount) + 1
                                EditorHelpers.commitChanges(onChange, this.viewState, key, this.items, this.strokes, this.labelState)
                            }
                        }
                    } else {
                        if (selectedItem == null) {
                            // newest connection lying close to the touch
                            val hit = strokes.reversed().firstOrNull { stroke ->
                                val from = items.firstOrNull { it.id == stroke.source } ?: return@firstOrNull false
                                val to = items.firstOrNull { it.id == stroke.target } ?: return@firstOrNull false
                                val endpoints = EditorHelpers.connectionEndpoints(from, to)
                                val start = (endpoints.first as PackedOffset).packedValue
                                val end = (endpoints.second as PackedOffset).packedValue
                                val dx = PackedOffset.getX(end) - PackedOffset.getX(start)
                                val dy = PackedOffset.getY(end) - PackedOffset.getY(start)
                                // The touch is projected onto the segment, with t clamped to 0..1
                                // so the nearest point stays between the endpoints. A zero-length
                                // segment uses its start. Example: start (0,0), end (100,0), touch
                                // (50,10) gives t=0.5, nearest (50,0), distance 10, which is under
                                // 20 and so a hit.
                                val lengthSquared = dy * dy + dx * dx
                                val t: Float
                                if (lengthSquared == 0.0f) {
                                    t = 0.0f
                                } else {
                                    val xPart = (PackedOffset.getX(touchOffset) - PackedOffset.getX(start)) * dx
                                    t = (((PackedOffset.getY(touchOffset) - PackedOffset.getY(start)) * dy + xPart) / lengthSquared)
                                        .coerceIn(0.0f, 1.0f)
                                }
                                val nearestX = dx * t + PackedOffset.getX(start)
                                val nearestY = t * dy + PackedOffset.getY(start)
                                Math.hypot(
                                    (PackedOffset.getX(touchOffset) - nearestX).toDouble(),
                                    (PackedOffset.getY(touchOffset) - nearestY).toDouble()
                                ).toFloat() < 20.0f
                            }
                            // A tap on empty space with no stroke nearby clears both selections.
                            selectedName.value = hit?.id
                            selectedId.value = null
                        } else {
                            selectedId.value = selectedItem.id
                            selectedName.value = null
                            val currentTimeMillis = System.currentTimeMillis()
                            // lastTime and lastOffset outlive the gesture, so a double tap can
                            // span two presses. Before any tap, lastTime is 0 and elapsed is
                            // large.
                            val elapsed = currentTimeMillis - this.lastTime.value
                            // a second tap close in time and place opens the item
                            if (elapsed < 320L &&
                                PackedOffset.getDistance(PackedOffset.minus(touchPosition, this.lastOffset.value.packedValue)) < 46.0f
                            ) {
                                this.selectedItemState.value = selectedItem
                            }
                            this.lastTime.value = currentTimeMillis
                            this.lastOffset.value = PackedOffset(touchPosition)
                        }
                        // Every tap outside connect mode bumps editCount, even when nothing else
                        // changed.
                        val count = EditorHelpers.intValue(editCount)
                        editCount.value = count + 1
                    }
                } else if (moved != 0 && selectedItem != null && multiTouch == 0 && !EditorHelpers.isOn(isDragging)) {
                    EditorHelpers.commitChanges(onChange, this.viewState, key, this.items, this.strokes, this.labelState)
                }
                return UnitValue.INSTANCE
            }
            if (pressedCount < 2) {
                // Follows the pointer that went down, or the first change if that pointer is no
                // longer listed.
                val change = changes.firstOrNull { it.id == previousTouch.id } ?: changes.first()
                val previousPosition = change.previousPosition
                val delta = PackedOffset.minus(change.position, previousPosition)
                // The X delta is in the high 32 bits and Y in the low 32, the same layout
                // getX/getY read.
                val deltaX = Float.fromBits((delta shr 32).toInt())
                val deltaY = Float.fromBits((delta and 0xffffffffL).toInt())
                // The threshold tests this event's squared delta only, not the distance from the
                // down point. Example: a 2x2 step gives 8 > 6 and counts; a 1x2 step gives 5 and
                // does not.
                if (deltaY * deltaY + deltaX * deltaX > 6.0f) {
                    moved = 1
                }
                // Once a second finger has touched, single-finger moves are ignored for the rest
                // of the gesture.
                if (multiTouch == 0) {
                    if (selectedItem != null && !EditorHelpers.isOn(isDragging)) {
                        // Both ends are mapped to the canvas so the item follows the finger in
                        // canvas units at any zoom.
                        val canvasDelta = PackedOffset.minus(
                            EditorHelpers.mapToCanvas(matrix, change.position),
                            EditorHelpers.mapToCanvas(matrix, previousPosition)
                        )
                        if (snapped != 0) {
                            var width = PackedOffset.getX(canvasDelta) + selectedItem.width
                            // Resizing clamps the item to at least 30 wide and 24 high.
                            if (width < 30.0f) {
                                width = 30.0f
                            }
                            selectedItem.width = width
                            var height = PackedOffset.getY(canvasDelta) + selectedItem.height
                            if (height < 24.0f) {
                                height = 24.0f
                            }
                            selectedItem.height = height
                        } else {
                            selectedItem.x = PackedOffset.getX(canvasDelta) + selectedItem.x
                            selectedItem.y = PackedOffset.getY(canvasDelta) + selectedItem.y
                        }
                        editCount.value = EditorHelpers.intValue(editCount) + 1
                    } else if (moved != 0) {
                        // Canvas panning uses the raw screen delta, since postTranslate applies
                        // after the existing transform.
                        matrix.postTranslate(PackedOffset.getX(delta), PackedOffset.getY(delta))
                        editCount.value = EditorHelpers.intValue(editCount) + 1
                    }
                }
                // The change is consumed only when its position actually moved.
                if (UiUtils.positionChange(change, false) != 0L) {
                    change.consume()
                }
            } else {
                val currentSize = TransformGestures.centroidSize(event, true)
                val previousSize = TransformGestures.centroidSize(event, false)
                val zoom: Float
                // A zero spread in either frame would divide by zero, so zoom stays 1.
                if (currentSize == 0.0f || previousSize == 0.0f) {
                    zoom = 1.0f
                } else {
                    zoom = currentSize / previousSize
                }
                var stillPressed = 0
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    stillPressed += if (change.previousPressed && change.pressed) 1 else 0
                }
                val rotation: Float
                // Rotation needs at least two pointers pressed in both the previous and the
                // current frame.
                if (stillPressed < 2) {
                    rotation = 0.0f
                } else {
                    val currentCentroid = TransformGestures.centroid(event, true)
                    val previousCentroid = TransformGestures.centroid(event, false)
                    var weightSum = 0.0f
                    var weightedAngle = 0.0f
                    for (index in 0 until changes.size) {
                        val change = changes[index]
                        if (change.pressed && change.previousPressed) {
                            val previousFromCentroid = PackedOffset.minus(change.previousPosition, previousCentroid)
                            val currentFromCentroid = PackedOffset.minus(change.position, currentCentroid)
                            val previousAngle = TransformGestures.angle(previousFromCentroid)
                            var angleDiff = TransformGestures.angle(currentFromCentroid) - previousAngle
                            // Each pointer is weighted by its mean distance from the centroid, so
                            // far fingers steer rotation more than near ones.
                            val weight = PackedOffset.getDistance(PackedOffset.plus(currentFromCentroid, previousFromCentroid)) / 2.0f
                            // Wraps the angle difference into -180..180 so crossing the seam
                            // counts as the short turn. Example: 170 to -170 gives -340, wrapped
                            // to 20.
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
                val centroid = TransformGestures.centroid(event, true)
                // 9205357640488583168 is the packed "unspecified" offset
                val pan: Long
                if (centroid == 9205357640488583168L) {
                    pan = 0L
                } else {
                    pan = PackedOffset.minus(centroid, TransformGestures.centroid(event, false))
                }
                val pivot = TransformGestures.centroid(event, true)
                // Scale and rotation pivot on the current centroid, then the centroid's movement
                // is applied as a pan.
                if (zoom != 1.0f) {
                    matrix.postScale(zoom, zoom, PackedOffset.getX(pivot), PackedOffset.getY(pivot))
                }
                if (rotation != 0.0f) {
                    matrix.postRotate(rotation, PackedOffset.getX(pivot), PackedOffset.getY(pivot))
                }
                if (pan != 0L) {
                    matrix.postTranslate(PackedOffset.getX(pan), PackedOffset.getY(pan))
                }
                editCount.value = EditorHelpers.intValue(editCount) + 1
                for (change in changes) {
                    change.consume()
                }
                // Stays set until the gesture ends, blocking tap handling and single-finger drags.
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
            awaited = (PointerAwaitScope::awaitPointerEvent as (PointerAwaitScope, PointerPass, Continuation) -> Any?)(scope, PointerPass.Main, this)
        } while (awaited !== suspended)
        return suspended
    }
}
