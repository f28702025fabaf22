/*
 * Stand-in: androidx.print.PrintHelper (not among the project's libraries) as DiagramExport uses it:
 * made for a Context, with its scale mode (SCALE_MODE_FIT or SCALE_MODE_FILL, the default).
 */
package unnamed;

import android.content.Context;

public final class PrintHelper {
    public static final int SCALE_MODE_FIT = 1;
    public static final int SCALE_MODE_FILL = 2;

    public final Context context;
    public int scaleMode = SCALE_MODE_FILL;

    public PrintHelper(Context context) {
        this.context = context;
    }
}
