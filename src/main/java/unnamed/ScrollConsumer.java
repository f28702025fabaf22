package unnamed;

public interface ScrollConsumer {
    void arrange(int totalSize, DensityScale density, int[] sizes, int[] outPositions);

    /**
     * Zero unless an implementation overrides it.
     */
    default float getDefaultScale() {
        return 0.0f;
    }
}
