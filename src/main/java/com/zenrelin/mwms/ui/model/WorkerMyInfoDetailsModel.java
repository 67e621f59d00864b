/*
 * Loads one worker's detail from the workerDetail endpoint, the same endpoint
 * WorkerInfoModel.toLoadWorkerDetail uses, and reports it to a WorkerMyInfoListener. The request
 * runs on the io scheduler, and its callbacks arrive on the Android main thread. An OK
 * WorkerDetailBean goes to loadWorkerDetailSuccess. A reply that is not OK, a failed request, or a
 * body that cannot be read goes to loadWorkerDetailError with a string code.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.listener.WorkerMyInfoListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkerMyInfoDetailsModel implements WorkerMyInfoDetailsContract.Model {
    @Override
    public void toLoadWorkerDetail(JSONObject object, final WorkerMyInfoListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The JSON text of the caller's object is sent as the request body, with a UTF-8 JSON
        // content type.
        Observable<ResponseBody> responseBodyObservable = apiService.workerDetail(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported with the string code "1" and a fixed
                        // message.
                        listener.loadWorkerDetailError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            // The body is read once into a string and parsed into a
                            // WorkerDetailBean, because the body cannot be re-read.
                            WorkerDetailBean bean = JsonUtils.object(s, WorkerDetailBean.class);
                            if (bean.isIsOK()) {
                                listener.loadWorkerDetailSuccess(bean);
                            } else {
                                // The status is concatenated into text, so a status of 4 reaches
                                // the listener as "4".
                                listener.loadWorkerDetailError(bean.getStatus() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadWorkerDetailError("1", "数据加载异常");
                        }
                    }

                    // No completion handling is needed, because the result was already passed to
                    // the listener.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
