/*
 * Stand-in for the football data API v2, which can't be reached here. JDK only:
 *     java stubs/FootballApi.java [port] [requests a minute] [data folder]
 * defaults 8090, 10 and stubs/data; port 0 takes a free port, printed as the first line.
 * A request path P is answered with the file <data folder>/P.json, 404 where there is none,
 * and 429 past the allowed requests in the minute since the first one counted.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class FootballApi {
    private static long windowStart = 0;
    private static int requests = 0;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int limit = args.length > 1 ? Integer.parseInt(args[1]) : 10;
        Path data = Path.of(args.length > 2 ? args[2] : "stubs/data");

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Path file = data.resolve(exchange.getRequestURI().getPath().substring(1)+".json");
            int status = 200;
            String body;
            if (overLimit(limit)){
                status = 429;
                body = "{\"message\":\"You reached your request limit.\",\"errorCode\":429}";
            } else if (Files.isRegularFile(file)){
                body = Files.readString(file);
            } else {
                status = 404;
                body = "{\"message\":\"The resource you are looking for does not exist.\",\"errorCode\":404}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.out.println(server.getAddress().getPort());
    }

    /**
     * Counts a request; true once more than limit came in the minute since the window opened.
     */
    private static synchronized boolean overLimit(int limit){
        long now = System.currentTimeMillis();
        if (now - windowStart >= 60_000){
            windowStart = now;
            requests = 0;
        }
        return ++requests > limit;
    }
}
