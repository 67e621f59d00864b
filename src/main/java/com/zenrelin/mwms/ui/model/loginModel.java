/*
 * Sends the login JSON to doLogin on an IO thread and hands the raw response text to the listener
 * on the main thread. Any parsing and success check is left to the listener.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.loginContract;
import com.zenrelin.mwms.ui.listener.LoginListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class loginModel implements loginContract.Model{


    @Override
    public void toLogin(JSONObject jsonObject, final LoginListener listener) {
        ApiService apiService= RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),jsonObject+"");
        apiService.doLogin(requestBody).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new DoAction() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error code here is the string "1", while the other models pass an int code.
                listener.loginError("1","数据加载异常");
            }

            @Override
            public void onNext(ResponseBody loginBean) {
                try {
                    // The body is passed on unparsed; string() consumes the stream, so it can be
                    // read only once.
                    listener.loginSuccess(loginBean.string());
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.loginError("1","数据加载异常");
                }
            }
        });
    }
}
