/*
 * Tells the server that a training session is starting and reports the reply to a
 * TrainingBeginListener. toTrainingBegin posts the caller's JSON to ApiService.trainingBegin on
 * the IO scheduler, and the result is delivered on the Android main thread. The reply is parsed
 * into a TrainingBeginBean. An OK bean reaches loadTrainingBeginSuccess. A not-OK bean reports its
 * statu and msg. Failures before parsing, such as a network error or an unreadable body, report
 * code 1 with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TrainingBeginBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TrainingBeginContract;
import com.zenrelin.mwms.ui.listener.TrainingBeginListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainingBeginModel implements TrainingBeginContract.Model {
    @Override
    public void toTrainingBegin(JSONObject json, final TrainingBeginListener listener) {
        // The JSON object is sent as its string form inside a UTF-8 JSON request body.
        RetrofitUtil.getRetrofit().create(ApiService.class).
                trainingBegin(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.loadTrainingBeginError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the entire reply and can throw IOException, which
                            // skips the parse and goes to the catch.
                            TrainingBeginBean trainingBegin = JsonUtils.object(responseBody.string(), TrainingBeginBean.class);
                            if (trainingBegin.isIsOK()) {
                                listener.loadTrainingBeginSuccess(trainingBegin);
                            } else {
                                // The server's integer status and message reach the listener, so a
                                // refusal keeps its server-side reason.
                                listener.loadTrainingBeginError(trainingBegin.getStatu(), trainingBegin.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadTrainingBeginError(1, "数据加载异常");
                        }
                    }
                });
    }
}
