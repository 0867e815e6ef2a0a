/*
 * Stand-in for the app's font-catalogue server, which cannot be had here. An HTTP server on
 * 127.0.0.1 over the catalogue fontserver/catalogue.json and the placeholder images beside it. It
 * issues access tokens for the app's own app_id/app_key, answers 401 for a wrong pair or an
 * unknown token and 498 for a token past its lifetime, 426 when the version is missing or below
 * the minimum and 503 while down for maintenance, and serves the tags, the fonts (filtered by tag,
 * cut to limit) and the images, at URLs that point back at itself. Tests run it in-process; so
 * does the start command.
 */
package com.dorvivio.fontserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FontServer {

    private final String appId;
    private final String appKey;
    private final JsonObject catalogue;
    /** Issued tokens and the time each expires, in milliseconds. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile long tokenLifetimeMillis = 60 * 60 * 1000;
    /** How far this server's clock is ahead of the machine's. */
    private volatile long clockOffsetMillis;
    private volatile String minimumVersion = "1.0";
    private volatile boolean unavailable;
    private HttpServer server;

    public FontServer(String appId, String appKey) throws IOException {
        this.appId = appId;
        this.appKey = appKey;
        try (InputStream in = resource("catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Starts on a free port of 127.0.0.1.
     */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL the app is pointed at. */
    public String getBaseUrl() {
        return root() + "v1/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Lifetime of the tokens issued from now on. */
    public void setTokenLifetime(long millis) {
        tokenLifetimeMillis = millis;
    }

    /** Moves this server's clock on, so the tokens issued so far age by that much. */
    public void passTime(long millis) {
        clockOffsetMillis += millis;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    public void setMinimumVersion(String version) {
        minimumVersion = version;
    }

    /** While unavailable, as when down for maintenance, catalogue requests are answered 503. */
    public void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }

    /** Takes every font out of the catalogue. */
    public void withdrawFonts() {
        catalogue.add("fonts", new JsonArray());
    }

    /** Method and URI of every request so far, e.g. "GET /v1/fonts?limit=50". */
    public List<String> getRequests() {
        return requests;
    }

    public void clearRequests() {
        requests.clear();
    }

    private String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static InputStream resource(String name) {
        return FontServer.class.getClassLoader().getResourceAsStream("fontserver/" + name);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            if (path.startsWith("/images/")) {
                serveImage(exchange, path.substring("/images/".length()));
                return;
            }
            String version = exchange.getRequestHeaders().getFirst("version");
            if (version == null) {
                version = exchange.getRequestHeaders().getFirst("User-Agent");
            }
            if (unavailable) {
                send(exchange, 503, "{\"error\":\"down for maintenance\"}");
            } else if (!isSupported(version)) {
                send(exchange, 426, "{\"error\":\"version not supported\"}");
            } else if (path.equals("/v1/token") && exchange.getRequestMethod().equals("POST")) {
                issueToken(exchange);
            } else if (path.equals("/v1/tags") || path.equals("/v1/fonts")) {
                int status = checkToken(exchange.getRequestHeaders().getFirst("Authorization"));
                if (status != 200) {
                    send(exchange, status, "{\"error\":\"invalid token\"}");
                } else if (path.equals("/v1/tags")) {
                    JsonObject tagList = new JsonObject();
                    tagList.add("records", catalogue.get("tags"));
                    send(exchange, 200, tagList.toString());
                } else {
                    send(exchange, 200, fonts(query(exchange)).toString());
                }
            } else {
                send(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            send(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    /**
     * True when the version is a dotted number not below the minimum, e.g. 1.2 for minimum 1.0.
     */
    private boolean isSupported(String version) {
        if (version == null || !version.matches("\\d+(\\.\\d+)*")) {
            return false;
        }
        String[] have = version.split("\\.");
        String[] need = minimumVersion.split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int a = i < have.length ? Integer.parseInt(have[i]) : 0;
            int b = i < need.length ? Integer.parseInt(need[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return true;
    }

    private void issueToken(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement body = JsonParser.parseString(text);
        // The app's converter sends its JSON text as a JSON string.
        if (body.isJsonPrimitive()) {
            body = JsonParser.parseString(body.getAsString());
        }
        JsonObject credentials = body.getAsJsonObject();
        if (!credentials.has("app_id") || !credentials.has("app_key")
                || !appId.equals(credentials.get("app_id").getAsString())
                || !appKey.equals(credentials.get("app_key").getAsString())) {
            send(exchange, 401, "{\"error\":\"wrong app_id or app_key\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, now() + tokenLifetimeMillis);
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token", token);
        send(exchange, 200, accessToken.toString());
    }

    private int checkToken(String token) {
        Long expiry = token == null ? null : tokens.get(token);
        if (expiry == null) {
            return 401;
        }
        return now() >= expiry ? 498 : 200;
    }

    /**
     * The fonts of the tag (all fonts without one), cut to limit, with image names turned into
     * this server's URLs.
     */
    private JsonObject fonts(Map<String, String> query) {
        String tag = query.get("tag");
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : Integer.MAX_VALUE;
        JsonArray fonts = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("fonts")) {
            JsonObject font = element.getAsJsonObject();
            if (fonts.size() == limit || (tag != null && !font.getAsJsonArray("tags").contains(new JsonPrimitive(tag)))) {
                continue;
            }
            JsonObject served = font.deepCopy();
            served.remove("tags");
            for (String image : new String[]{"icon", "head_image", "body_image"}) {
                served.addProperty(image, root() + "images/" + font.get(image).getAsString());
            }
            JsonArray previews = new JsonArray();
            for (JsonElement preview : font.getAsJsonArray("previews")) {
                JsonObject page = new JsonObject();
                page.addProperty("image", root() + "images/" + preview.getAsString());
                previews.add(page);
            }
            served.add("previews", previews);
            fonts.add(served);
        }
        JsonObject fontList = new JsonObject();
        fontList.add("font", fonts);
        return fontList;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        try (InputStream in = name.contains("/") ? null : resource("images/" + name)) {
            if (in == null) {
                send(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            byte[] image = in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
