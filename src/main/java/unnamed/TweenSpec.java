package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TwoWayConverter;

/**
 * A [FloatAnimationSpec] that animates over [durationMillis] milliseconds after waiting [delayMillis], using [easing]
 * to interpolate. Its total duration is the delay plus the duration.
 */
public final class TweenSpec implements FloatAnimationSpec {
    /** The duration, in nanoseconds. */
    public final long durationMicros;

    /** The delay, in nanoseconds. */
    public final long delayMicros;

    public final int startValue;
    public final int endValue;
    public final Easing easing;

    /**
     * Arguments are in milliseconds and are stored as nanoseconds, e.g. 300 ms becomes
     * 300,000,000.
     */
    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        this.startValue = durationMillis;
        this.endValue = delayMillis;
        Easing easing1 = easing;
        this.easing = easing1;
        this.durationMicros = durationMillis * 1000000L;
        this.delayMicros = delayMillis * 1000000L;
    }

    @Override
    public final float interpolate(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // The delay is removed and play time clamped to [0, duration], so the fraction always
        // stays within 0..1.
        long playTimeNanos2 = MathUtils.clamp(playTimeNanos - this.delayMicros, 0L, this.durationMicros);
        // With zero duration the fraction jumps straight to 1, which also avoids dividing by zero.
        float f = this.startValue == 0 ? 1.0f : ((float) playTimeNanos2) / ((float) this.durationMicros);
        if (f < 0.0f) {
            f = 0.0f;
        }
        float fraction = f > 1.0f ? 1.0f : f;
        float eased = this.easing.transform(fraction);
        TwoWayConverter converter = PairTable.first;
        return targetValue * eased + (1.0f - eased) * initialValue;
    }

    @Override
    public final float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeNanos2 = MathUtils.clamp(playTimeNanos - this.delayMicros, 0L, this.durationMicros);
        if (playTimeNanos2 < 0) {
            return 0.0f;
        }
        if (playTimeNanos2 == 0) {
            return initialVelocity;
        }
        // Velocity is the value change over the last 1 ms, times 1000 to give units per second.
        // interpolate removes the delay itself, so it is added back to the clamped play time.
        float previous = interpolate(this.delayMicros + playTimeNanos2 - 1000000L, initialValue, targetValue, initialVelocity);
        return (interpolate(this.delayMicros + playTimeNanos2, initialValue, targetValue, initialVelocity) - previous) * 1000.0f;
    }

    @Override
    public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        // The total is delay plus duration, e.g. 300 ms plus a 100 ms delay gives 400,000,000 ns.
        return (this.endValue + this.startValue) * 1000000L;
    }
}
