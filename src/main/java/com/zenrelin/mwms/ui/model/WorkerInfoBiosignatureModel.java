/*
 * Submits biosignature confirmation data to the confirmBiosignature endpoint and reports the
 * parsed SimpleBean to a WorkerInfoBiosignatureListener. The request runs on the io scheduler, and
 * its callbacks run on the Android main thread. An OK reply goes to confirmEntrySuccess. A reply
 * that is not OK, and a failed request, go to confirmEntryError, whose code is a string.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerInfoBiosignatureContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoBiosignatureListener;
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

public class WorkerInfoBiosignatureModel implements WorkerInfoBiosignatureContract.Model {
    @Override
    public void toConfirmBiosignature(JSONObject object, final WorkerInfoBiosignatureListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The JSONObject's text becomes the request body, sent with a UTF-8 JSON media type.
        Observable<ResponseBody> responseBodyObservable = apiService.confirmBiosignature(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object + ""));
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A request that fails before any reply is read is reported with the
                        // string code "1" and a fixed message.
                        listener.confirmEntryError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            // The reply is parsed into a SimpleBean, which carries only the OK
                            // flag, a status and a message for this listener.
                            SimpleBean bean = JsonUtils.object(s, SimpleBean.class);
                            if (bean.isIsOK()) {
                                listener.confirmEntrySuccess(bean);
                            } else {
                                // Concatenation turns the server status into text, so a status of
                                // 2 arrives at the listener as "2".
                                listener.confirmEntryError(bean.getStatu() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            // If reading the body throws, the stack trace is printed and the
                            // listener receives the same error as a failed request.
                            e.printStackTrace();
                            listener.confirmEntryError("1", "数据加载异常");
                        }
                    }

                    // Completion triggers no callback, because onNext or onError has already
                    // informed the listener.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
