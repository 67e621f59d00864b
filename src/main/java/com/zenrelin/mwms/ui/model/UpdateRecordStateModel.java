/*
 * Sends a JSON request to the updateRecordState endpoint and reports the result to a
 * SimpleListener. The request runs on the RxJava io scheduler, and its callbacks are delivered on
 * the Android main thread, so the listener can update views directly. A reply whose isIsOK flag is
 * true goes to loadSimpleSuccess. A reply that is not OK goes to loadSimpleError with the server's
 * own code and message. A failed request or an unreadable body also goes to loadSimpleError, with
 * code 1 and a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.UpdateRecordStateContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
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

public class UpdateRecordStateModel implements UpdateRecordStateContract.Model {

    @Override
    public void toUpdateRecordState(JSONObject object, final SimpleListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The JSONObject is turned into text by string concatenation and sent as a UTF-8 JSON
        // body; a null object would send the text null.
        Observable<ResponseBody> updateRecordState = apiService.updateRecordState(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object + ""));
        updateRecordState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // With no server reply to read, the listener gets the integer code 1 and a
                        // fixed message instead of a server status.
                        listener.loadSimpleError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            SimpleBean bean = JsonUtils.object(response.string(), SimpleBean.class);
                            if (bean.isIsOK()) {
                                listener.loadSimpleSuccess(bean);
                            } else {
                                listener.loadSimpleError(bean.getStatu(), bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadSimpleError(1,"数据加载异常");
                        }
                    }

                    // Completion needs no action because onNext or onError has already reported
                    // the outcome.
                    @Override
                    public void onCompleted() {

                    }
                });

    }
}
