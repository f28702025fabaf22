/*
 * Stand-ins: names that only the first commit's Kotlin gesture code (PathEditor, PathEditorRunner)
 * uses for real Compose pointer-input types, and the packed-Offset statics that compiled code
 * calls on Offset's packedValue.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

typealias PointerAwaitScope = AwaitPointerEventScope
typealias PointerInputReceiver = PointerInputScope
typealias PointerChange = PointerInputChange
typealias PointerEventData = PointerEvent
typealias PointerPass = PointerEventPass
typealias PackedOffset = Offset
/** The scope the editor launches its saves on. */
typealias ChangeCallback = CoroutineScope

/** Offset's packed Long, high 32 bits x and low 32 bits y (the member is internal to compose-ui-geometry). */
val Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

fun Offset.Companion.getX(packedValue: Long): Float = PackedOffset(packedValue).x

fun Offset.Companion.getY(packedValue: Long): Float = PackedOffset(packedValue).y

fun Offset.Companion.getDistance(packedValue: Long): Float = PackedOffset(packedValue).getDistance()

fun Offset.Companion.minus(a: Long, b: Long): Long = (PackedOffset(a) - PackedOffset(b)).packedValue

fun Offset.Companion.minus(a: Offset, b: Offset): Long = (a - b).packedValue

fun Offset.Companion.minus(a: Offset, b: Long): Long = (a - PackedOffset(b)).packedValue

fun Offset.Companion.plus(a: Long, b: Long): Long = (PackedOffset(a) + PackedOffset(b)).packedValue
