package com.fenrevio.basementortools.tools.googlelocations;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * STAND-IN for Google's Geocoding and Distance Matrix web services, which can't be had here: a
 * plain HTTP server on this machine that answers the two requests that ToolGoogleLocations sends.
 * It knows only the places of a file that the run gives ("text of the address=latitude,longitude"
 * a line): an address is at the place whose text it holds (the longest one), and the distance of
 * two addresses is the straight line between their places. A request without a key is denied, as
 * Google denies it. Start: java GoogleMapsStandIn.java PORT PLACES_FILE, and run the program with
 * -Dgoogle.maps.url=http://localhost:PORT
 */
public class GoogleMapsStandIn {

    private final Properties lugares;

    public GoogleMapsStandIn(Properties lugares) {
        this.lugares = lugares;
    }

    public static void main(String[] args) throws IOException {
        Properties lugares = new Properties();
        for (String linha : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            int i = linha.lastIndexOf('=');
            if (i > 0) {
                lugares.setProperty(linha.substring(0, i).trim(), linha.substring(i + 1).trim());
            }
        }
        new GoogleMapsStandIn(lugares).start(Integer.parseInt(args[0]));
    }

    public HttpServer start(int porta) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        server.createContext("/maps/api/geocode/json", ex -> answer(ex, geocode(params(ex))));
        server.createContext("/maps/api/distancematrix/json", ex -> answer(ex, distanceMatrix(params(ex))));
        server.start();
        return server;
    }

    private String geocode(Map<String, String> p) {
        // Any non-empty key is accepted here, whereas Google denies a key it does not recognise.
        if (p.get("key") == null || p.get("key").isEmpty()) {
            return "{\"status\":\"REQUEST_DENIED\",\"error_message\":\"The provided API key is invalid.\",\"results\":[]}";
        }
        double[] pos = locate(p.get("address"));
        if (pos == null) {
            return "{\"status\":\"ZERO_RESULTS\",\"results\":[]}";
        }
        return String.format(Locale.ROOT, "{\"status\":\"OK\",\"results\":[{\"geometry\":{\"location\":{\"lat\":%f,\"lng\":%f}}}]}", pos[0], pos[1]);
    }

    private String distanceMatrix(Map<String, String> p) {
        if (p.get("key") == null || p.get("key").isEmpty()) {
            return "{\"status\":\"REQUEST_DENIED\",\"error_message\":\"The provided API key is invalid.\",\"rows\":[]}";
        }
        // The whole parameter is taken as one address; Google splits origins and destinations on
        // "|" into several rows and elements.
        double[] a = locate(p.get("origins"));
        double[] b = locate(p.get("destinations"));
        if (a == null || b == null) {
            return "{\"status\":\"OK\",\"rows\":[{\"elements\":[{\"status\":\"NOT_FOUND\"}]}]}";
        }
        // The element carries no duration, which Google's elements include.
        long metros = Math.round(distanciaMetros(a, b));
        return String.format(Locale.ROOT, "{\"status\":\"OK\",\"rows\":[{\"elements\":[{\"status\":\"OK\",\"distance\":{\"value\":%d,\"text\":\"%.1f km\"}}]}]}", metros, metros / 1000.0);
    }

    private double[] locate(String endereco) {
        String texto = endereco == null ? "" : endereco.toLowerCase(Locale.ROOT);
        String achado = null;
        for (String lugar : lugares.stringPropertyNames()) {
            if (texto.contains(lugar.toLowerCase(Locale.ROOT)) && (achado == null || lugar.length() > achado.length())) {
                achado = lugar;
            }
        }
        if (achado == null) {
            return null;
        }
        String[] latLng = lugares.getProperty(achado).split(",");
        return new double[]{Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim())};
    }

    /** Haversine distance on a sphere of the Earth's mean radius. */
    private static double distanciaMetros(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static Map<String, String> params(HttpExchange ex) {
        Map<String, String> p = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        for (String par : q == null ? new String[0] : q.split("&")) {
            int i = par.indexOf('=');
            if (i > 0) {
                p.put(par.substring(0, i), URLDecoder.decode(par.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static void answer(HttpExchange ex, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
