// Stand-in for the UPI server (the PSP's server, with the banks and NPCI behind it), for tests and
// the start command. Not the PSP's code: a small HTTP server on 127.0.0.1 that reads the SDK's
// encrypted requests (RequestBuilder), answers each API from a small in-memory UPI world
// (UpiBank, UpiHandlers) and encrypts the answer the way RetroFitCallBack reads it. It also plays
// the operator network for the binding SMS (/sms).
package stubs.upi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request: a POST of {sk, iv, ct, api}: the AES session key and the IV RSA/OAEP(SHA-256)
 * encrypted under the stand-in's key (its public half is upi.apiKey of server.properties), and
 * the request JSON (UniversalSDKRequest) and the API path ("/api/psp/v2/<name>") AES/GCM encrypted
 * under that key and IV. The same key encrypts the NPCI credential blocks of the NPCI library
 * stand-in. Answer: {"payload": ...}, the answer JSON {success, response, message, seqNo,
 * mobileAppData, userProfile?, bankRRN?} AES/GCM encrypted under the request's key and IV.
 */
public final class UpiServer {

    /** A handler answers one API, from the request JSON and the world. */
    public interface Handler {
        Reply handle(JsonObject request, UpiBank bank);
    }

    private static final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvhGMOSrdHTyfVTE58BImcN4wEYeo7pmpu/WPWvIGh+v3NQ+lDkSj" +
            "F95wwtlU7pRtiXtz35PbzXH1p+XrrBcxJs0yeFi9+AVjeqrXPJ4sqSpgQZKRic2lnKfrnH/negxR1HO5uy6lVjHQxQei1Kr+" +
            "6OUCsAspk5PohKlzV9QOId1RssXJOWi5bG/o+FsE5kcdsatGYN9qKqrXxJ8FRKUuo2wsCfUkI3dyeIpSN0ipakbBzYUWPYDi" +
            "FxfjRdUzNfUodkH0VqZzxVdWa6WMi12aNCH1vEuStkU2A4R5s6+wYvN/qpclrECqmsUl+mqfKGedNPhAjiYX1UqeuLIOZwUM" +
            "vQIDAQAB";

    private static final String PRIVATE_KEY =
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQC+EYw5Kt0dPJ9VMTnwEiZw3jARh6jumam79Y9a8gaH6/c1" +
            "D6UORKMX3nDC2VTulG2Je3Pfk9vNcfWn5eusFzEmzTJ4WL34BWN6qtc8niypKmBBkpGJzaWcp+ucf+d6DFHUc7m7LqVWMdDF" +
            "B6LUqv7o5QKwCymTk+iEqXNX1A4h3VGyxck5aLlsb+j4WwTmRx2xq0Zg32oqqtfEnwVEpS6jbCwJ9SQjd3J4ilI3SKlqRsHN" +
            "hRY9gOIXF+NF1TM19Sh2QfRWpnPFV1ZrpYyLXZo0IfW8S5K2RTYDhHmzr7Bi83+qlyWsQKqaxSX6ap8oZ500+ECOJhfVSp64" +
            "sg5nBQy9AgMBAAECggEADOWl7S8iZ9x4N1CqzMZ+g0QgYOAir2YP5WgpPROVK93wHVKdcZVot7LpVd9navT5Zc3RtAcVcCBe" +
            "efEZB8lfFXHxDcd/xHehI266Qiu9fhEZDPoEFCS3KyUd0LXBID/7wX3EyZXFtE6XCveUrfeYanc3snhfbtsnePECmaATAWsk" +
            "I4Rh8YhqRZXDFcCrzy717hEUtkRccVz9M5czHTn0XJKe1seY4QK3UeG+l5bUrUb05+fq0ZdTXekhOQRUqaLoKdD8gYrDn8Qz" +
            "/siNk4hdPFaLLIGh8hZg7Q1YMXMSP5oGHHzyqz86rA0blzq4ncPMFyv8x4T6nmhEPSTyi1+RxQKBgQDOzvQ2nuUU1nbl0gtw" +
            "lGYNQsS8NEviAC32wA46jhmcDD4fdXW8fh79g7FssUf7PDzDXOK3T70d7lA2BbfCqcsfyeFhwFDtjNG0vErO6Usg5HFakv7J" +
            "T1u02Upw7reZKopnYnl5mBYcfgPh5+fTkiVNA4tykQ33uKfm6qbYMeSVkwKBgQDrR0OkzLEhyzha2hs3/awJ3nbuJdY2CKvS" +
            "MJTH7OJoP58k9yRpR8PbkFTtC6YOBcNoBox0JEWyeP/pdPyz2FmYfcwIDQV/KsYBTetxd5daAxS+N3j42m4jTlz2lxK0OV+c" +
            "4ujujqypNc8o/xfJi0wqX5bUz1er3K917LdazTZGbwKBgFBbd+cVXJv5LV/les52yySR8hHTHD0nprR/Mcgs2OSamTTuFh50" +
            "vyPwnOtIA1kqsc2TdQCXejt8Eyy6kgmQoj2q2ul5qbh0BDP/Ce5WFfwk56qy/U9Jh6/A0r0I9MwODJNZXywRHV5a1LVdv+Wk" +
            "ntvK6c9Nb6j21j7SpJvS3ygDAoGAapVxHmIgSFfgor+1nurLGflu1TnMzdOlyuV5MQyuEF3qAXv4Qb1iC8BZyL0DL80KlcCJ" +
            "tj+MV2qbPC5kIDD9fahXWrpTaCV/Z63d4Bw2M2+74OQOaGXDiTkBwi/0KDLpjo/4x8FYlJssyrytEP+KtJNzJ9r6M4AY+IoR" +
            "EhBu6v8CgYEAihDi8HuPGn3ZkRGOr73+Q2yN93SVUFGZ0uArnoDxxvcv/AEP41jKQZMLk5S6hbGDtRaRXtz4EmOQjAX8Hu6k" +
            "G82xhBb4prEcFGIdaqY/Bv6NuqZgdY3IXCgn5PGFv4FYNla582ljz2YYR7tCJQ2i1q2Vd1JAYjjslB+8wSn0Iow=";

    private final Map<String, Handler> handlers = new HashMap<>();
    private final UpiBank bank = new UpiBank();
    private final PrivateKey key;
    private HttpServer http;
    private ExecutorService executor;

    public UpiServer() {
        try {
            key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        UpiHandlers.register(this);
    }

    public UpiBank bank() {
        return bank;
    }

    /** Answers the API name (the last part of the encrypted path). */
    public void handle(String api, Handler handler) {
        handlers.put(api, handler);
    }

    /** The port of upi.url in the given server.properties. */
    public static int portOf(Path properties) throws IOException {
        Properties p = new Properties();
        try (InputStream in = Files.newInputStream(properties)) {
            p.load(in);
        }
        return URI.create(p.getProperty("upi.url")).getPort();
    }

    /** Listens on 127.0.0.1:port (0: any free port). */
    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String answer;
        int status = 200;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            if (exchange.getRequestURI().getPath().equals("/sms")) {
                bank.receiveSms(envelope.get("from").getAsString(), envelope.get("to").getAsString(), envelope.get("text").getAsString());
                answer = "{}";
            } else {
                answer = call(envelope);
            }
        } catch (Exception e) {
            status = 400;
            answer = "{\"error\":" + new Gson().toJson(String.valueOf(e)) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String call(JsonObject envelope) throws Exception {
        byte[] sessionKey = rsa(envelope.get("sk").getAsString());
        byte[] iv = rsa(envelope.get("iv").getAsString());
        String path = new String(aes(Cipher.DECRYPT_MODE, sessionKey, iv, Base64.getDecoder().decode(envelope.get("api").getAsString())), StandardCharsets.UTF_8);
        String api = path.substring(path.lastIndexOf('/') + 1);
        JsonObject request = JsonParser.parseString(new String(aes(Cipher.DECRYPT_MODE, sessionKey, iv,
                Base64.getDecoder().decode(envelope.get("ct").getAsString())), StandardCharsets.UTF_8)).getAsJsonObject();
        Handler handler = handlers.get(api);
        Reply reply;
        synchronized (bank) {
            reply = handler == null ? Reply.failed("-1", "The service " + api + " is not available.") : handler.handle(request, bank);
        }
        reply.json.addProperty("seqNo", UpiBank.text(request, "seqNo"));
        byte[] plain = reply.json.toString().getBytes(StandardCharsets.UTF_8);
        JsonObject out = new JsonObject();
        out.addProperty("payload", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, sessionKey, iv, plain)));
        return out.toString();
    }

    /**
     * The plain value of a credential block of the NPCI library ("NPCI,ki,encrypted|hash"): the
     * value before the "|" of the decrypted text; null when it cannot be read.
     */
    public String credential(String block) {
        if (block == null) return null;
        try {
            String encrypted = block.split(",", 3)[2].split("\\|")[0];
            String plain = new String(rsa(encrypted), StandardCharsets.UTF_8);
            return plain.substring(0, plain.indexOf('|'));
        } catch (Exception e) {
            return null;
        }
    }

    /** The public half of the stand-in's key (Base64 of its X.509 form): upi.apiKey, and the NPCI key of list-keys. */
    public String publicKey() {
        return PUBLIC_KEY;
    }

    private byte[] rsa(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(Base64.getDecoder().decode(base64));
    }

    private static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher.doFinal(data);
    }

    /** Starts the stand-in on the port of src/main/assets/server.properties (or the one given). */
    public static void main(String[] args) throws IOException {
        UpiServer server = new UpiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : portOf(Path.of("src/main/assets/server.properties")));
        System.out.println("UPI server stand-in on 127.0.0.1:" + server.port());
    }
}
