/*
 * Stand-in: kotlinx.serialization's JsonElement.jsonObject / .jsonPrimitive (JsonElementKt), handing
 * the members read back as JsonNode views.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public final class JsonCasts {
    private JsonCasts() {
    }

    /** element.jsonObject (throws unless an object); get(key) gives the member or null. */
    public static ObjectView asObject(JsonElement element) {
        return new ObjectView(JsonElementKt.getJsonObject(element));
    }

    /** element.jsonPrimitive: content() gives its text. */
    public static JsonNode asPrimitive(JsonNode node) {
        JsonElementKt.getJsonPrimitive(node.element);
        return node;
    }

    public static final class ObjectView {
        private final Map<String, JsonElement> map;

        ObjectView(Map<String, JsonElement> map) {
            this.map = map;
        }

        public Object get(String key) {
            JsonElement value = map.get(key);
            return value != null ? new JsonNode(value) : null;
        }
    }
}
