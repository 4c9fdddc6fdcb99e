// Stands in for the template server that the app's ApiService calls: template pages, category pages, thumbnails and zips.
package templateserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves a data folder on 127.0.0.1. Its templates.json gives "per_page" (templates on a page),
 * "categories" ({"id", "name"}) and "templates" ({"title", "width", "height", "type", "category",
 * and "thumb", "zip", "video": names of files in the folder}).
 * GET /templates?type=T&page=P and GET /category?type=T&category_id=C&page=P answer
 * {"data": {"page_size": number of pages, "templates": page P of the matching templates with
 * "thumbUrl", "zipUrl", "videoUrl", "categories": [...]}}; GET /files/NAME sends a file of the folder.
 * Start: java -cp target/classes templateserver.TemplateServer [data folder] [port]
 */
public class TemplateServer {
    /** The port the app's setting R.string.template_server_url names. */
    public static final int DEFAULT_PORT = 8731;

    public final File folder;
    public final HttpServer server;
    final ExecutorService threads = Executors.newCachedThreadPool();
    /** The requests (path and query) in the order they came. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    public TemplateServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/templates", exchange -> answer(exchange, false));
        server.createContext("/category", exchange -> answer(exchange, true));
        server.createContext("/files/", this::sendFile);
        server.setExecutor(threads);
        server.start();
    }

    public void stop() {
        server.stop(0);
        threads.shutdown();
    }

    void answer(HttpExchange exchange, boolean byCategory) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length < 2 ? "" : URLDecoder.decode(kv[1], "UTF-8"));
        }
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(new File(folder, "templates.json").toPath()), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        int perPage = data.get("per_page").getAsInt();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("templates")) {
            JsonObject t = element.getAsJsonObject();
            if (t.get("type").getAsString().equals(query.get("type"))
                    && (!byCategory || t.get("category").getAsString().equals(query.get("category_id")))) {
                matching.add(t);
            }
        }
        int page;
        try {
            page = Integer.parseInt(query.get("page"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        JsonArray templates = new JsonArray();
        for (int i = Math.max(0, (page - 1) * perPage); page > 0 && i < matching.size() && i < page * perPage; i++) {
            JsonObject t = matching.get(i);
            JsonObject out = new JsonObject();
            out.add("title", t.get("title"));
            out.add("width", t.get("width"));
            out.add("height", t.get("height"));
            out.addProperty("thumbUrl", files + t.get("thumb").getAsString());
            out.addProperty("zipUrl", files + t.get("zip").getAsString());
            out.addProperty("videoUrl", files + t.get("video").getAsString());
            templates.add(out);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("page_size", String.valueOf(Math.max(1, (matching.size() + perPage - 1) / perPage)));
        reply.add("templates", templates);
        reply.add("categories", data.get("categories"));
        JsonObject body = new JsonObject();
        body.add("data", reply);
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    void sendFile(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(folder, name);
        if (name.contains("/") || name.startsWith(".") || !file.isFile()) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = name.endsWith(".zip") ? "application/zip" : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "image/png";
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : "stubs/templateserver/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        new TemplateServer(folder, port);
        System.out.println("Template server on http://127.0.0.1:" + port + "/ serving " + folder.getAbsolutePath());
    }
}
