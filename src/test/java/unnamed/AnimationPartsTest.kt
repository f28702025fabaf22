package unnamed

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A frame every 16 ms of virtual time, each after a real suspension. */
private class TestClock : MonotonicFrameClock {
    var now = 0L
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(1)
        now += 16_000_000L
        return onFrame(now)
    }
}

// Under Robolectric: kotlinx.coroutines probes android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class AnimationPartsTest {
    private val tween = TweenSpec(300, 100, LinearEasing)

    @Test fun tweenWaitsForItsDelayThenClampsAndTotalsBothInNanoseconds() {
        assertEquals(400_000_000L, tween.getDurationNanos(0f, 10f, 0f))
        assertEquals(0f, tween.getValueFromNanos(50_000_000L, 0f, 10f, 0f), 0f)
        assertEquals(5f, tween.getValueFromNanos(250_000_000L, 0f, 10f, 0f), 1e-4f)
        assertEquals(10f, tween.getValueFromNanos(900_000_000L, 0f, 10f, 0f), 0f)
        assertEquals(10f, TweenSpec(0, 0, LinearEasing).getValueFromNanos(0L, 0f, 10f, 0f), 0f)
        // Through Compose's own vectorized form of the spec.
        val vectorized = tween.vectorize(Float.VectorConverter)
        assertEquals(5f, vectorized.getValueFromNanos(250_000_000L, AnimationVector1D(0f), AnimationVector1D(10f), AnimationVector1D(0f)).value, 1e-4f)
    }

    @Test fun tweenVelocityIsTheSlopeOfTheLastMillisecondOfPlay() {
        // 10 units over 300 ms: 33.3 per second once the delay is over, also right after it.
        assertEquals(33.33f, tween.getVelocityFromNanos(102_000_000L, 0f, 10f, 0f), 0.1f)
        assertEquals(33.33f, tween.getVelocityFromNanos(250_000_000L, 0f, 10f, 0f), 0.1f)
        assertEquals(7f, tween.getVelocityFromNanos(60_000_000L, 0f, 10f, 7f), 0f)
    }

    @Test fun pairTableConvertsEachTypeBothWaysAndThemeDefaultsWeighThem() {
        assertEquals(3.5f, (PairTable.floatConverter.convertToVector(3.5f) as AnimationVector1D).value, 0f)
        assertEquals(7, PairTable.intConverter.convertFromVector(AnimationVector1D(7.9f)))
        assertEquals(DpOffset(2.dp, 3.dp), PairTable.dpOffsetConverter.convertFromVector(PairTable.dpOffsetConverter.convertToVector(DpOffset(2.dp, 3.dp))))
        assertEquals(Offset(1f, 2f), PairTable.offsetConverter.convertFromVector(AnimationVector2D(1f, 2f)))
        assertEquals(IntOffset(3, -2), PairTable.intOffsetConverter.convertFromVector(AnimationVector2D(2.6f, -2.4f)))
        val rect = Rect(1f, 2f, 3f, 4f)
        assertEquals(rect, PairTable.rectConverter.convertFromVector(PairTable.rectConverter.convertToVector(rect)))
        val w = ThemeDefaults.weights
        assertEquals(listOf(PairTable.intConverter, PairTable.intSizeConverter, PairTable.intOffsetConverter, PairTable.floatConverter, PairTable.rectConverter,
            PairTable.sizeConverter, PairTable.offsetConverter, PairTable.dpConverter, PairTable.dpOffsetConverter), w.keys.toList())
        assertEquals(0.01f, w[PairTable.floatConverter])
        assertEquals(1f, w[PairTable.intConverter])
        assertEquals(0.1f, w[PairTable.dpConverter])
        assertEquals(0.5f, w[PairTable.rectConverter])
    }

    @Test fun zeroInsetsAreAllEqualWithOneHash() {
        assertEquals(ZeroInsets(), ZeroInsets())
        assertTrue(ZeroInsets() != Any())
        assertEquals(-1333788672, ZeroInsets().hashCode())
    }

    @Test fun styleCacheKeepsTheSixteenNewestEntries() {
        val cache = StyleCache.cache
        for (i in 0..16) cache.put("k$i", i)
        assertEquals(16, cache.size())
        assertEquals(null, cache.get("k0"))
        assertEquals(16, cache.get("k16"))
    }

    private fun swipe(logic: ScrollLogic, holder: VelocityHolder, velocity: Long, scope: ScrollingScope) = runBlocking(TestClock()) {
        @Suppress("UNCHECKED_CAST")
        (SwipeOffsetAnimator(logic, holder, velocity, null) as suspend ScrollingScope.() -> Unit).invoke(scope)
    }

    @Test fun swipeFlingsAlongItsAxisUntilBlockedAndStoresTheVelocityLeft() {
        val offsets = mutableListOf<Offset>()
        var room = 100f
        val wall = ScrollingScope { offset, _ ->
            val taken = minOf(offset.x, room).also { room -= it }
            offsets += offset
            Offset(taken, 0f)
        }
        val holder = VelocityHolder(OffsetPacker.pack(1200f, 7f))
        swipe(ScrollLogic(Orientation.Horizontal, false, DefaultFling(exponentialDecay())), holder, OffsetPacker.pack(1200f, 0f), wall)
        assertEquals(0f, room, 0f)
        assertTrue(offsets.all { it.y == 0f && it.x >= 0f })
        val left = PackedVelocity.getX(holder.velocity)
        assertTrue("velocity left $left", left > 0f && left < 1200f)
        assertEquals(7f, PackedVelocity.getY(holder.velocity), 0f)
    }

    @Test fun reversedSwipeStillScrollsWithTheVelocityAndSlowOnesDoNotScroll() {
        // The sign rule is applied to the fling and undone on each scroll and on the result.
        val seen = mutableListOf<Offset>()
        var room = 50f
        val wall = ScrollingScope { offset, _ -> seen += offset; Offset(0f, minOf(offset.y, room).also { room -= it }) }
        val reversed = ScrollLogic(Orientation.Vertical, true, DefaultFling(exponentialDecay()))
        val holder = VelocityHolder(OffsetPacker.pack(3f, 800f))
        swipe(reversed, holder, OffsetPacker.pack(0f, 800f), wall)
        assertTrue(room == 0f && seen.all { it.x == 0f && it.y >= 0f })
        assertTrue(PackedVelocity.getY(holder.velocity) in 1f..799f)
        assertEquals(3f, PackedVelocity.getX(holder.velocity), 0f)
        seen.clear()
        val slow = VelocityHolder(OffsetPacker.pack(0f, 0.5f))
        swipe(reversed, slow, OffsetPacker.pack(0f, 0.5f), wall)
        assertTrue(seen.isEmpty())
        assertEquals(0.5f, PackedVelocity.getY(slow.velocity), 0f)
    }

    @Test fun valueAnimatorModeZeroAnimatesTheHoldersAnimatable() = runBlocking(TestClock()) {
        val animatable = Animatable(0f)
        @Suppress("UNCHECKED_CAST")
        val block = ValueAnimator(AnimationHolder(AnimatableValue(animatable)), 0.12f, tween(100), null) as suspend CoroutineScope.() -> Unit
        block()
        assertEquals(0.12f, animatable.value, 0f)
    }

    @Test fun valueAnimatorModeOneTicksEveryUnseekedFrameUntilCancelled() = runBlocking {
        val frames = mutableListOf<Pair<Long, Float>>()
        val state = object : TickState {
            override var isSeeking = false
            override fun onFrame(frameTimeNanos: Long, durationScale: Float) {
                frames += frameTimeNanos to durationScale
                if (frames.size == 2) isSeeking = true
            }
        }
        val scale = object : MotionDurationScale { override val scaleFactor = 0.5f }
        val clock = TestClock()
        @Suppress("UNCHECKED_CAST")
        val block = ValueAnimator(state, null) as suspend CoroutineScope.() -> Unit
        val job = launch(clock + scale) { block() }
        while (clock.now < 5 * 16_000_000L) delay(1)
        job.cancel()
        job.join()
        assertEquals(listOf(16_000_000L to 0.5f, 32_000_000L to 0.5f), frames)
    }
}
