/*
 * Reads the reader to its end and returns all the text as one string.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public final class StreamTextReader {
    public static String readText(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
