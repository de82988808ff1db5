package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Singular attribution/analytics server, which can't be reached here. It serves
 * /api/v1/evt on loopback, keeps each event it gets (query and JSON body) and answers
 * {"status":"ok"}, or 400 when the event name (n) is missing. A test may set another status.
 */
public final class SingularStandIn {
    private final HttpServer server;
    public final List<String> received = new ArrayList<>();
    /** The status to answer a valid event with. */
    public volatile int status = 200;

    /** Starts on a free loopback port. */
    public SingularStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/evt", this::handle);
        server.start();
    }

    /** The URL to give SingularEventReporter through the system property dralalio.launcher.singular.url. */
    public String endpoint() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/api/v1/evt";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int code = status;
        String answer = "{\"status\":\"ok\"}";
        // Only the event name is checked here, while Singular's own endpoint also requires its key
        // parameter a and rejects events without it.
        if (!("&" + query).contains("&n=")) {
            code = 400;
            answer = "{\"status\":\"error\",\"reason\":\"Missing event name\"}";
        } else {
            synchronized (received) {
                received.add(query + " " + body);
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
