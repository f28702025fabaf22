/*
 * Stand-in: foundation's RoundedCornerShapeKt under its minified name; a = CircleShape.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class hy0 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private hy0() {
    }
}
