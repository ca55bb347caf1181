// Stand-in for the resource server that the app's URLs name (an outside host that can't be had here).
// It serves each tag's list from data.json beside it, paged by the page and pageSize parameters
// (page 1 first), as the JSON array StkApi reads, and the pictures the items name under /pics/.
// The items' thumbnail_url and read_url point back at this server. Start it on its own with
// `java -cp <test classes and gson> stubs.server.ResourceServer [port]` (README).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ResourceServer {
    public static final Path DIR = Paths.get(System.getProperty("stk.server.dir", "stubs/server"));

    private final HttpServer mServer;
    private final JsonObject mData;

    private ResourceServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(DIR.resolve("data.json")), StandardCharsets.UTF_8)) {
            mData = new Gson().fromJson(reader, JsonObject.class);
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public static ResourceServer start(int port) throws IOException {
        return new ResourceServer(port);
    }

    public String getBase() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/pics/")) {
            Path file = DIR.resolve("pics").resolve(path.substring("/pics/".length())).normalize();
            if (file.startsWith(DIR.resolve("pics")) && Files.isRegularFile(file)) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, 200, Files.readAllBytes(file));
                return;
            }
        } else {
            JsonElement list = mData.get(path.substring(path.lastIndexOf('/') + 1));
            if (list != null) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
                JsonArray items = list.getAsJsonArray();
                JsonArray result = new JsonArray();
                for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(items.size(), page * pageSize); i++) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    JsonObject out = new JsonObject();
                    out.addProperty("name", item.get("name").getAsString());
                    out.addProperty("desc", item.get("desc").getAsString());
                    out.addProperty("thumbnail_url", getBase() + "/pics/" + item.get("pic").getAsString());
                    out.addProperty("read_url", getBase() + "/pics/" + item.get("pic").getAsString());
                    result.add(out);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                send(exchange, 200, result.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 404, new byte[0]);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ResourceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Resource server at " + server.getBase());
    }
}
