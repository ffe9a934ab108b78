// A small working stand-in for the Twenty app's server (the real one cannot be had), serving the requests the
// app's API classes make, with real state: event health passes, passport answers and quizzes are stored and can be
// read back, edits are applied, the start of the user's connection is recorded, and a request without the server's
// session is answered 401. GET requests are answered with the files of the data folder it is given, if any
// (venues.json, connected_orgs.json, files/...).
// Tests start it in-process on a free port; by hand:
//   java stubs/server/co/cyvevel/stubs/StubServer.java [port [data folder]]
package co.cyvevel.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {
    // The one session the server knows (signing in is not part of the app's code).
    public final String session = UUID.randomUUID().toString();
    // Event health passes by id: the answer each was submitted or last edited with.
    public final Map<String, String> eventHealthPasses = new ConcurrentHashMap<>();
    // Passport survey answers by survey id, in the order they came.
    public final Map<String, List<String>> passportAnswers = new ConcurrentHashMap<>();
    // Answered quizzes by id.
    public final Map<String, String> quizzes = new ConcurrentHashMap<>();
    // When the user's connections to orgs were started.
    public final List<Instant> connectionStarts = new CopyOnWriteArrayList<>();
    private final Path data;
    private final HttpServer server;

    public StubServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!("Bearer " + session).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, "unauthorized");
        } else if (method.equals("GET")) {
            Path file = data == null ? null : data.resolve(exchange.getRequestURI().getPath().substring(1));
            if (file != null && Files.isRegularFile(file)) {
                byte[] bytes = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                reply(exchange, 404, "not found");
            }
        } else if (path[0].equals("connection_started") && method.equals("POST")) {
            connectionStarts.add(Instant.now());
            reply(exchange, 200, "ok");
        } else if (path[0].equals("quizzes") && path.length == 2 && method.equals("POST")) {
            quizzes.put(path[1], body);
            reply(exchange, 200, "ok");
        } else if (path[0].equals("event_health_passes") && path.length == 1 && method.equals("POST")) {
            if (body.isEmpty()) {
                reply(exchange, 400, "no answer");
            } else {
                eventHealthPasses.put(String.valueOf(eventHealthPasses.size() + 1), body);
                reply(exchange, 200, "ok");
            }
        } else if (path[0].equals("event_health_passes") && path.length == 2 && method.equals("PUT")) {
            if (!eventHealthPasses.containsKey(path[1])) {
                reply(exchange, 404, "no such event health pass");
            } else if (body.isEmpty()) {
                reply(exchange, 400, "no answer");
            } else {
                eventHealthPasses.put(path[1], body);
                reply(exchange, 200, "ok");
            }
        } else if (path[0].equals("passports") && path.length == 3 && path[2].equals("answers") && method.equals("POST")) {
            if (body.isEmpty()) {
                reply(exchange, 400, "no answer");
            } else {
                passportAnswers.computeIfAbsent(path[1], id -> new CopyOnWriteArrayList<>()).add(body);
                reply(exchange, 200, "ok");
            }
        } else {
            reply(exchange, 404, "not found");
        }
    }

    private static void reply(HttpExchange exchange, int code, String status) throws IOException {
        byte[] bytes = ("{\"status\":\"" + status + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Path.of(args[1]) : null);
        System.out.println("Twenty stub server on http://localhost:" + stub.port() + "/, session " + stub.session);
    }
}
