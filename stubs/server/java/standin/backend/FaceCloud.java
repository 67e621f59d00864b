// Stand-in for the face recognition cloud behind the app's facedistinguish/APIService: registers faces, identifies the most similar one.
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * POST /face/oauth/token {ak, sk}, /face/register {access_token, image, user_id, user_info},
 * /face/identify {access_token, image}; image is base64 of a JPEG or PNG. Similarity: both
 * pictures scaled to 16×16 RGB, score = 100·(1 − mean absolute channel difference / 255).
 */
public final class FaceCloud implements HttpHandler {

    static final String PREFIX = "/face/";
    public static final double THRESHOLD = 80;
    private static final int SIDE = 16;

    private static final class Face {
        final String info;
        final int[] pixels;

        Face(String info, int[] pixels) {
            this.info = info;
            this.pixels = pixels;
        }
    }

    private final Map<String, Face> faces = new LinkedHashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final ObjectStore objects;

    FaceCloud(ObjectStore objects) {
        this.objects = objects;
    }

    public synchronized JsonObject token(String ak, String sk) {
        JsonObject reply = new JsonObject();
        // Any non-empty ak and sk gets a token here, whereas a real OAuth client-credentials
        // endpoint rejects keys it does not know.
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            reply.addProperty("error", "invalid_client");
            return reply;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        reply.addProperty("access_token", token);
        // The lifetime is only reported: the token stays in the set for as long as the server
        // runs, whereas a real token stops working once it expires.
        reply.addProperty("expires_in", 2592000);
        return reply;
    }

    /** Registers (or replaces) the face of userId; error_code 222202 when the image can't be decoded. */
    public synchronized JsonObject register(String userId, String userInfo, byte[] image) {
        if (userId == null || userId.isEmpty()) {
            return error(222001, "param[user_id] format error");
        }
        int[] pixels = pixels(image);
        if (pixels == null) {
            return error(222202, "pic not has face");
        }
        faces.put(userId, new Face(userInfo, pixels));
        return error(0, "SUCCESS");
    }

    /** For backend routes that store a face: registers the picture behind an /obs/ URL; false when there is none. */
    public boolean registerFromUrl(String userId, String userInfo, String url) {
        byte[] image = objects.resolve(url);
        return image != null && register(userId, userInfo, image).get("error_code").getAsInt() == 0;
    }

    /** The best match {user_id, user_info, score}, or error 222207 below the threshold. */
    public synchronized JsonObject identify(byte[] image) {
        int[] probe = pixels(image);
        if (probe == null) {
            return error(222202, "pic not has face");
        }
        String bestId = null;
        double best = -1;
        for (Map.Entry<String, Face> e : faces.entrySet()) {
            double score = score(probe, e.getValue().pixels);
            if (score > best) {
                best = score;
                bestId = e.getKey();
            }
        }
        if (bestId == null || best < THRESHOLD) {
            return error(222207, "match user is not found");
        }
        JsonObject result = new JsonObject();
        result.addProperty("user_id", bestId);
        result.addProperty("user_info", faces.get(bestId).info);
        result.addProperty("score", Math.round(best * 10) / 10.0);
        JsonObject reply = error(0, "SUCCESS");
        reply.add("result", result);
        return reply;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String action = ex.getRequestURI().getPath().substring(PREFIX.length());
        JsonObject body;
        try {
            body = Http.json(ex);
        } catch (JsonParseException | IllegalStateException e) {
            Http.json(ex, 200, error(222001, "param[body] format error"));
            return;
        }
        JsonObject reply;
        if ("oauth/token".equals(action)) {
            reply = token(Store.text(body, "ak"), Store.text(body, "sk"));
        } else if (!"register".equals(action) && !"identify".equals(action)) {
            Http.text(ex, 404, "no face action " + action);
            return;
        } else if (!validToken(Store.text(body, "access_token"))) {
            reply = error(110, "Access token invalid or no longer valid");
        } else if ("register".equals(action)) {
            reply = register(Store.text(body, "user_id"), Store.text(body, "user_info"), decode(Store.text(body, "image")));
        } else {
            reply = identify(decode(Store.text(body, "image")));
        }
        Http.json(ex, 200, reply);
    }

    private synchronized boolean validToken(String token) {
        return tokens.contains(token);
    }

    private static byte[] decode(String base64) {
        try {
            return base64 == null ? null : Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The picture scaled to 16×16 RGB, or null when it is not a readable image. */
    private static int[] pixels(byte[] image) {
        BufferedImage source;
        try {
            source = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            return null;
        }
        // Every decodable picture counts as one face here, so error 222202 only comes from bad or
        // missing image data, whereas a real face service first detects a face and rejects
        // pictures without one.
        if (source == null) {
            return null;
        }
        BufferedImage small = new BufferedImage(SIDE, SIDE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = small.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, SIDE, SIDE, null);
        g.dispose();
        return small.getRGB(0, 0, SIDE, SIDE, null, 0, SIDE);
    }

    /**
     * Matching compares the raw colours of two 16×16 thumbnails, not facial features as a real
     * face service does, so any two pictures with similar colours match.
     */
    private static double score(int[] a, int[] b) {
        long diff = 0;
        for (int i = 0; i < a.length; i++) {
            for (int shift = 0; shift <= 16; shift += 8) {
                diff += Math.abs((a[i] >> shift & 0xff) - (b[i] >> shift & 0xff));
            }
        }
        return 100 * (1 - diff / (a.length * 3 * 255.0));
    }

    private static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error_code", code);
        reply.addProperty("error_msg", msg);
        return reply;
    }
}
