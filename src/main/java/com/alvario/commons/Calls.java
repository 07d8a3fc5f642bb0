/*
 * Sends JSON GET and POST requests through the JDK HttpClient and maps each response body onto a
 * caller-chosen class with Gson, returning it as Object for the caller to cast. Both methods build
 * a new client when none is passed and add the X-Auth-Token header from API_KEY only when useToken
 * is true. They handle responses the same way: a 429 status becomes an InterruptedException, and a
 * null body becomes a LeagueException with code 500.
 */
package com.alvario.commons;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Optional;

public class Calls extends Exception {
    /**
     * 429 is the standard HTTP status for too many requests; it is checked before the body is
     * parsed.
     */
    static int TIMEOUT_CODE = 429;

    /**
     * This is protected and static, so any code in the package or a subclass can change the token
     * used for all later calls.
     */
    protected static String API_KEY = "YOUR_API_KEY";

    /**
     * <p>
     * Http GET
     * </p>
     */
    public static Object doGet(HttpClient httpClient, URI apiUrl, Class tClass, boolean useToken) throws IOException, InterruptedException, LeagueException {
        // Passing a shared client avoids creating a new one on every call.
        if (httpClient == null){
            httpClient = HttpClient.newHttpClient();
        }
        HttpRequest.Builder httpRequest = HttpRequest.newBuilder();
        httpRequest.uri(apiUrl).GET();

        if (useToken){
            httpRequest.header("X-Auth-Token", API_KEY);
        }
        // Response
        HttpResponse<String> response = httpClient.send(httpRequest.build(), HttpResponse.BodyHandlers.ofString());
        if (response != null && response.statusCode() == TIMEOUT_CODE){
            throw new InterruptedException();
        }
        // Gson maps the body onto tClass.
        return new Gson().fromJson(Optional.ofNullable(response.body()).orElseThrow(() -> new LeagueException(500, "Internal Server Error")), tClass);
    }

    /**
     * <p>
     * Http POST
     * </p>
     */
    public static Object doPost(HttpClient httpClient, URI apiUrl, Object object, Class tClass, boolean useToken) throws IOException, InterruptedException, LeagueException {
        if (httpClient == null){
            httpClient = HttpClient.newHttpClient();
        }

        HttpRequest.Builder httpRequest = HttpRequest.newBuilder();
        httpRequest.uri(apiUrl).header("Content-Type", "application/json");

        if (useToken){
            httpRequest.header("X-Auth-Token", API_KEY);
        }

        // The object is serialized with Gson, so the JSON field names are the object's field
        // names.
        httpRequest.POST(HttpRequest.BodyPublishers.ofString(new Gson().toJson(object)));

        HttpResponse<String> response = httpClient.send(httpRequest.build(), HttpResponse.BodyHandlers.ofString());
        if (response != null && response.statusCode() == TIMEOUT_CODE){
            throw new InterruptedException();
        }
        return new Gson().fromJson(Optional.ofNullable(response.body()).orElseThrow( () -> new LeagueException(500, "Internal Server Error")), tClass);
    }
}
