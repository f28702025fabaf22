/*
 * Stand-in: Compose ripple's RippleHostMap, a two-way map (byModel: model to view, byView: view to
 * model); the int is R8's merge tag and is not used.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ShapeViewMap {
    public final LinkedHashMap byModel = new LinkedHashMap();
    public final LinkedHashMap byView = new LinkedHashMap();

    public ShapeViewMap(int tag) {
    }
}
