// Stand-in for the app's server, which can't be had here. It serves what the app asks of it:
// GET /app/info.json, the folder's info.json with each {server} replaced by this server's base URL
// (404 when the file is missing), and POST /app/youtube/get_youtube_by_link.php, which resolves
// the form field url when it is a YouTube link (watch?v=ID or youtu.be/ID) to <base>/videos/ID.mp4.
// Run alone: java stubs/ApiServer.java [port] [folder] (defaults 8088 and stubs/data).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final Pattern YOUTUBE = Pattern.compile("(?:youtube\\.com/watch\\?v=|youtu\\.be/)([\\w-]+)");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088,
                Path.of(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("Serving on " + base(server));
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/info.json", exchange -> {
            Path file = folder.resolve("info.json");
            if (!Files.exists(file)) {
                send(exchange, 404, "{}");
            } else {
                send(exchange, 200, Files.readString(file).replace("{server}", base(server)));
            }
        });
        server.createContext("/app/youtube/get_youtube_by_link.php", exchange -> {
            String url = null;
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("url=")) {
                    url = URLDecoder.decode(field.substring(4), StandardCharsets.UTF_8);
                }
            }
            Matcher link = YOUTUBE.matcher(url == null ? "" : url);
            if (url == null) {
                send(exchange, 400, "{\"response\":400}");
            } else if (link.find()) {
                send(exchange, 200, "{\"response\":200,\"beast_url\":\"" + base(server) + "/videos/" + link.group(1) + ".mp4\"}");
            } else {
                send(exchange, 404, "{\"response\":404}");
            }
        });
        server.start();
        return server;
    }

    public static String base(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
