/*
 * Sends worker certificate data to the confirmCertificateinfo endpoint and returns the parsed
 * WorkerInfoBean through a WorkerInfoCredentialListener. The call is made on the io scheduler, and
 * the results are observed on the Android main thread. An OK reply goes to confirmEntrySuccess. A
 * reply that is not OK, and a failed request, go to confirmEntryError with a string code.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerInfoCredentialContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoCredentialListener;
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

public class WorkerInfoCredentialModel implements WorkerInfoCredentialContract.Model {
    @Override
    public void toConfirmCredential(JSONObject object, final WorkerInfoCredentialListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The JSON text of the object becomes the UTF-8 request body; the empty-string prefix
        // forces the object's toString conversion.
        Observable<ResponseBody> responseBodyObservable = apiService.confirmCertificateinfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Without a server reply, the listener receives the string code "1" and a
                        // fixed message.
                        listener.confirmEntryError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            // The reply is parsed as a WorkerInfoBean, the same bean type
                            // WorkerInfoModel uses for base information.
                            WorkerInfoBean bean = JsonUtils.object(s, WorkerInfoBean.class);
                            if (bean.isIsOK()) {
                                listener.confirmEntrySuccess(bean);
                            } else {
                                // The status is concatenated into a string, so a status of 5 is
                                // delivered as "5".
                                listener.confirmEntryError(bean.getStatus() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            // A body read failure prints a stack trace and is reported as a
                            // failure with no server reply.
                            e.printStackTrace();
                            listener.confirmEntryError("1", "数据加载异常");
                        }
                    }

                    // No work is needed on completion, because the result has already been
                    // delivered.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
