// Stand-in for the app's backend, which can't be had: a small local HTTP server on the loopback interface.
// POST /api/feedback  stores the raw JSON body (in memory, and appended to a file when
//                     -Dstub.feedback.file=<path> is set); an empty body answers code 400.
// GET  /api/feedback  lists the stored bodies as a JSON array.
// GET  /api/agreements answers the list read at start from stubs/server/agreements.json
//                     (path overridable with -Dstub.agreements=<path>).
// Run: java stubs/server/ApiStubServer.java [port [feedback-file]]   (default port 8089)
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApiStubServer {

    private final HttpServer server;
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<>());
    private final String agreements;
    private final Path feedbackFile;

    private ApiStubServer(HttpServer server, String agreements, Path feedbackFile) {
        this.server = server;
        this.agreements = agreements;
        this.feedbackFile = feedbackFile;
    }

    /** Starts on the loopback interface; port 0 picks a free port. */
    public static ApiStubServer start(int port) {
        try {
            Path agreementsPath = Paths.get(System.getProperty("stub.agreements", "stubs/server/agreements.json"));
            String agreements = new String(Files.readAllBytes(agreementsPath), StandardCharsets.UTF_8).trim();
            String file = System.getProperty("stub.feedback.file");
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiStubServer stub = new ApiStubServer(http, agreements, file == null ? null : Paths.get(file));
            http.createContext("/api/feedback", stub::handleFeedback);
            http.createContext("/api/agreements", stub::handleAgreements);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public List<String> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handleFeedback(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        if (!"/api/feedback".equals(ex.getRequestURI().getPath())) {
            send(ex, 404, "{\"code\":404,\"msg\":\"not found\",\"data\":null}");
        } else if ("GET".equals(method)) {
            send(ex, 200, "[" + String.join(",", feedback()) + "]");
        } else if ("POST".equals(method)) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.isEmpty()) {
                send(ex, 200, "{\"code\":400,\"msg\":\"empty body\",\"data\":null}");
                return;
            }
            feedback.add(body);
            if (feedbackFile != null) {
                Files.write(feedbackFile, (body + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            send(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"data\":null}");
        } else {
            send(ex, 405, "{\"code\":405,\"msg\":\"method not allowed\",\"data\":null}");
        }
    }

    private void handleAgreements(HttpExchange ex) throws IOException {
        if (!"/api/agreements".equals(ex.getRequestURI().getPath())) {
            send(ex, 404, "{\"code\":404,\"msg\":\"not found\",\"data\":null}");
            return;
        }
        if (!"GET".equals(ex.getRequestMethod())) {
            send(ex, 405, "{\"code\":405,\"msg\":\"method not allowed\",\"data\":null}");
            return;
        }
        send(ex, 200, "{\"code\":200,\"msg\":\"ok\",\"data\":" + agreements + "}");
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        if (args.length > 1) {
            System.setProperty("stub.feedback.file", args[1]);
        }
        ApiStubServer stub = start(port);
        System.out.println("ApiStubServer listening on http://"
                + stub.server.getAddress().getHostString() + ":" + stub.port() + "/");
    }
}
