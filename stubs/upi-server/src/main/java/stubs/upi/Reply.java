// Stand-in for the UPI server (see UpiServer): one answer.
package stubs.upi;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** An answer: success, response code, message and the call's mobileAppData. */
public final class Reply {
    final JsonObject json = new JsonObject();

    private Reply(boolean success, String code, String message) {
        json.addProperty("success", String.valueOf(success));
        json.addProperty("response", code);
        json.addProperty("message", message);
    }

    public static Reply ok(String message) {
        return new Reply(true, "0", message);
    }

    public static Reply failed(String code, String message) {
        return new Reply(false, code, message);
    }

    /** mobileAppData: a string, or any object as JSON. */
    public Reply data(Object data) {
        json.add("mobileAppData", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return this;
    }

    /** mobileAppData {"details": details}. */
    public Reply details(Object details) {
        JsonObject data = new JsonObject();
        data.add("details", details instanceof JsonElement ? (JsonElement) details : new Gson().toJsonTree(details));
        return data(data);
    }

    public Reply put(String name, String value) {
        json.addProperty(name, value);
        return this;
    }
}
