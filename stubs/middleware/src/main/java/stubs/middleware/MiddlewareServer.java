// Stand-in for the bank's middleware, for tests and the start command. It listens on 127.0.0.1 only,
// reads the app's encrypted request envelope, answers each sub-action from its in-memory bank and
// plays the bank's SMS gateway (/sms).
package stubs.middleware;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Envelope (VolleyRequestQueue.getEncryptedJSON): a POST of {data1, data2, uniquerequestId,
 * deviceId, mobileNo?, appVersion, deviceOs, entityId}. data1 is the request JSON (subAction,
 * action, inputParam, sessionId, ...) and data2 the device JSON, both AES/GCM under
 * genKey(token, deviceId), where the token is the session id after login, else the mobile number
 * once the app knows it, else the app key. The answer is {"data": ...}: the reply JSON with the
 * request's uniquerequestId, encrypted under the same key (AppJSONObjectRequest.decryptResponse).
 *
 * A part adds its sub-actions in a class of its own, as the classes below do, and names its
 * register method in the constructor.
 */
public final class MiddlewareServer {

    public interface Handler {
        Reply handle(Call call);
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Bank bank = new Bank();
    private final Channel channel = new Channel();
    private final MiddlewareCipher cipher;
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;

    /** certSha1 and certSha256: what the app's Utilities.getCertificateInfo returns for them. */
    public MiddlewareServer(String certSha1, String certSha256) {
        cipher = new MiddlewareCipher(certSha1, certSha256);
        StartHandlers.register(this);
        RegistrationHandlers.register(this);
        LoginHandlers.register(this);
        AccountHandlers.register(this);
        TransferHandlers.register(this);
        BillHandlers.register(this);
        ProductHandlers.register(this);
        DashboardHandlers.register(this);
        StatementHandlers.register(this);
        SettingsHandlers.register(this);
        ServiceRequestHandlers.register(this);
        PartnersHandlers.register(this);
        RegistrationModeHandlers.register(this);
        PreLoginHandlers.register(this);
        PassbookHandlers.register(this);
    }

    public Bank bank() {
        return bank;
    }

    public Channel channel() {
        return channel;
    }

    public MiddlewareCipher cipher() {
        return cipher;
    }

    /** Answers this sub-action with the handler, whether or not a session is open. */
    public void handle(String subAction, Handler handler) {
        handlers.put(subAction, handler);
    }

    /** Answers this sub-action only inside a session; without one the app is told it expired. */
    public void handleInSession(String subAction, Handler handler) {
        handlers.put(subAction, call -> call.session == null
                ? Reply.status(Reply.SESSION_EXPIRED, "Your session has expired. Please login again.")
                : handler.handle(call));
    }

    String newSessionId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** The address of a path on this server, as the app reaches it. */
    public String url(String path) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    /** Starts listening on 127.0.0.1; port 0 takes any free port. Returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/sms", this::sms);
        http.createContext("/billpay", exchange -> BillHandlers.landingPage(this, exchange));
        http.createContext("/logos", exchange -> send(exchange, 200, "image/png", BillHandlers.LOGO));
        http.createContext("/", this::request);
        executor = Executors.newSingleThreadExecutor();
        http.setExecutor(executor);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdown();
            http = null;
        }
    }

    private void request(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "POST the app's request envelope here");
            return;
        }
        try {
            send(exchange, 200, "application/json; charset=UTF-8", answer(read(exchange.getRequestBody())));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    /** Decrypts one envelope, runs its sub-action's handler and returns the encrypted answer. */
    String answer(String envelope) {
        JsonObject outer = JsonParser.parseString(envelope).getAsJsonObject();
        String deviceId = Call.text(outer, "deviceId");
        String data1 = Call.text(outer, "data1");
        synchronized (channel) {
            Channel.Session session = null;
            String key = null;
            String plain = null;
            for (Channel.Session candidate : channel.sessionsOf(deviceId)) {
                key = MiddlewareCipher.genKey(candidate.id, deviceId);
                plain = cipher.decrypt(data1, key);
                if (plain != null) {
                    session = candidate;
                    break;
                }
            }
            for (String token : new String[] {Call.text(outer, "mobileNo"), cipher.appKey()}) {
                if (plain == null && !token.isEmpty()) {
                    key = MiddlewareCipher.genKey(token, deviceId);
                    plain = cipher.decrypt(data1, key);
                }
            }
            if (plain == null) {
                throw new IllegalArgumentException("data1 is not encrypted under any key of device " + deviceId);
            }
            String device = cipher.decrypt(Call.text(outer, "data2"), key);
            if (device == null || !deviceId.equals(Call.text(JsonParser.parseString(device).getAsJsonObject(), "deviceId"))) {
                throw new IllegalArgumentException("data2 does not name device " + deviceId);
            }
            Reply reply;
            if (session != null && session.lastSeen.plus(channel.sessionTimeout).isBefore(LocalDateTime.now())) {
                session.ended = true;
            }
            if (session != null && session.ended) {
                reply = Reply.status(Reply.SESSION_EXPIRED, "Your session has expired. Please login again.");
            } else {
                if (session != null) {
                    session.lastSeen = LocalDateTime.now();
                }
                Call call = new Call(JsonParser.parseString(plain).getAsJsonObject(), deviceId, session, bank,
                        channel, cipher);
                Handler handler = handlers.get(call.subAction);
                reply = handler == null
                        ? Reply.failed("The service " + call.subAction + " is not available.")
                        : handler.handle(call);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("data", cipher.encrypt(reply.toJson(Call.text(outer, "uniquerequestId")).toString(), key));
            return answer.toString();
        }
    }

    /**
     * POST {from, to, text}: an SMS a phone sent to a gateway number. GET ?to=number: the SMS the
     * bank sent to that number, as [{from, to, text}].
     */
    private void sms(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject sms = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
            channel.receiveSms(Call.text(sms, "from"), Call.text(sms, "to"), Call.text(sms, "text"));
            send(exchange, 200, "text/plain", "received");
            return;
        }
        String to = "";
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null && query.startsWith("to=")) {
            to = URLDecoder.decode(query.substring(3), StandardCharsets.UTF_8);
        }
        JsonArray messages = new JsonArray();
        for (Channel.Sms sms : channel.sentTo(Call.normalizeMobile(to))) {
            JsonObject message = new JsonObject();
            message.addProperty("from", sms.from);
            message.addProperty("to", sms.to);
            message.addProperty("text", sms.text);
            messages.add(message);
        }
        send(exchange, 200, "application/json; charset=UTF-8", messages.toString());
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The port of middleware.url in the app's server.properties. */
    public static int portOf(Path serverProperties) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(serverProperties)) {
            properties.load(in);
        }
        return URI.create(properties.getProperty("middleware.url")).getPort();
    }

    /**
     * Arguments: [port] certSha1 certSha256. Without a port it takes the one in
     * src/main/assets/server.properties.
     */
    public static void main(String[] args) throws IOException {
        List<String> rest = new ArrayList<>(List.of(args));
        if (rest.size() != 2 && rest.size() != 3) {
            System.err.println("usage: MiddlewareServer [port] certSha1 certSha256");
            System.exit(2);
        }
        int port = rest.size() == 3 ? Integer.parseInt(rest.remove(0))
                : portOf(Paths.get("src", "main", "assets", "server.properties"));
        MiddlewareServer server = new MiddlewareServer(rest.get(0), rest.get(1));
        System.out.println("middleware stand-in listening on 127.0.0.1:" + server.start(port));
    }
}
