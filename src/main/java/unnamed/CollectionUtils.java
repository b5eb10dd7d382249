/*
 * Copies the non-null elements of an iterable into a new list through Kotlin's filterNotNull.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static List filterNotNull(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }
}
