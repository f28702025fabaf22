package unnamed;

public abstract class DefaultsHolder {

    /**
     * Shared default style, fixed when the class loads.
     */
    public static final StyleValue defaultStyle = StyleValue.STANDARD;
}
