/*
 * Loads sign-up information. The caller's JSONObject is posted as a UTF-8 JSON body to
 * getSignUpInfo, the reply is parsed into a SignUpInfoBean, and the listener receives either the
 * bean or the server's statu and msg. The request runs on the IO scheduler and callbacks return on
 * the main thread.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SignUpInfoBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.SignUpInfoContract;
import com.zenrelin.mwms.ui.listener.SignUpInfoListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpInfoModel implements SignUpInfoContract.Model {
    @Override
    public void toLoadSignUpInfo(JSONObject object, SignUpInfoListener listener) {
        // Nothing is cached; each call issues a fresh request with whatever the caller put in the
        // object.
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .getSignUpInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // No server reply exists on this path, so code 1 with the fixed
                        // load-failure message is used.
                        listener.loadSignUpInfoError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            SignUpInfoBean bean = JsonUtils.object(responseBody.string(),SignUpInfoBean.class);
                            if (bean.isIsOK()){
                                listener.loadSignUpInfoSuccess(bean);
                            }else {
                                listener.loadSignUpInfoError(bean.getStatu(),bean.getMsg());
                            }
                        } catch (IOException e) {
                            // A body that cannot be read is reported the same way as a network
                            // failure.
                            e.printStackTrace();
                            listener.loadSignUpInfoError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }
}
