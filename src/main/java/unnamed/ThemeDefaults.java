package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ThemeDefaults {

    /**
     * Maps each PairTable entry to a float weight. The values range from 0.01 to 1.0.
     */
    public static final Map weights = MapsKt.mapOf(new Pair[]{new Pair(PairTable.second, Float.valueOf(1.0f)), new Pair(PairTable.eighth, Float.valueOf(1.0f)), new Pair(PairTable.seventh, Float.valueOf(1.0f)), new Pair(PairTable.first, Float.valueOf(0.01f)), new Pair(PairTable.ninth, Float.valueOf(0.5f)), new Pair(PairTable.fifth, Float.valueOf(0.5f)), new Pair(PairTable.sixth, Float.valueOf(0.5f)), new Pair(PairTable.third, Float.valueOf(0.1f)), new Pair(PairTable.fourth, Float.valueOf(0.1f))});
}
