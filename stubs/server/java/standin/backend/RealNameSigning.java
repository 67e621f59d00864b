// Stand-in for the real-name signing service whose page QysRealnameActivity shows: GET /qys/realname?id=… serves the
// page of an id the backend issued, POST /qys/complete?id=… is the page's own completion request for that id.
package standin.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The ids are the "qysAuths" rows of the backend's QysRealNameUrl route. The page shows the worker's name and the
 * phone the app sent, and a button that posts the completion; that marks the row Completed, which the
 * QysRealNameResult route asks for. Any other id or path: 404.
 */
final class RealNameSigning implements HttpHandler {

    static final String PREFIX = "/qys/";

    private final Store store;

    RealNameSigning(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length());
        boolean page = "realname".equals(path) && "GET".equals(ex.getRequestMethod());
        boolean complete = "complete".equals(path) && "POST".equals(ex.getRequestMethod());
        String id = Http.query(ex, "id");
        JsonObject auth;
        String name;
        synchronized (store) {
            auth = id == null || !page && !complete ? null : store.find("qysAuths", "Id", id);
            if (complete && auth != null) {
                auth.addProperty("Completed", true);
            }
            name = auth == null ? null : Store.text(store.worker(Store.integer(auth, "WorkerId")), "WorkerName");
        }
        if (auth == null) {
            Http.text(ex, 404, "没有该实名认证: " + id);
            return;
        }
        String phone = Store.text(auth, "Phone");
        String body = complete ? "<p>实名认证已完成，请返回应用点击“认证完成”。</p>"
                : "<p>姓名：" + name + "</p><p>手机号：" + (phone == null ? "" : phone) + "</p>"
                + "<form method=\"post\" action=\"" + PREFIX + "complete?id=" + id + "\">"
                + "<button type=\"submit\">确认实名认证</button></form>";
        Http.send(ex, 200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>实名认证</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
