// Stand-in for the app's backend: dispatches POST /mwms/<path>?<Key> to the route registered for it.
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Routes are named like the app's Constant paths, e.g. "app.do?Login" or "app/worker.do?List". */
public final class Api implements HttpHandler {

    public interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    private static final class Route {
        final String statusKey;
        final boolean needsToken;
        final Handler handler;

        Route(String statusKey, boolean needsToken, Handler handler) {
            this.statusKey = statusKey;
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    static final String PREFIX = "/mwms/";

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Integer> answered = new HashMap<>();
    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    /** A route that checks the body's Token first; call.user is the logged-in user. */
    public void post(String route, String statusKey, Handler handler) {
        add(route, new Route(statusKey, true, handler));
    }

    /** A route open without a token (Version, Login). */
    public void open(String route, String statusKey, Handler handler) {
        add(route, new Route(statusKey, false, handler));
    }

    private void add(String name, Route route) {
        if (routes.put(name, route) != null) {
            throw new IllegalStateException("route registered twice: " + name);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getRawPath().substring(PREFIX.length()) + "?" + ex.getRequestURI().getRawQuery();
        Route route = routes.get(name);
        if (route == null || !"POST".equals(ex.getRequestMethod())) {
            Http.text(ex, 404, "no route " + ex.getRequestMethod() + " " + name);
            return;
        }
        JsonObject body;
        try {
            body = Http.json(ex);
        } catch (JsonParseException | IllegalStateException e) {
            Http.text(ex, 400, "bad JSON body: " + e.getMessage());
            return;
        }
        JsonObject reply;
        try {
            synchronized (store) {
                JsonObject user = store.userOf(Store.text(body, "Token"));
                reply = route.needsToken && user == null
                        ? Reply.fail("登录已失效，请重新登录", route.statusKey)
                        : route.handler.handle(new Call(body, user, route.statusKey));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Http.text(ex, 500, name + ": " + e);
            return;
        }
        synchronized (answered) {
            answered.merge(name, 1, Integer::sum);
        }
        Http.json(ex, 200, reply);
    }

    /** How many calls of the route were answered, so a test can wait for the app's request. */
    public int answered(String route) {
        synchronized (answered) {
            return answered.getOrDefault(route, 0);
        }
    }
}
