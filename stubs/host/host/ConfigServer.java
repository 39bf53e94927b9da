/*
 * Stand-in for the app's two servers (the config server of FontsSplashActivity and the more-apps
 * server of FontsMoreAppsActivity): a loopback HTTP server that answers each path from a JSON data
 * file in its data folder. Not part of the app.
 */
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {
    public static final String DEFAULT_DATA = "stubs/host/server-data";

    /** Path on the server -> data file that answers it. */
    private static final Map<String, String> FILES = Map.of(
            "/fonts.php", "fonts.json",
            "/moreapps/moreapps.php", "moreapps.json");

    private final HttpServer server;
    /** The form fields of the latest request to each path. */
    public final Map<String, Map<String, String>> lastRequest = new HashMap<>();

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    public static ConfigServer start(Path dataFolder) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ConfigServer config = new ConfigServer(http);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            config.lastRequest.put(path, form(body));
            Path file = FILES.containsKey(path) ? dataFolder.resolve(FILES.get(path)) : null;
            byte[] answer;
            int status;
            if (file != null && Files.isRegularFile(file)) {
                answer = Files.readAllBytes(file);
                status = 200;
            } else {
                answer = "not found".getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        http.start();
        return config;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
