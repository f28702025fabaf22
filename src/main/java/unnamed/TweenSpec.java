package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;
import kotlin.ranges.RangesKt;

/**
 * A [FloatAnimationSpec] that animates over [durationMillis] milliseconds after waiting [delayMillis], using [easing]
 * to interpolate. Its total duration is the delay plus the duration.
 */
public final class TweenSpec implements FloatAnimationSpec {
    /** The duration, in nanoseconds. */
    public final long durationNanos;

    /** The delay, in nanoseconds. */
    public final long delayNanos;

    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    /**
     * Arguments are in milliseconds and are stored as nanoseconds, e.g. 300 ms becomes
     * 300,000,000.
     */
    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // The delay is removed and play time clamped to [0, duration], so the fraction always
        // stays within 0..1.
        long clampedPlayTimeNanos = RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        // With zero duration the fraction jumps straight to 1, which also avoids dividing by zero.
        float rawFraction = this.durationMillis == 0 ? 1.0f : ((float) clampedPlayTimeNanos) / ((float) this.durationNanos);
        if (rawFraction < 0.0f) {
            rawFraction = 0.0f;
        }
        float fraction = rawFraction > 1.0f ? 1.0f : rawFraction;
        float eased = this.easing.transform(fraction);
        return targetValue * eased + (1.0f - eased) * initialValue;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long clampedPlayTimeNanos = RangesKt.coerceIn(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        if (clampedPlayTimeNanos < 0) {
            return 0.0f;
        }
        if (clampedPlayTimeNanos == 0) {
            return initialVelocity;
        }
        // Velocity is the value change over the last 1 ms, times 1000 to give units per second.
        // getValueFromNanos removes the delay itself, so it is added back to the clamped play time.
        float previous = getValueFromNanos(this.delayNanos + clampedPlayTimeNanos - 1000000L, initialValue, targetValue, initialVelocity);
        return (getValueFromNanos(this.delayNanos + clampedPlayTimeNanos, initialValue, targetValue, initialVelocity) - previous) * 1000.0f;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        // The total is delay plus duration, e.g. 300 ms plus a 100 ms delay gives 400,000,000 ns.
        return (this.delayMillis + this.durationMillis) * 1000000L;
    }
}
