/*
 * Holds what HttpCall.execute produced; closing the response closes its body, so it suits
 * try-with-resources.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Status, headers and body of an executed call.
 */
public final class HttpResponse implements AutoCloseable {
    public final int code;
    /**
     * As given by getHeaderFields, which keys the status line under null.
     */
    public final Map<String, List<String>> headers;
    public final ResponseBody body;

    public HttpResponse(int code, Map<String, List<String>> headers, ResponseBody body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public final void close() {
        this.body.close();
    }
}
