/*
 * Stand-in: Compose's androidx.compose.animation.core.FloatAnimationSpec under the member names the
 * first commit uses (interpolate, velocityAt, durationNanos). The real members hand on to them, so
 * an implementation runs in Compose animations (vectorize, Animatable, ...).
 */
package unnamed;

public interface FloatAnimationSpec extends androidx.compose.animation.core.FloatAnimationSpec {
    float interpolate(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);

    @Override
    default float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return interpolate(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        return velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return durationNanos(initialValue, targetValue, initialVelocity);
    }
}
