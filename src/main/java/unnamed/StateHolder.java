package unnamed;

/**
 * Owns one store, created with the holder and never replaced.
 */
public final class StateHolder {
    public final EntryStore store = new EntryStore();
}
