/*
 * Static helpers that shape a finished download for the caller: the response headers become a
 * Bundle of strings and the file gets an MD5 hex digest. Neither helper reads the builder
 * argument.
 */
package unnamed;

import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

/**
 * Builds the parts of a download's result: the headers bundle and the file's md5.
 */
public final class DownloadResultBuilder {
    // One entry a header name; repeated values are joined with ", ". The status line has no name and is left out.
    public static Bundle createHeadersBundle(DownloadResultBuilder builder, Map<String, List<String>> headers) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() != null) {
                // For example, a header with the values a and b is stored as the single string "a,
                // b".
                bundle.putString(header.getKey(), String.join(", ", header.getValue()));
            }
        }
        return bundle;
    }

    public static String md5(DownloadResultBuilder builder, File file) throws IOException, NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        // The whole file is read into memory before it is hashed, so memory use grows with the
        // file's size.
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
            // Each byte gives two lowercase hex digits, zero-padded, so byte 0x0a becomes "0a" and
            // the 16-byte MD5 digest becomes 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
