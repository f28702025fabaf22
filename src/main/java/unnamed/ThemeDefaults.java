/*
 * Holds a fixed map from PairTable converters to float weights. The int-based converters get 1.0,
 * the float converter gets 0.01, the rect, size and offset converters get 0.5, and the dp
 * converters get 0.1.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class ThemeDefaults {

    public static final Map weights = MapsKt.mapOf(new Pair[]{new Pair(PairTable.intConverter, Float.valueOf(1.0f)), new Pair(PairTable.intSizeConverter, Float.valueOf(1.0f)), new Pair(PairTable.intOffsetConverter, Float.valueOf(1.0f)), new Pair(PairTable.floatConverter, Float.valueOf(0.01f)), new Pair(PairTable.rectConverter, Float.valueOf(0.5f)), new Pair(PairTable.sizeConverter, Float.valueOf(0.5f)), new Pair(PairTable.offsetConverter, Float.valueOf(0.5f)), new Pair(PairTable.dpConverter, Float.valueOf(0.1f)), new Pair(PairTable.dpOffsetConverter, Float.valueOf(0.1f))});
}
