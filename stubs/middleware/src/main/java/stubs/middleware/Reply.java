// Stand-in for the bank's middleware, for tests and the start command: one answer, in the shape the
// app's screens read (status, msg, responseParameter).
package stubs.middleware;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {

    public static final String OK = "00";
    public static final String FAILED = "01";
    /** AppJSONObjectRequest ends the session on this status. */
    public static final String SESSION_EXPIRED = "09";

    final JsonObject body = new JsonObject();
    private final JsonObject parameters = new JsonObject();

    private Reply(String status, String msg) {
        body.addProperty("status", status);
        body.addProperty("msg", msg);
    }

    public static Reply ok(String msg) {
        return new Reply(OK, msg);
    }

    public static Reply failed(String msg) {
        return new Reply(FAILED, msg);
    }

    public static Reply status(String status, String msg) {
        return new Reply(status, msg);
    }

    /** Adds a field to responseParameter. */
    public Reply put(String name, String value) {
        parameters.addProperty(name, value);
        return this;
    }

    public Reply put(String name, JsonElement value) {
        parameters.add(name, value);
        return this;
    }

    /** Adds a field beside status and msg. */
    public Reply top(String name, String value) {
        body.addProperty(name, value);
        return this;
    }

    JsonObject toJson(String uniqueRequestId) {
        JsonObject json = body.deepCopy();
        json.addProperty("uniquerequestId", uniqueRequestId);
        json.add("responseParameter", parameters);
        return json;
    }
}
