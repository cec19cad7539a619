// Stub of the app's video API (not available here): serves GET /videos?category= from
// stubs/server/videos.json on this machine. The tests and the start run it in-process.
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ApiServer {
    public static HttpServer start(int port) throws IOException {
        Gson gson = new Gson();
        JsonObject data = gson.fromJson(Files.readString(Path.of("stubs/server/videos.json")), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/videos", exchange -> {
            String category = String.valueOf(exchange.getRequestURI().getQuery()).replaceFirst("^(.*&)?category=([^&]*).*$", "$2");
            List<JsonObject> videos = new ArrayList<>();
            data.getAsJsonArray("videos").forEach(video -> videos.add(video.getAsJsonObject()));
            Comparator<JsonObject> byDate = Comparator.comparing(video -> video.get("date").getAsString());
            switch (category) {
                case "popular" -> videos.sort(Comparator.comparingInt(video -> video.get("views").getAsInt()));
                case "latest" -> videos.sort(byDate);
                case "oldest" -> videos.sort(byDate.reversed());
                case "random" -> Collections.shuffle(videos);
                default -> videos.removeIf(video -> !video.get("category").getAsString().equals(category));
            }
            byte[] body = gson.toJson(Map.of("data", Map.of("videos", videos, "categories", data.get("categories"))))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
