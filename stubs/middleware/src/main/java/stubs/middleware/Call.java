// Stand-in for the bank's middleware, for tests and the start command: one decrypted request as a
// handler sees it.
package stubs.middleware;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Call {

    public final String subAction;
    /** The decrypted data1: action, subAction, inputParam and what the app adds (sessionId, ...). */
    public final JsonObject request;
    public final JsonObject input;
    /** The device id the envelope names and every key is salted with. */
    public final String deviceId;
    /** The session whose id encrypted this request, or null before login. */
    public final Channel.Session session;
    public final Bank bank;
    public final Channel channel;
    public final MiddlewareCipher cipher;

    Call(JsonObject request, String deviceId, Channel.Session session, Bank bank, Channel channel,
            MiddlewareCipher cipher) {
        this.request = request;
        this.subAction = text(request, "subAction");
        this.input = request.has("inputParam") && request.get("inputParam").isJsonObject()
                ? request.getAsJsonObject("inputParam") : new JsonObject();
        this.deviceId = deviceId;
        this.session = session;
        this.bank = bank;
        this.channel = channel;
        this.cipher = cipher;
    }

    /**
     * The first of the names found in inputParam, else in the request itself, matched without
     * regard to case (the app's key constants differ in case between its files); "" if none.
     */
    public String param(String... names) {
        for (JsonObject object : new JsonObject[] {input, request}) {
            for (String name : names) {
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isJsonNull()) {
                        JsonElement value = entry.getValue();
                        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
                    }
                }
            }
        }
        return "";
    }

    /** The mobile number the request names, as its last ten digits. */
    public String mobileNo() {
        return normalizeMobile(param("mobileNo"));
    }

    public static String normalizeMobile(String number) {
        String digits = number.replaceAll("\\D", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
