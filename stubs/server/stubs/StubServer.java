package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the servers the program talks to (the app's API server and the SDK's game server), which
 * can't be had here. It listens on 127.0.0.1 and answers each request from a JSON data file that whoever runs it
 * gives: an object whose keys are paths (or the ends of paths, without the query; "PATH?NAME=VALUE" answers only a query
 * holding that pair) and whose values are the replies.
 * A reply of the form {"@status": 401, "@body": ...} is sent with that status. A request whose path matches no key
 * gets 404 and is reported. Every request is logged.
 */
public final class StubServer {
    private final HttpServer server;
    private final JsonObject replies;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StubServer(JsonObject replies, int port) throws IOException {
        this.replies = replies;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static StubServer start(Path dataFile) throws IOException {
        return start(dataFile, 0);
    }

    public static StubServer start(Path dataFile, int port) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        return new StubServer(JsonParser.parseString(text).getAsJsonObject(), port);
    }

    /** The server's address, without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Each request so far as "METHOD path?query body". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Sets or replaces the reply for a path. */
    public void put(String path, String replyJson) {
        synchronized (replies) {
            replies.add(path, JsonParser.parseString(replyJson));
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String line = exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + " " + body;
        requests.add(line);
        System.out.println("stub: " + line);

        JsonElement reply = find(path, query);
        int status = 200;
        if (reply == null) {
            status = 404;
            reply = JsonParser.parseString("{\"message\":\"The data file has no reply for " + path + "\"}");
            System.out.println("stub: the data file has no reply for " + path);
        } else if (reply.isJsonObject() && reply.getAsJsonObject().has("@status")) {
            status = reply.getAsJsonObject().get("@status").getAsInt();
            reply = reply.getAsJsonObject().get("@body");
        }
        byte[] bytes = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply whose key is the longest end of the path; a key "PATH?NAME=VALUE" needs that pair in the query. */
    private JsonElement find(String path, String query) {
        synchronized (replies) {
            String best = null;
            for (Map.Entry<String, JsonElement> e : replies.entrySet()) {
                String key = e.getKey().startsWith("/") ? e.getKey() : "/" + e.getKey();
                String[] keyPath = key.split("\\?", 2);
                if (keyPath.length > 1 && !("&" + query + "&").contains("&" + keyPath[1] + "&")) continue;
                if ((path.endsWith(keyPath[0]) || path.endsWith(keyPath[0] + "/")) && (best == null || key.length() > best.length())) {
                    best = key;
                }
            }
            return best == null ? null : replies.get(best.substring(1)) != null ? replies.get(best.substring(1)) : replies.get(best);
        }
    }

    /** Runs the stand-in until the process is stopped: StubServer data.json [port]. */
    public static void main(String[] args) throws Exception {
        StubServer stub = start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("stub: serving " + args[0] + " at " + stub.url());
        Thread.currentThread().join();
    }
}
