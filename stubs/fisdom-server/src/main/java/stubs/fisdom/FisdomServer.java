// Stand-in for the investment SDK's server (hostapp.fisdom.com.fisdomsdk.apis.NetworkHandler), for
// the tests: an HTTP server on 127.0.0.1 that logs partner users in by the token their bank gave
// them (as a test registers it, or as the bank answers for it), keeps their sessions in the
// plutus-session cookie and answers pings and logouts. Bodies carry their JSON in "_encr_payload",
// AES/CBC/PKCS5Padding under the partner's key with the IV in front, Base64 (as the SDK's
// AESEncryption). The app finds it through fisdom.api.url and fisdom.payload.key in
// src/main/assets/server.properties.
package stubs.fisdom;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class FisdomServer {

    /** The partner's settings that login hands the SDK, in seconds. */
    public int pingInterval = 60;
    public int hostToSdkPingInterval = 60;
    public int sdkToHostPingInterval = 60;
    public int inactivityTimeout = 300;
    public int sessionTimeout = 900;

    private final SecretKeySpec key;
    /** partner code + "/" + token -> the user's data */
    private final Map<String, JsonObject> partnerUsers = new ConcurrentHashMap<>();
    /** partner code -> the partner bank's answer for a token: the user's data, or null for a token it never gave */
    private final Map<String, Function<String, JsonObject>> partnerBanks = new ConcurrentHashMap<>();
    /** session id -> the user's data */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, Integer> pings = new ConcurrentHashMap<>();
    private HttpServer http;

    public FisdomServer(String base64Key) {
        key = new SecretKeySpec(Base64.getDecoder().decode(base64Key), "AES");
    }

    /** The settings file's fisdom.* values: "port" of fisdom.api.url and "key". */
    public static Properties settings(Path settingsFile) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(settingsFile)) {
            settings.load(in);
        }
        Properties fisdom = new Properties();
        fisdom.setProperty("port", String.valueOf(URI.create(settings.getProperty("fisdom.api.url")).getPort()));
        fisdom.setProperty("key", settings.getProperty("fisdom.payload.key"));
        return fisdom;
    }

    /** A user the partner's bank gave token to. */
    public void addPartnerUser(String partnerCode, String token, JsonObject userData) {
        partnerUsers.put(partnerCode + "/" + token, userData);
    }

    /** A partner bank whose tokens this server checks with the bank that gave them. */
    public void addPartnerBank(String partnerCode, Function<String, JsonObject> tokenCheck) {
        partnerBanks.put(partnerCode, tokenCheck);
    }

    public int sessionCount() {
        return sessions.size();
    }

    public int pingsOf(String userId) {
        return pings.getOrDefault(userId, 0);
    }

    public FisdomServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        JsonObject answer;
        try {
            if (path.matches("/api/partner/[^/]+/user/login") && exchange.getRequestMethod().equals("POST")) {
                answer = login(exchange, parts[3]);
            } else if (path.equals("/api/iam/ping")) {
                JsonObject user = sessions.get(session(exchange));
                if (user == null) {
                    answer = status(403, error("Login required"));
                } else {
                    pings.merge(user.get("user_id").getAsString(), 1, Integer::sum);
                    answer = status(200, new JsonObject());
                }
            } else if (path.equals("/api/logout")) {
                answer = sessions.remove(session(exchange)) == null ? status(403, error("Login required")) : status(200, new JsonObject());
            } else {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            exchange.sendResponseHeaders(400, -1);
            return;
        }
        JsonObject body = new JsonObject();
        try {
            body.addProperty("_encr_payload", encrypt(answer.toString()));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"token"}: a user of the partner with that token opens a session. */
    private JsonObject login(HttpExchange exchange, String partnerCode) throws IOException, GeneralSecurityException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject options = JsonParser.parseString(decrypt(JsonParser.parseString(request)
                .getAsJsonObject().get("_encr_payload").getAsString())).getAsJsonObject();
        JsonObject user = options.has("token") ? partnerUsers.get(partnerCode + "/" + options.get("token").getAsString()) : null;
        if (user == null && options.has("token") && partnerBanks.containsKey(partnerCode)) {
            user = partnerBanks.get(partnerCode).apply(options.get("token").getAsString());
        }
        if (user == null) {
            return status(401, error("Invalid partner token"));
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, user);
        exchange.getResponseHeaders().add("Set-Cookie", "plutus-session=" + session + "; Path=/");
        exchange.getResponseHeaders().add("Set-Cookie", "plutus-auth=" + UUID.randomUUID() + "; Path=/");
        JsonObject partner = new JsonObject();
        partner.addProperty("host_to_sdk_ping_interval", hostToSdkPingInterval);
        partner.addProperty("sdk_to_host_ping_interval", sdkToHostPingInterval);
        partner.addProperty("inactivity_timeout_duration", inactivityTimeout);
        partner.addProperty("session_timeout_duration", sessionTimeout);
        JsonObject result = new JsonObject();
        result.add("partner_user_data", user);
        result.addProperty("ping_interval", pingInterval);
        result.add("partner", partner);
        return status(200, result);
    }

    private static String session(HttpExchange exchange) {
        List<String> cookies = exchange.getRequestHeaders().getOrDefault("Cookie", List.of());
        for (String header : cookies) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("plutus-session")) {
                    return pair[1];
                }
            }
        }
        return "";
    }

    private static JsonObject error(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("error", message);
        return result;
    }

    /** {"pfwstatus_code": 200, "pfwresponse": {"status_code", "result"}} */
    private static JsonObject status(int statusCode, JsonObject result) {
        JsonObject response = new JsonObject();
        response.addProperty("status_code", statusCode);
        response.add("result", result);
        JsonObject answer = new JsonObject();
        answer.addProperty("pfwstatus_code", 200);
        answer.add("pfwresponse", response);
        return answer;
    }

    String encrypt(String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + cipherText.length);
        System.arraycopy(cipherText, 0, out, 16, cipherText.length);
        return Base64.getEncoder().encodeToString(out);
    }

    String decrypt(String payload) throws GeneralSecurityException {
        byte[] in = Base64.getDecoder().decode(payload);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }
}
