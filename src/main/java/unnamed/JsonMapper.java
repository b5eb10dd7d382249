/*
 * Deserializes JSON through gson into the type that a TypeReference carries, turning gson's parse
 * failures into JsonParseError with the same message and cause.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads JSON through gson; malformed input throws JsonParseError.
 */
public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public final <T> T fromJson(String json, TypeReference<T> type) {
        try {
            return this.gson.fromJson(json, type.type);
        } catch (JsonParseException e) {
            throw new JsonParseError(e.getMessage(), e);
        }
    }
}
