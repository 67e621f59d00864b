/*
 * Talks to the face recognition service. Each request is a JSON body POSTed to Config.faceUrl plus
 * an action name and sent on OkHttp's own threads, and post hands every reply or failure to the
 * listener through a handler on the main thread. reg and identify turn a picture file into a
 * Base64 body, then call adds the cached access token, fetching it first through
 * initAccessTokenWithAkSk when there is none. The token lives in the one shared instance, so every
 * caller uses and replaces the same token; an invalid-token reply leads to one fresh fetch and
 * resend before the error is reported.
 */
package com.zenrelin.mwms.facedistinguish;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenrelin.mwms.facedistinguish.exception.FaceError;
import com.zenrelin.mwms.facedistinguish.model.AccessToken;
import com.zenrelin.mwms.facedistinguish.model.IdentifyResult;
import com.zenrelin.mwms.facedistinguish.model.RegResult;
import com.zenrelin.mwms.facedistinguish.utils.Base64RequestBody;
import com.zenrelin.mwms.facedistinguish.utils.OnResultListener;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The face recognition service at Config.faceUrl: JSON over POST, calls made off the main thread,
 * answers handed to the listener on the main thread.
 */
public class APIService {

    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    /* 令牌无效 */
    private static final int TOKEN_INVALID = 110;

    /**
     * Created on the first getInstance call; because the getter is synchronized, two threads
     * cannot make two instances.
     */
    private static APIService instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until a token reply arrives, and set back to null when the service answers with
     * TOKEN_INVALID, so the next call fetches a new token.
     */
    private String accessToken;

    public static synchronized APIService getInstance() {
        if (instance == null) {
            instance = new APIService();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        JsonObject body = new JsonObject();
        body.addProperty("ak", ak);
        body.addProperty("sk", sk);
        post("oauth/token", body, new OnResultListener<JsonObject>() {
            @Override
            public void onResult(JsonObject reply) {
                // A reply without an access_token key counts as a failure; if it also has no error
                // key, String.valueOf gives the text null as the message.
                if (reply.has("access_token")) {
                    accessToken = reply.get("access_token").getAsString();
                    listener.onResult(new AccessToken(accessToken));
                } else {
                    listener.onError(new FaceError(TOKEN_INVALID, String.valueOf(reply.get("error"))));
                }
            }

            @Override
            public void onError(FaceError error) {
                listener.onError(error);
            }
        });
    }

    /**
     * Registers the face in the picture under the user id.
     */
    public void reg(final OnResultListener<RegResult> listener, File file, String uid, String username) {
        JsonObject body = imageBody(file, listener);
        if (body != null) {
            body.addProperty("user_id", uid);
            body.addProperty("user_info", username);
            call("register", body, true, new OnResultListener<JsonObject>() {
                @Override
                public void onResult(JsonObject reply) {
                    // Only success matters here: the reply's content is dropped and an empty
                    // RegResult is passed on.
                    listener.onResult(new RegResult());
                }

                @Override
                public void onError(FaceError error) {
                    listener.onError(error);
                }
            });
        }
    }

    /**
     * Finds the registered user whose face is most like the one in the picture.
     */
    public void identify(final OnResultListener<IdentifyResult> listener, File file) {
        JsonObject body = imageBody(file, listener);
        if (body != null) {
            call("identify", body, true, new OnResultListener<JsonObject>() {
                @Override
                public void onResult(JsonObject reply) {
                    // Reads user_id, user_info and score from the nested result object of a reply
                    // that call has already accepted with error_code 0.
                    JsonObject result = reply.getAsJsonObject("result");
                    listener.onResult(new IdentifyResult(result.get("user_id").getAsString(),
                            result.get("user_info").getAsString(), result.get("score").getAsDouble()));
                }

                @Override
                public void onError(FaceError error) {
                    listener.onError(error);
                }
            });
        }
    }

    private JsonObject imageBody(File file, OnResultListener<?> listener) {
        try {
            JsonObject body = new JsonObject();
            // NO_WRAP keeps the Base64 text on one line, so the JSON string holds no line breaks.
            body.addProperty("image", Base64.encodeToString(Base64RequestBody.readFile(file), Base64.NO_WRAP));
            return body;
        } catch (IOException e) {
            listener.onError(new FaceError(FaceError.NETWORK_ERROR, "图片读取失败"));
            return null;
        }
    }

    /**
     * Calls with the access token, fetching it first when there is none or it is no longer valid.
     */
    private void call(final String action, final JsonObject body, final boolean retry, final OnResultListener<JsonObject> listener) {
        if (accessToken == null) {
            initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
                @Override
                public void onResult(AccessToken result) {
                    call(action, body, false, listener);
                }

                @Override
                public void onError(FaceError error) {
                    listener.onError(error);
                }
            }, null, Config.apiKey, Config.secretKey);
            return;
        }
        // addProperty replaces an earlier value, so on a resend the same body carries the new
        // token instead of the stale one.
        body.addProperty("access_token", accessToken);
        post(action, body, new OnResultListener<JsonObject>() {
            @Override
            public void onResult(JsonObject reply) {
                // A reply without error_code counts as a success.
                int code = reply.has("error_code") ? reply.get("error_code").getAsInt() : 0;
                // Worked case: a cached token gets 110, so the token is cleared and call runs
                // again with retry false, which fetches a token and resends. A second 110 then
                // falls to the error branch, so there is at most one refetch.
                if (code == TOKEN_INVALID && retry) {
                    accessToken = null;
                    call(action, body, false, listener);
                } else if (code != 0) {
                    listener.onError(new FaceError(code, reply.get("error_msg").getAsString()));
                } else {
                    listener.onResult(reply);
                }
            }

            @Override
            public void onError(FaceError error) {
                listener.onError(error);
            }
        });
    }

    private void post(String action, JsonObject body, final OnResultListener<JsonObject> listener) {
        // The action is appended to the base address as it is, so faceUrl must end with a slash.
        Request request = new Request.Builder().url(Config.faceUrl + action)
                .post(RequestBody.create(JSON, body.toString())).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> listener.onError(new FaceError(FaceError.NETWORK_ERROR, "网络连接错误")));
            }

            @Override
            public void onResponse(Call call, Response response) {
                JsonObject reply;
                try {
                    // The body is parsed whatever the HTTP status. A body that is not JSON, or is
                    // empty so that Gson yields null, becomes a data error.
                    reply = new Gson().fromJson(response.body().string(), JsonObject.class);
                } catch (Exception e) {
                    reply = null;
                } finally {
                    // Closing in finally frees the connection even when reading or parsing throws.
                    response.close();
                }
                final JsonObject answer = reply;
                handler.post(() -> {
                    if (answer == null) {
                        listener.onError(new FaceError(FaceError.NETWORK_ERROR, "数据加载异常"));
                    } else {
                        listener.onResult(answer);
                    }
                });
            }
        });
    }
}
