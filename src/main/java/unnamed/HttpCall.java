/*
 * Runs one HTTP request for a url through HttpURLConnection, and refuses to start once canceled is
 * set.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP GET call for one url; a cancelled call fails when it is executed.
 */
public final class HttpCall {
    public final String url;
    public volatile boolean canceled;

    public HttpCall(String url) {
        this.url = url;
    }

    public final HttpResponse execute() throws IOException {
        if (this.canceled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
        // Reading the response code sends the request; any status is returned as it is, not
        // thrown.
        return new HttpResponse(connection.getResponseCode(), connection.getHeaderFields(), new ResponseBody(connection));
    }
}
