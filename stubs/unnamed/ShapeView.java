/*
 * Stand-in: Compose ripple's RippleHostView, a View that hosts one drawable for its model;
 * reset() drops it so the view can serve another model.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ShapeView extends View {
    public ShapeView(Context context) {
        super(context);
    }

    public void reset() {
        setBackground(null);
        invalidate();
    }
}
