// Stand-in for Google's Android Publisher API: an HTTP server on 127.0.0.1 that answers a purchase token as not
// purchased (404) unless the run has set it paid.
package com.google.api.services.androidpublisher;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PublisherApiServer {
    public final HttpServer server;
    public final Set<String> paidTokens = ConcurrentHashMap.newKeySet();

    public PublisherApiServer() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/androidpublisher/v3/applications/", this::answer);
        this.server.start();
    }

    public void setPaid(String purchaseToken) {
        this.paidTokens.add(purchaseToken);
    }

    // Opens a connection to this server for the path of a publisher API url.
    public HttpURLConnection open(String url) {
        try {
            return (HttpURLConnection) new URL("http", "127.0.0.1", this.server.getAddress().getPort(), new URL(url).getFile()).openConnection();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        this.server.stop(0);
    }

    // Path: .../applications/{package}/purchases/{products|subscriptions}/{productId}/tokens/{token}
    private void answer(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String token = parts[parts.length - 1];
        // Any Authorization header passes here, whatever its value, whereas the real API answers
        // 401 to requests without valid OAuth credentials.
        boolean paid = this.paidTokens.contains(token) && exchange.getRequestHeaders().getFirst("Authorization") != null;
        String body = paid
                ? "{\"purchaseState\":0,\"productId\":\"" + parts[parts.length - 3] + "\",\"orderId\":\"GPA." + token + "\"}"
                : "{\"error\":{\"code\":404,\"message\":\"No purchase for token " + token + "\"}}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(paid ? 200 : 404, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
