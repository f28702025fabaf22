/*
 * Stand-in: what Compose's Transition offers its frame loop (internal there): whether it is being
 * seeked, and a frame with its time and the duration scale.
 */
package unnamed

interface TickState {
    val isSeeking: Boolean

    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}
