/*
 * Marks a training record as finished on the server and reports the result to a SimpleListener.
 * toFinishTrainRecord sends the JSON text of its argument to finishTrainRecord and runs the call
 * on the IO scheduler. Callbacks are delivered on the Android main thread. The reply is parsed
 * into a SimpleBean, and its isIsOK flag routes it to loadSimpleSuccess or to loadSimpleError with
 * the server's statu and msg. Transport and read failures both report code 1.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.FinishTrainRecordContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FinishTrainRecordModel implements FinishTrainRecordContract.Model {
    @Override
    public void toFinishTrainRecord(JSONObject data,final SimpleListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .finishTrainRecord(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fires for failures before any body, so onNext does not run for the same
                        // request.
                        listener.loadSimpleError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() may throw IOException while reading the reply.
                            SimpleBean simpleBean =  JsonUtils.object(body.string(), SimpleBean.class);
                            if (simpleBean.isIsOK()){
                                listener.loadSimpleSuccess(simpleBean);
                            }else {
                                // A refused request passes on the server's statu and msg, e.g.
                                // statu 2 reaches loadSimpleError(2, msg).
                                listener.loadSimpleError(simpleBean.getStatu(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Body-read failures share code 1 and the fixed message with onError.
                            listener.loadSimpleError(1,"数据加载异常");
                        }
                    }
                });
    }
}
