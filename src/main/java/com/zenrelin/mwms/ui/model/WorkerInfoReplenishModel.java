/*
 * Submits supplementary worker data to the confirmReplenish endpoint and reports the parsed
 * SimpleBean to a WorkerInfoReplenishListener. The request runs on the io scheduler, and its
 * callbacks run on the Android main thread. An OK reply goes to confirmEntrySuccess. A reply that
 * is not OK goes to confirmEntryError with the server's status as a string. A failed request or a
 * body that cannot be read reports the code "1" with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerInfoReplenishContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoReplenishListener;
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

public class WorkerInfoReplenishModel implements WorkerInfoReplenishContract.Model {
    @Override
    public void toConfirmReplenish(JSONObject object, final WorkerInfoReplenishListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The caller's JSONObject is sent as JSON text with a UTF-8 JSON content type.
        Observable<ResponseBody> responseBodyObservable = apiService.confirmReplenish(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // With no reply to parse, the listener gets the string code "1".
                        listener.confirmEntryError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            // The reply is read into a string once and parsed into a SimpleBean,
                            // which holds the OK flag, status and message.
                            SimpleBean bean = JsonUtils.object(s, SimpleBean.class);
                            if (bean.isIsOK()) {
                                listener.confirmEntrySuccess(bean);
                            } else {
                                // Concatenation turns a status such as 3 into "3" before it is
                                // passed on with the server message.
                                listener.confirmEntryError(bean.getStatu() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            // If reading the body throws, the error callback fires.
                            e.printStackTrace();
                            listener.confirmEntryError("1", "数据加载异常");
                        }
                    }

                    // Nothing runs on completion, because the outcome was already delivered.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
