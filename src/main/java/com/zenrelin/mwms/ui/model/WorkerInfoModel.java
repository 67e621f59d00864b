/*
 * Runs three requests for worker information, each reporting to its own pair of callbacks on one
 * WorkerInfoListener. toConfirmBaseInfo and toLoadWorkerInfo both post to the confirmBaseInfo
 * endpoint and parse a WorkerInfoBean; they differ only in which callbacks receive the result.
 * toLoadWorkerDetail posts to workerDetail and parses a WorkerDetailBean. Every request runs on
 * the io scheduler, and its callbacks are delivered on the Android main thread. The isIsOK flag
 * chooses success or error. Request failures and body read failures report the string code "1"
 * with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerInfoContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoListener;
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

public class WorkerInfoModel implements WorkerInfoContract.Model {
    /**
     * Posts base information and sends the parsed WorkerInfoBean to confirmBaseInfoSuccess, or
     * sends the error to confirmBaseInfoError.
     */
    @Override
    public void toConfirmBaseInfo(JSONObject object, final WorkerInfoListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> responseBodyObservable = apiService.confirmBaseInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request has no server status, so the string code "1" is
                        // reported.
                        listener.confirmBaseInfoError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            WorkerInfoBean bean = JsonUtils.object(s, WorkerInfoBean.class);
                            if (bean.isIsOK()) {
                                listener.confirmBaseInfoSuccess(bean);
                            } else {
                                // The status is concatenated into text, so a status of 2 reaches
                                // confirmBaseInfoError as "2".
                                listener.confirmBaseInfoError(bean.getStatus() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.confirmBaseInfoError("1", "数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Posts to the confirmBaseInfo endpoint like toConfirmBaseInfo, but routes the result to
     * loadWorkInfoSuccess or loadWorkInfoError.
     */
    @Override
    public void toLoadWorkerInfo(JSONObject object, final WorkerInfoListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> responseBodyObservable = apiService.confirmBaseInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures with no server reply are reported to loadWorkInfoError with
                        // code "1".
                        listener.loadWorkInfoError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            WorkerInfoBean bean = JsonUtils.object(s, WorkerInfoBean.class);
                            if (bean.isIsOK()) {
                                listener.loadWorkInfoSuccess(bean);
                            } else {
                                // The server status arrives as a string, for example 7 becomes
                                // "7", together with the server message.
                                listener.loadWorkInfoError(bean.getStatus() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadWorkInfoError("1", "数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Loads worker detail from the workerDetail endpoint and parses it into a WorkerDetailBean for
     * loadWorkerDetailSuccess or loadWorkerDetailError.
     */
    @Override
    public void toLoadWorkerDetail(JSONObject object, final WorkerInfoListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> responseBodyObservable = apiService.workerDetail(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed detail request reports the string code "1" and a fixed message.
                        listener.loadWorkerDetailError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            WorkerDetailBean bean = JsonUtils.object(s, WorkerDetailBean.class);
                            if (bean.isIsOK()) {
                                listener.loadWorkerDetailSuccess(bean);
                            } else {
                                // A reply that is not OK passes its status as text along with the
                                // server message.
                                listener.loadWorkerDetailError(bean.getStatus() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            // A body read failure prints the stack trace and reports the generic
                            // client-side error.
                            e.printStackTrace();
                            listener.loadWorkerDetailError("1", "数据加载异常");
                        }
                    }

                    // Completion needs no handling, because each result was already reported in
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
