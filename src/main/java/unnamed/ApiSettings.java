package unnamed;

/**
 * The API base every request is sent to. The system property sketchboard.api overrides the
 * default, so runs and tests can point the app at another server (e.g. http://127.0.0.1:8765).
 */
public final class ApiSettings {
    public static final String PROPERTY = "sketchboard.api";
    public static final String DEFAULT_BASE = "https://api.sketchboard.example";

    private ApiSettings() {
    }

    /** Read on every request; the path is appended to it as is. */
    public static String baseUrl() {
        return System.getProperty(PROPERTY, DEFAULT_BASE);
    }
}
