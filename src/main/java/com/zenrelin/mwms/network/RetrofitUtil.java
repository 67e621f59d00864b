/*
 * Keeps one OkHttpClient for every call and builds the Retrofit instance on first use. It builds
 * it again whenever the cached base URL no longer equals Constant.BASE_URL. Synchronization makes
 * concurrent callers share a single instance.
 */
package com.zenrelin.mwms.network;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The Retrofit behind every model: base address {@link Constant#BASE_URL}, RxJava 1 calls.
 */
public class RetrofitUtil {

    /* ScanKing 识别服务地址，为空时使用 Constant 中的地址 */
    public static String scanKingUrl;

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                // A request whose host equals the host of the ScanKing id-card address has its
                // scheme, host and port swapped for those of scanKingUrl, keeping its path and
                // query. When scanKingUrl is null, every request passes unchanged.
                HttpUrl scanKing = HttpUrl.get(Constant.SCAN_KING_ID_CARD);
                if (scanKingUrl != null && request.url().host().equals(scanKing.host())) {
                    HttpUrl to = HttpUrl.get(scanKingUrl);
                    request = request.newBuilder().url(request.url().newBuilder()
                            .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                }
                return chain.proceed(request);
            })
            .build();
    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constant.BASE_URL)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
