/*
 * One process-wide, thread-safe map from uri string to image bytes; null keys and null values are
 * rejected.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's image bytes, keyed by the uri string they came from.
 */
public final class ImageCacheStore {
    public static final Map<String, byte[]> cache = new ConcurrentHashMap<>();
}
