/*
 * Appends to the given builder: "a=", true and ";" give "a=true;".
 */
package unnamed;

public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
