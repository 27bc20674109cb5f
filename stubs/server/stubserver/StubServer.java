/*
 * Stand-in for the app's servers, which can't be reached here: 203.0.113.1:8081 (info/eventList,
 * info/eventDetail, track/list), 203.0.113.177:8081 (highWay/routeEvents, flight/list) and
 * mobile.tol.js.cn (rescues/queryByPage, maintenance/queryByPage, scenic/list). The app keeps its
 * addresses and reaches this server through the JVM's proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so every request is answered here by path.
 * Rows come from the JSON Lines files in data/, one object a line; images (*.png) are one
 * placeholder. Run from the project folder: java stubs/server/stubserver/StubServer.java PORT
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Map<String, String> PAGED = Map.of(
            "/info/eventList", "events.jsonl",
            "/rescues/queryByPage", "rescues.jsonl",
            "/maintenance/queryByPage", "repairs.jsonl",
            "/scenic/list", "scenic.jsonl");
    private static final Map<String, String> WHOLE = Map.of(
            "/track/list", "tracks.jsonl",
            "/highWay/routeEvents", "route_events.jsonl");

    private final Path dir;

    private StubServer(Path dir) {
        this.dir = dir;
    }

    /** Serves on 127.0.0.1:port from dir, the folder that holds data/ and placeholder.png. */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer stub = new StubServer(dir);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port, Paths.get("stubs/server"));
        System.out.println("Server stand-in on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            if (PAGED.containsKey(path)) {
                send(exchange, 200, "application/json", page(rows(PAGED.get(path)), params));
            } else if (WHOLE.containsKey(path)) {
                send(exchange, 200, "application/json", ok(rows(WHOLE.get(path))));
            } else if (path.equals("/info/eventDetail")) {
                send(exchange, 200, "application/json", eventDetail(params.get("id")));
            } else if (path.equals("/flight/list")) {
                send(exchange, 200, "application/json", flights(params));
            } else if (path.endsWith(".png")) {
                send(exchange, 200, "image/png", Files.readAllBytes(dir.resolve("placeholder.png")));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** The rows from index lastId on, at most count of them. */
    private static byte[] page(List<String> rows, Map<String, String> params) {
        int lastId;
        int count;
        try {
            lastId = Integer.parseInt(params.get("lastId"));
            count = Integer.parseInt(params.get("count"));
        } catch (NumberFormatException e) {
            return error(400, "lastId and count must be whole numbers");
        }
        int from = Math.min(lastId, rows.size());
        return ok(rows.subList(from, Math.min(from + count, rows.size())));
    }

    private byte[] eventDetail(String id) throws IOException {
        for (String row : rows("events.jsonl")) {
            if (field(row, "id").equals(id)) {
                return json("{\"code\":200,\"data\":" + row + "}");
            }
        }
        return error(404, "no event with this id");
    }

    /** The day's flights of flightType whose number starts with flightNo; the schedule is daily. */
    private byte[] flights(Map<String, String> params) throws IOException {
        try {
            LocalDate.parse(String.valueOf(params.get("flightDate")));
        } catch (DateTimeParseException e) {
            return error(400, "flightDate must be yyyy-MM-dd");
        }
        String type = String.valueOf(params.get("flightType"));
        String prefix = params.getOrDefault("flightNo", "");
        List<String> found = new ArrayList<>();
        for (String row : rows("flights.jsonl")) {
            if (field(row, "flightType").equals(type) && field(row, "flightNo").startsWith(prefix)) {
                found.add(row);
            }
        }
        return ok(found);
    }

    private List<String> rows(String file) throws IOException {
        List<String> rows = new ArrayList<>();
        for (String line : Files.readAllLines(dir.resolve("data").resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isBlank()) {
                rows.add(line.trim());
            }
        }
        return rows;
    }

    private static String field(String row, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(row);
        return m.find() ? m.group(1) : "";
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static byte[] ok(List<String> rows) {
        return json("{\"code\":200,\"data\":[" + String.join(",", rows) + "]}");
    }

    private static byte[] error(int code, String msg) {
        return json("{\"code\":" + code + ",\"msg\":\"" + msg + "\"}");
    }

    private static byte[] json(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
