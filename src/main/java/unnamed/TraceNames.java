/*
 * Names of 127 characters or fewer pass through unchanged; longer names keep only their start.
 */
package unnamed;

public final class TraceNames {
    // A trace section name, cut to the 127 characters that Trace accepts.
    public static String format(String name) {
        return name.length() > 127 ? name.substring(0, 127) : name;
    }
}
