/*
 * Wraps an open connection as a response body. byteStream chooses the stream by status,
 * contentLength reports the declared length, and close disconnects.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * The body of a response, read from its connection; error statuses give the error body.
 */
public final class ResponseBody implements SizedBody {
    public final HttpURLConnection connection;

    public ResponseBody(HttpURLConnection connection) {
        this.connection = connection;
    }

    public final InputStream byteStream() throws IOException {
        // getResponseCode sends the request if it has not been sent yet. Any status of 400 or
        // more, such as 404 or 500, reads the error stream instead.
        return this.connection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST ? this.connection.getErrorStream() : this.connection.getInputStream();
    }

    @Override
    public final long contentLength() {
        // Returns -1 when the length is not known.
        return this.connection.getContentLengthLong();
    }

    public final void close() {
        this.connection.disconnect();
    }
}
