/*
 * Requests version data from the getVersion endpoint and hands the parsed UpdateVersionBean to an
 * UpdateVersionListener. The call is subscribed on the io scheduler and observed on the Android
 * main thread. A reply flagged OK goes to getVersionSuccess. A reply that is not OK, a failed
 * request, or a body that cannot be read goes to getVersionError, which takes its code as a
 * string.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.UpdateVersionBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.UpdateVersionContract;
import com.zenrelin.mwms.ui.listener.UpdateVersionListener;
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

public class UpdateVersionModel implements UpdateVersionContract.Model {
    @Override
    public void toGetVersion(JSONObject object, final UpdateVersionListener listener) {
        final Retrofit retrofit = RetrofitUtil.getRetrofit();
        // A new ApiService implementation is built from the shared Retrofit instance on every
        // call, so no service state carries over between requests.
        final ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> version = apiService.getVersion(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object + ""));
        version.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // The string "1" marks failures that have no server reply, as opposed to a
                        // status sent back by the server.
                        listener.getVersionError("1", "数据加载异常");
                    }
                    
                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            // The whole body is read into one string first, because an OkHttp
                            // response body can be consumed only once.
                            String string = response.string();
                            UpdateVersionBean bean = JsonUtils.object(string, UpdateVersionBean.class);
                            if (bean.isIsOK()) {
                                listener.getVersionSuccess(bean);
                            } else {
                                // The status is turned into a string by concatenation, so a status
                                // of 3 reaches the listener as "3".
                                listener.getVersionError(bean.getStatus() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.getVersionError("1", "数据加载异常");
                        }
                    }
                    
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
