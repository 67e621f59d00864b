/*
 * Fetches the material for a training session. toLoadTrainMaterial posts the JSON query to
 * ApiService.getTrainingMaterial on the IO scheduler, then handles the reply on the Android main
 * thread. The parsed TrainMaterialBean goes to loadTrainMaterialSuccess when its OK flag is true.
 * Otherwise the listener gets the bean's statu and msg. When the request fails or the body cannot
 * be read, loadTrainMaterialError gets code 1 and a fixed message, so the screen always gets some
 * error text.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TrainMaterialBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TrainMaterialContract;
import com.zenrelin.mwms.ui.listener.TrainMaterialListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainMaterialModel implements TrainMaterialContract.Model {
    @Override
    public void toLoadTrainMaterial(JSONObject json, final TrainMaterialListener listener) {
        // The request body is the query's JSON string, labelled as UTF-8 JSON.
        RetrofitUtil.getRetrofit().create(ApiService.class).getTrainingMaterial(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.loadTrainMaterialError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read fully into a string here. If the stream breaks,
                            // IOException skips the parse and goes to the catch.
                            TrainMaterialBean trainmaterial = JsonUtils.object(responseBody.string(), TrainMaterialBean.class);
                            if (trainmaterial.isIsOK()) {
                                listener.loadTrainMaterialSuccess(trainmaterial);
                            } else {
                                // This error path carries the server's own code and text, unlike
                                // the local failures, which use 1.
                                listener.loadTrainMaterialError(trainmaterial.getStatu(), trainmaterial.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadTrainMaterialError(1, "数据加载异常");
                        }
                    }
                });
    }
}
