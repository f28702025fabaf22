/*
 * Stand-in: the value-class helpers of androidx.compose.ui.unit.Velocity on its packed long (x in
 * the high 32 bits, y in the low): getX, getY and copy, whose mask marks the arguments left at
 * their default (bit 1: x, bit 2: y), taken from the base.
 */
package unnamed

object PackedVelocity {
    @JvmStatic
    fun getX(velocity: Long): Float = Float.fromBits((velocity ushr 32).toInt())

    @JvmStatic
    fun getY(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic
    fun copy(base: Long, x: Float, y: Float, mask: Int): Long =
        OffsetPacker.pack(if (mask and 1 != 0) getX(base) else x, if (mask and 2 != 0) getY(base) else y)
}
