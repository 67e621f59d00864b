/*
 * Loads the training list. toLoadTrainList posts the caller's JSON to ApiService.trainingList,
 * parses the reply into a TrainListBean and reports the result to a TrainListListener. The work is
 * subscribed on the IO scheduler and observed on the Android main thread, so the listener's
 * callbacks may touch views. An OK bean reaches loadTrainListSuccess. A not-OK bean reports its
 * statu and msg. A failed request or an unreadable body reports code 1 with the fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TrainListBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TrainListContract;
import com.zenrelin.mwms.ui.listener.TrainListListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainListModel implements TrainListContract.Model {

    @Override
    public void toLoadTrainList(JSONObject json, final TrainListListener listener) {
        // The JSONObject is turned into text and wrapped as a UTF-8 JSON request body.
        RetrofitUtil.getRetrofit().create(ApiService.class).
                trainingList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.loadTrainListError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once, and a read error throws IOException
                            // into the catch below.
                            TrainListBean trainList = JsonUtils.object(responseBody.string(), TrainListBean.class);
                            if (trainList.isIsOK()) {
                                listener.loadTrainListSuccess(trainList);
                            } else {
                                // The server-side status and message are passed through unchanged
                                // for a reply that is not OK.
                                listener.loadTrainListError(trainList.getStatu(), trainList.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadTrainListError(1, "数据加载异常");
                        }
                    }
                });
    }
}
