/*
 * Builds a one-entry map from a Kotlin Pair.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
