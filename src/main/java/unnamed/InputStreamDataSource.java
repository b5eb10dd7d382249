/*
 * Opens a URL connection for a data spec's uri with its request headers, then reads and closes the
 * resulting stream; open must succeed before read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * A data source that reads the content at a data spec's uri through a URL connection.
 */
public final class InputStreamDataSource {
    public InputStream input;

    public final void open(DataSpecRecord dataSpec) throws IOException {
        URLConnection connection = new URL(dataSpec.uri.toString()).openConnection();
        // Headers are set before getInputStream, since a connection rejects request properties
        // once it is connected.
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        this.input = connection.getInputStream();
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns -1 at end of stream, otherwise the number of bytes read, at most length.
        return this.input.read(buffer, offset, length);
    }

    // Also called when open failed, so an unopened source closes as nothing.
    public final void close() throws IOException {
        if (this.input != null) {
            this.input.close();
            this.input = null;
        }
    }
}
