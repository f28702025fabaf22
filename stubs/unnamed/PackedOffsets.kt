/*
 * Stand-ins: the packed-Offset statics that compiled code (PathEditor, EditorHelpers) calls on
 * Offset's packedValue, and the Offset of a packed Long (Offset's constructor taking it is internal
 * to compose-ui-geometry).
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/** Offset's packed Long, high 32 bits x and low 32 bits y (the member is internal to compose-ui-geometry). */
val Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

fun Offset.Companion.fromPackedValue(packedValue: Long): Offset =
    Offset(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))

fun Offset.Companion.getX(packedValue: Long): Float = fromPackedValue(packedValue).x

fun Offset.Companion.getY(packedValue: Long): Float = fromPackedValue(packedValue).y

fun Offset.Companion.getDistance(packedValue: Long): Float = fromPackedValue(packedValue).getDistance()

fun Offset.Companion.minus(a: Long, b: Long): Long = (fromPackedValue(a) - fromPackedValue(b)).packedValue

fun Offset.Companion.minus(a: Offset, b: Offset): Long = (a - b).packedValue

fun Offset.Companion.minus(a: Offset, b: Long): Long = (a - fromPackedValue(b)).packedValue

fun Offset.Companion.plus(a: Long, b: Long): Long = (fromPackedValue(a) + fromPackedValue(b)).packedValue
