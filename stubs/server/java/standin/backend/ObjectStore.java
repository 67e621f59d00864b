// Stand-in for the cloud object storage (bucket) behind the app's utils/OBSHandler: PUT /obs/<name> stores bytes, GET serves them.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectStore implements HttpHandler {

    static final String PREFIX = "/obs/";

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final String base;

    ObjectStore(String serverUrl) {
        this.base = serverUrl + PREFIX.substring(1);
    }

    public void put(String name, byte[] bytes) {
        objects.put(name, bytes);
    }

    /** The bytes stored under the name, or null. */
    public byte[] get(String name) {
        return objects.get(name);
    }

    /** The URL that serves the object, e.g. http://127.0.0.1:port/obs/face/worker-1.png. */
    public String url(String name) {
        return base + name;
    }

    /** The bytes behind a URL of this store, or null when it is not one or holds nothing. */
    public byte[] resolve(String url) {
        int at = url == null ? -1 : url.indexOf(PREFIX);
        if (at < 0) {
            return null;
        }
        String name = url.substring(at + PREFIX.length()).split("[?#]")[0];
        byte[] bytes = objects.get(name);
        if (bytes == null) {
            try {
                bytes = objects.get(new URI(PREFIX + name).getPath().substring(PREFIX.length()));
            } catch (Exception e) {
                return null;
            }
        }
        return bytes;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(PREFIX.length());
        if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
            put(name, Http.body(ex));
            Http.text(ex, 200, url(name));
        } else if (objects.containsKey(name)) {
            Http.send(ex, 200, contentType(name), objects.get(name));
        } else {
            Http.text(ex, 404, "NoSuchKey: " + name);
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "mp4":
                return "video/mp4";
            case "pdf":
                return "application/pdf";
            default:
                return "application/octet-stream";
        }
    }
}
