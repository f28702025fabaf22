/*
 * Stand-in: the captured `var result: Velocity` of a fling (a packed Velocity).
 */
package unnamed

class VelocityHolder(var velocity: Long)
