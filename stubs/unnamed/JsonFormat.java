/*
 * Stand-in: kotlinx.serialization.json.Json.Default; parseElement = parseToJsonElement.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(Json.Default);

    private final Json json;

    private JsonFormat(Json json) {
        this.json = json;
    }

    public JsonElement parseElement(String text) {
        return json.parseToJsonElement(text);
    }
}
