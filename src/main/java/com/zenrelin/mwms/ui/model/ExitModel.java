/*
 * Tells the server the user is exiting and reports the answer to a SimpleListener. toExit posts
 * the JSON text of its argument to the exit endpoint. The request runs on the IO scheduler and its
 * callbacks run on the Android main thread. The reply becomes a SimpleBean, and isIsOK chooses
 * loadSimpleSuccess or loadSimpleError with the server's statu and msg. Network or read failures
 * give code 1 with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.ExitContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExitModel implements ExitContract.Model {
    @Override
    public void toExit(JSONObject data,final SimpleListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .exit(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The request failed before a reply was read; code 1 marks a local
                        // failure.
                        listener.loadSimpleError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the response once and may throw IOException.
                            SimpleBean simpleBean =  JsonUtils.object(body.string(), SimpleBean.class);
                            if (simpleBean.isIsOK()){
                                listener.loadSimpleSuccess(simpleBean);
                            }else {
                                // The server refused; its statu and msg are forwarded as they are.
                                listener.loadSimpleError(simpleBean.getStatu(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is treated the same as a transport error, code 1.
                            listener.loadSimpleError(1,"数据加载异常");
                        }
                    }
                });
    }
}
