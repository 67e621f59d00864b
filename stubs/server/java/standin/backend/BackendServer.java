// Stand-in for the app's backend server (with the object storage, face cloud, real-name signing and AMap weather
// stand-ins it hosts), on 127.0.0.1 and a free port.
package standin.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * URL layout under url(): mwms/… the app's API (POST JSON, routed on path + query key), obs/… the
 * object store, face/… the face cloud, qys/… the real-name signing pages, amap/weather?city=… live
 * weather, download/mwms.apk the update package. Each area registers its routes in start().
 */
public final class BackendServer {

    private final HttpServer http;
    private final String url;
    private final Store store = new Store();
    private final Api api = new Api(store);
    private final ObjectStore objects;
    private final FaceCloud faces;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        objects = new ObjectStore(url);
        faces = new FaceCloud(objects);
        http.createContext(Api.PREFIX, api);
        http.createContext(ObjectStore.PREFIX, objects);
        http.createContext(FaceCloud.PREFIX, faces);
        http.createContext(ScanKing.PREFIX, new ScanKing());
        http.createContext(RealNameSigning.PREFIX, new RealNameSigning(store));
        http.createContext("/amap/weather", this::weather);
        http.createContext("/download/mwms.apk", ex -> Http.send(ex, 200, "application/vnd.android.package-archive",
                "stand-in update package, not a real APK\n".getBytes(StandardCharsets.UTF_8)));
    }

    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.seedFaces();
            AccountRoutes.register(server);
            ClockRoutes.register(server);
            MeetingRoutes.register(server);
            TeamRoutes.register(server);
            PayrollRoutes.register(server);
            TrainRoutes.register(server);
            InspectRoutes.register(server);
            WorkerRoutes.register(server);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:<port>/"; the app's Constant.BASE_URL is url() + "mwms/". */
    public String url() {
        return url;
    }

    public Api api() {
        return api;
    }

    public Store store() {
        return store;
    }

    public ObjectStore objects() {
        return objects;
    }

    public FaceCloud faces() {
        return faces;
    }

    /** Every seeded worker gets a face picture in the object store, as HeadImage and FaceFIle, registered under the worker id. */
    private void seedFaces() {
        for (JsonObject worker : store.rows("workers")) {
            int id = Store.integer(worker, "ID");
            String name = "face/worker-" + id + ".png";
            objects.put(name, FaceImages.png(id));
            worker.addProperty("HeadImage", objects.url(name));
            worker.addProperty("FaceFIle", objects.url(name));
            faces.registerFromUrl(String.valueOf(id), Store.text(worker, "WorkerName"), objects.url(name));
        }
    }

    /** AMap's live weather from the "amapWeather" table: {status:"1", weather, temperature, winddirection, windpower}. */
    private void weather(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        JsonObject row;
        synchronized (store) {
            row = store.find("amapWeather", "city", Http.query(ex, "city"));
        }
        reply.addProperty("status", row == null ? "0" : "1");
        if (row != null) {
            for (String key : new String[]{"weather", "temperature", "winddirection", "windpower"}) {
                reply.addProperty(key, Store.text(row, key));
            }
        }
        Http.json(ex, 200, reply);
    }

    /** The start command: runs the server until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start();
        System.out.println("backend stand-in at " + server.url() + " (app API: " + server.url() + "mwms/)");
        Thread.currentThread().join();
    }
}
