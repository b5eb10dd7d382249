/*
 * Appends the parts in order to a new builder; a null part appears as "null".
 */
package unnamed;

public final class StringConcat {
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
