/*
 * Uploads an image by posting a JSON object to ApiService.upLoadImg and reports the reply to a
 * SimpleListener. The call runs on the IO scheduler, and its callbacks are observed on the Android
 * main thread. The reply is parsed into a SimpleBean. When its OK flag is true, loadSimpleSuccess
 * receives it. Otherwise loadSimpleError receives the bean's statu and msg. A failed request or an
 * unreadable body reports code 1 with the fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.UpLoadImgContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpLoadImgModel implements UpLoadImgContract.Model {
    @Override
    public void toUpLoadImg(JSONObject json, final SimpleListener listener) {
        // The image data goes inside the JSON text as a UTF-8 application/json body, not as a
        // multipart upload.
        RetrofitUtil.getRetrofit().create(ApiService.class).
                upLoadImg(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.loadSimpleError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The reply body is read once into a string. A read failure throws
                            // IOException before any parsing.
                            SimpleBean up = JsonUtils.object(responseBody.string(), SimpleBean.class);
                            if (up.isIsOK()) {
                                listener.loadSimpleSuccess(up);
                            } else {
                                // A refused upload passes on the server's status and message.
                                listener.loadSimpleError(up.getStatu(), up.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadSimpleError(1,"数据加载异常");
                        }
                    }
                });
    }
}
