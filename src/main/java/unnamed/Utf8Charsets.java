/*
 * Exposes the Kotlin runtime's UTF-8 charset as a Java constant.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class Utf8Charsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
}
