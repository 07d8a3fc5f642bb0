/*
 * Serves the two Actions operations over HTTP with the JDK server, and both contexts share one
 * LeagueActions. Each handler cuts the competition code from the path, calls that LeagueActions
 * and writes the resulting DTO as JSON. The handlers do not check the request method, so GET and
 * POST are treated alike.
 */
package com.alvario.commons;

import com.alvario.commons.dtos.ImportDTO;
import com.alvario.commons.dtos.TotalDTO;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Starts the back end: args[0] is the port, args[1] the API's base URL.
 */
public class Server {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String apiUrl = args.length > 1 ? args[1] : "https://api.football-data.org/v2/";
        if (System.getenv("API_KEY") != null){
            // Set only when the variable exists, so otherwise Calls keeps its own value.
            Calls.API_KEY = System.getenv("API_KEY");
        }
        Actions actions = new LeagueActions(apiUrl);

        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/import-league/", exchange -> {
            ImportDTO importDTO = actions.importLeague(code(exchange));
            reply(exchange, importDTO.getStatus(), importDTO);
        });
        server.createContext("/total-players/", exchange -> {
            TotalDTO totalDTO = actions.totalPlayers(code(exchange));
            // An import DTO carries its own status but a total has none, so a NOT_FOUND name is
            // mapped to 404 and anything else to 200.
            reply(exchange, Actions.NOT_FOUND.equals(totalDTO.getNameCompetition()) ? 404 : 200, totalDTO);
        });
        // start returns at once and requests are served on the server's own thread, so main ends
        // while the server keeps answering.
        server.start();
    }

    /**
     * The part of the path after the context, e.g. PL in /import-league/PL.
     */
    private static String code(HttpExchange exchange){
        return exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
    }

    private static void reply(HttpExchange exchange, int status, Object object) throws IOException {
        byte[] bytes = new Gson().toJson(object).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
