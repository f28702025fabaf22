/*
 * Stand-in: a kotlinx.serialization JsonElement as the code holds it (a view of the real element).
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    /** JsonPrimitive.content of the element (the jsonPrimitive view throws for any other kind). */
    public String content() {
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(element).getContent();
    }
}
