/*
 * Stand-in: androidx.print.PrintHelper (not among the project's libraries) as DiagramExport uses it:
 * made for a Context, copies is its scale mode (1 = SCALE_MODE_FIT, 2 = SCALE_MODE_FILL).
 */
package unnamed;

import android.content.Context;

public final class PrintHolder {
    public final Context context;
    public int copies = 2;

    public PrintHolder(Context context) {
        this.context = context;
    }
}
