/*
 * Requests the list of training records and reports it to a TrainRecordListener. toTrainRecord
 * sends the JSON query to ApiService.getTrainRecords. The network call runs on the IO scheduler,
 * and the results are observed on the Android main thread. The reply is parsed into a
 * TrainRecordBean. That bean goes to getTrainRecordSuccess only when its OK flag is true.
 * Otherwise getTrainRecordError gets the server's statu and msg. A network error or a body read
 * error gives code 1 and the fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TrainRecordBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TrainRecordContract;
import com.zenrelin.mwms.ui.listener.TrainRecordListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainRecordModel implements TrainRecordContract.Model {
    @Override
    public void toTrainRecord(JSONObject json, final TrainRecordListener listener) {
        // The query's JSON text is posted as the request body with a UTF-8 JSON content type.
        RetrofitUtil.getRetrofit().create(ApiService.class).getTrainRecords(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.getTrainRecordError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The response is read once into a string and then parsed into the
                            // record bean. A read error goes to the catch.
                            TrainRecordBean record = JsonUtils.object(responseBody.string(), TrainRecordBean.class);
                            if (record.isIsOK()) {
                                listener.getTrainRecordSuccess(record);
                            } else {
                                // The server's code and message are forwarded so the caller can
                                // show why the records were refused.
                                listener.getTrainRecordError(record.getStatu(), record.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.getTrainRecordError(1, "数据加载异常");
                        }
                    }
                });
    }
}
