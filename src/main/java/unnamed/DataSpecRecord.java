/*
 * Immutable description of one read for a data source: the uri, the HTTP method, body and headers
 * of its request, its offset, position and length, a key and flags.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * What a data source is to read: the uri with its request and the byte range.
 */
public final class DataSpecRecord {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    /**
     * httpBody and httpRequestHeaders are stored as passed, not copied, so changes the caller
     * makes to them later show through in this record.
     */
    public DataSpecRecord(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
            long position, long length, String key, int flags) {
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
