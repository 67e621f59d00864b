/*
 * Submits a password change to the server and reports success or failure to a
 * ChangePasswordListener. toChagePassword wraps the JSON text of its argument in a request body
 * and calls doChangepwd on the IO scheduler. It then observes the result on the Android main
 * thread. The reply becomes a SimpleBean, and isIsOK decides between changePasswordSuccess and
 * changePasswordError with the server's code and message. Any transport or read failure is
 * reported as code 1 with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.ChangePasswordContract;
import com.zenrelin.mwms.ui.listener.ChangePasswordListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordModel implements ChangePasswordContract.Model {
    @Override
    public void toChagePassword(JSONObject data,final ChangePasswordListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .doChangepwd(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request never reaches onNext, so this is the only report the
                        // listener gets for it.
                        listener.changePasswordError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() consumes the response stream; it is read once here and
                            // may throw IOException.
                            SimpleBean simpleBean =  JsonUtils.object(body.string(), SimpleBean.class);
                            if (simpleBean.isIsOK()){
                                listener.changePasswordSuccess(simpleBean);
                            }else {
                                // Server-side rejection: the bean's statu and msg are passed
                                // through, unlike the fixed code 1 used for local failures.
                                listener.changePasswordError(simpleBean.getStatu(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Local read failures share code 1 with transport errors.
                            listener.changePasswordError(1,"数据加载异常");
                        }
                    }
                });
    }
}
