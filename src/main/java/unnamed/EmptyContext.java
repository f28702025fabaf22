package unnamed;

/**
 * Singleton that is both a context element and its own key.
 */
public final class EmptyContext implements ContextElement, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        // Applies the operation once, to this single element.
        return operation.invoke(initial, this);
    }

    @Override
    public final TaskContext plus(TaskContext context) {
        return SharedHelpers.plusContext(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return SharedHelpers.getElement(this, key);
    }

    @Override
    public final TaskContext minusKey(ContextKey key) {
        return SharedHelpers.minusKey(this, key);
    }
}
