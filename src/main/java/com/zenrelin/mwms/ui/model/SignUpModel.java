/*
 * Submits a training sign-up. The caller's JSONObject is posted to trainingSignUp, and the reply
 * is parsed as a SimpleBean whose OK flag picks loadSimpleSuccess or loadSimpleError on the
 * SimpleListener. Work runs on the IO scheduler and callbacks come back on the main thread.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.SignUpContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpModel implements SignUpContract.Model {
    @Override
    public void toSignUp(JSONObject object, SimpleListener listener) {
        // Each call sends its own request, and this class keeps no record of earlier sign-ups.
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .trainingSignUp(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Transport failures report code 1 and the fixed load-failure message
                        // through the generic SimpleListener.
                        listener.loadSimpleError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            SimpleBean bean = JsonUtils.object(responseBody.string(),SimpleBean.class);
                            if (bean.isIsOK()){
                                listener.loadSimpleSuccess(bean);
                            }else {
                                // A refused sign-up passes the server's statu and msg to the
                                // listener unchanged.
                                listener.loadSimpleError(bean.getStatu(),bean.getMsg());
                            }
                        } catch (IOException e) {
                            // An IOException while reading the reply is logged and reported with
                            // code 1.
                            e.printStackTrace();
                            listener.loadSimpleError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }
}
