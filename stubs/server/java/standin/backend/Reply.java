// Stand-in for the app's backend: the reply envelope {IsOK, Msg, <status key>, Data}.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The app's beans spell the status key per bean: "Status" (LoginBean, InspectorBean, DicListBean,
 * QysRealnameUrlBean, WorkerDetailBean, UpdateVersionBean …) or "Statu" (SimpleBean,
 * HomeStatisticsBean …), so each reply names it.
 */
public final class Reply {

    public static final String STATUS = "Status";
    public static final String STATU = "Statu";

    private Reply() {
    }

    /** {IsOK:true, Msg, statusKey:0, Data} with data a JsonElement or any object Gson can write (null: no Data). */
    public static JsonObject ok(Object data, String statusKey) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsOK", true);
        reply.addProperty("Msg", "操作成功");
        reply.addProperty(statusKey, 0);
        if (data != null) {
            reply.add("Data", data instanceof JsonElement ? (JsonElement) data : Http.GSON.toJsonTree(data));
        }
        return reply;
    }

    /** {IsOK:false, Msg, statusKey:1}. */
    public static JsonObject fail(String msg, String statusKey) {
        JsonObject reply = new JsonObject();
        reply.addProperty("IsOK", false);
        reply.addProperty("Msg", msg);
        reply.addProperty(statusKey, 1);
        return reply;
    }
}
