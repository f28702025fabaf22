/*
 * Stand-in: the withFrameNanos lambda of Transition.animateTo: each frame goes to the state unless
 * it is being seeked.
 */
package unnamed

class TickCallback(val state: TickState, val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        if (!state.isSeeking) state.onFrame(frameTimeNanos, durationScale)
    }
}
