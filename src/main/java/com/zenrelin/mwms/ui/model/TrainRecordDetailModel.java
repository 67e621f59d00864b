/*
 * Loads the details of one training record for a TrainRecordDetailListener. toTrainRecordDetail
 * posts the caller's JSON to ApiService.getTrainRecordsDetail, subscribes on the IO scheduler and
 * observes on the Android main thread. The reply is parsed into a TrainRecordDetailBean. An OK
 * bean is passed to recordDetailSuccess. A not-OK bean passes its statu and msg to
 * recordDetailError. Transport and read failures use code 1 with the fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TrainRecordDetailBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TrainRecordDetailContract;
import com.zenrelin.mwms.ui.listener.TrainRecordDetailListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainRecordDetailModel implements TrainRecordDetailContract.Model {
    @Override
    public void toTrainRecordDetail(JSONObject json, final TrainRecordDetailListener listener) {
        // The JSONObject's text form becomes a UTF-8 JSON request body for the detail query.
        RetrofitUtil.getRetrofit().create(ApiService.class).getTrainRecordsDetail(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.recordDetailError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Reading the body with string() may throw IOException. In that case
                            // no bean is built and the catch reports code 1.
                            TrainRecordDetailBean record = JsonUtils.object(responseBody.string(), TrainRecordDetailBean.class);
                            if (record.isIsOK()) {
                                listener.recordDetailSuccess(record);
                            } else {
                                // A reply that is not OK tells the listener the server's status
                                // and message as they are.
                                listener.recordDetailError(record.getStatu(), record.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.recordDetailError(1, "数据加载异常");
                        }
                    }
                });
    }
}
