package unnamed;

import java.util.Map;

public abstract class ThemeDefaults {

    /**
     * Maps each PairTable entry to a float weight. The values range from 0.01 to 1.0.
     */
    public static final Map weights = AddIcons.mapOfEntries(new ValuePair[]{new ValuePair(PairTable.pairB, Float.valueOf(1.0f)), new ValuePair(PairTable.pairH, Float.valueOf(1.0f)), new ValuePair(PairTable.pairG, Float.valueOf(1.0f)), new ValuePair(PairTable.pairA, Float.valueOf(0.01f)), new ValuePair(PairTable.pairI, Float.valueOf(0.5f)), new ValuePair(PairTable.pairE, Float.valueOf(0.5f)), new ValuePair(PairTable.pairF, Float.valueOf(0.5f)), new ValuePair(PairTable.pairC, Float.valueOf(0.1f)), new ValuePair(PairTable.pairD, Float.valueOf(0.1f))});
}
