// Stand-in for the app's backend: one API call as a route sees it (the JSON body, the logged-in user, replies).
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class Call {

    /** The request body as the app sent it. */
    public final JsonObject body;
    /** The row of "users" that the Token belongs to; null on open routes. */
    public final JsonObject user;
    private final String statusKey;

    Call(JsonObject body, JsonObject user, String statusKey) {
        this.body = body;
        this.user = user;
        this.statusKey = statusKey;
    }

    /** The body's value under exactly this key (case matters: WorkerID is not WorkerId), or null. */
    public String str(String key) {
        return Store.text(body, key);
    }

    /** The body's value under exactly this key as an int (a number or numeric text), 0 when absent. */
    public int integer(String key) {
        return Store.integer(body, key);
    }

    public boolean bool(String key) {
        return "true".equalsIgnoreCase(str(key)) || "1".equals(str(key));
    }

    /** The body's array under exactly this key, or an empty one. */
    public JsonArray array(String key) {
        return Store.array(body, key);
    }

    /** Reply.ok with this route's status key; add more top-level keys (PageCount …) to the result as needed. */
    public JsonObject ok(Object data) {
        return Reply.ok(data, statusKey);
    }

    public JsonObject ok() {
        return Reply.ok(null, statusKey);
    }

    public JsonObject fail(String msg) {
        return Reply.fail(msg, statusKey);
    }
}
