/*
 * Holds a shared gson-backed JsonMapper and an encoder for url segments.
 */
package unnamed;

import android.net.Uri;

import com.google.gson.Gson;

public final class JsonUtils {
    public static final JsonMapper jsonMapper = new JsonMapper(new Gson());

    // Encodes a value for one path segment of a url.
    public static String encode(String value) {
        // Uri.encode escapes '/' too, so "a b/c" becomes "a%20b%2Fc".
        return Uri.encode(value);
    }
}
