/*
 * Builds the parameterized Map<String, Object> type once per holder, so a JSON object can be read
 * with its generics kept.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Holds the type Map<String, Object>, which a JSON object is read into.
 */
public final class TypeHolder {
    public final Type type = TypeToken.getParameterized(Map.class, String.class, Object.class).getType();
}
