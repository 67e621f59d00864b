/*
 * Sends a phone-number change to the server and reports the result to a SimpleListener.
 * toChagePhone turns the JSON text of its argument into a request body for doChangePhone. The call
 * runs on the IO scheduler and calls back on the Android main thread. A SimpleBean parsed from the
 * reply chooses, through isIsOK, between loadSimpleSuccess and loadSimpleError with the server's
 * code. Transport failures and body-read failures are both reported as code 1 with one fixed
 * message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.ChangePhoneContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneModel implements ChangePhoneContract.Model {
    @Override
    public void toChagePhone(JSONObject data,final SimpleListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .doChangePhone(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the request fails before any body is delivered.
                        listener.loadSimpleError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the full reply into memory and can throw
                            // IOException.
                            SimpleBean simpleBean =  JsonUtils.object(body.string(), SimpleBean.class);
                            if (simpleBean.isIsOK()){
                                listener.loadSimpleSuccess(simpleBean);
                            }else {
                                // When the server rejects the change, its statu and msg are
                                // forwarded so the screen can show the server's reason.
                                listener.loadSimpleError(simpleBean.getStatu(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Same code and message as onError, so callers treat read and network
                            // failures alike.
                            listener.loadSimpleError(1,"数据加载异常");
                        }
                    }
                });
    }
}
