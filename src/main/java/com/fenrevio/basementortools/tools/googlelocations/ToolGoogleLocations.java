/*
 * Builds a query for a Google Maps web service and sends it through the caller's proxy with
 * 10-second connect and read timeouts. It parses the JSON answer and returns it only when the
 * top-level status is OK. getDistance and getGeographicPosition each add one request path and read
 * their value from the parsed tree. Every I/O or status failure reaches the caller as ExceptionIO.
 */
package com.fenrevio.basementortools.tools.googlelocations;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.googlelocations.model.GoogleAddress;
import com.fenrevio.basementortools.tools.googlelocations.model.GoogleGeographicPosition;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Requests of Google's Geocoding and Distance Matrix web services. Their base address is the
 * setting google.maps.url (basementor.properties, or a system property of the same name), Google's
 * own by default.
 */
public class ToolGoogleLocations {

    private static final String URL_SETTING = "google.maps.url";

    /**
     * The driving distance in kilometres between two addresses.
     */
    public static double getDistance(String key, GoogleAddress origem, GoogleAddress destino, Proxy proxy) throws ExceptionIO {
        // The addresses and the key are URL-encoded, so commas and spaces in a formatted address
        // survive in the query.
        JsonNode res = request("/maps/api/distancematrix/json?origins=" + encode(origem.getEnderecoFormatado())
                + "&destinations=" + encode(destino.getEnderecoFormatado()) + "&key=" + encode(key), proxy);
        // path() never returns null, so a missing row or element gives a missing node whose status
        // text is empty, and the OK test below fails.
        JsonNode element = res.path("rows").path(0).path("elements").path(0);
        if (!"OK".equals(element.path("status").asText())) {
            throw new ExceptionIO(new IOException("Distance Matrix: " + element.path("status").asText()));
        }
        // The service reports metres, so 12345 becomes 12.345 km.
        return element.path("distance").path("value").asDouble() / 1000;
    }

    /**
     * The position of an address.
     */
    public static GoogleGeographicPosition getGeographicPosition(String key, GoogleAddress endereco, Proxy proxy) throws ExceptionIO {
        JsonNode res = request("/maps/api/geocode/json?address=" + encode(endereco.getEnderecoFormatado()) + "&key=" + encode(key), proxy);
        // Only the first result is used, and a missing coordinate reads as 0.0.
        JsonNode location = res.path("results").path(0).path("geometry").path("location");
        // Longitude goes first, to match the constructor's order.
        return new GoogleGeographicPosition(location.path("lng").asDouble(), location.path("lat").asDouble());
    }

    private static JsonNode request(String path, Proxy proxy) throws ExceptionIO {
        try {
            // The base address is read again on every request, so a changed system property takes
            // effect on the next call.
            HttpURLConnection con = (HttpURLConnection) new URL(getBaseUrl() + path).openConnection(proxy);
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            try (InputStream in = con.getInputStream()) {
                JsonNode res = new ObjectMapper().readTree(in);
                if (!"OK".equals(res.path("status").asText())) {
                    // The message is the path before '?' followed by the status and the error
                    // text, for example "/maps/api/geocode/json: REQUEST_DENIED ...", so the key
                    // stays out of it.
                    throw new IOException(path.substring(0, path.indexOf('?')) + ": " + res.path("status").asText() + " " + res.path("error_message").asText());
                }
                return res;
            } finally {
                con.disconnect();
            }
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }

    private static String getBaseUrl() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = ToolGoogleLocations.class.getResourceAsStream("/basementor.properties")) {
            if (in != null) {
                settings.load(in);
            }
        }
        // A system property wins over the file, and the file wins over Google's address.
        return System.getProperty(URL_SETTING, settings.getProperty(URL_SETTING, "https://maps.googleapis.com"));
    }

    /**
     * A null encodes as an empty parameter instead of failing.
     */
    private static String encode(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
