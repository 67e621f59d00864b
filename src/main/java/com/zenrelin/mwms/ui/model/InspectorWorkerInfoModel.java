/*
 * Loads worker information for an inspector from the server and gives it to an
 * InspectorWorkerInfoListener. loadInspectorWorkerInfo sends the JSON text of its argument to
 * getInspectorWorkerInfo. The call runs on the IO scheduler and its callbacks run on the Android
 * main thread. The reply becomes an InspectorWorkerInfoBean; with isIsOK true the bean is
 * delivered, otherwise the server's statu and msg are. Transport failures and body-read failures
 * share code 1 and one fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.InspectorWorkerInfoBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.InspectorWorkerInfoContract;
import com.zenrelin.mwms.ui.listener.InspectorWorkerInfoListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectorWorkerInfoModel implements InspectorWorkerInfoContract.Model {
    @Override
    public void loadInspectorWorkerInfo(JSONObject data,final InspectorWorkerInfoListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .getInspectorWorkerInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // No reply was read, so there is no bean to pass; only code 1 and the
                        // fixed message are sent.
                        listener.loadInspectorWorkerInfoError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the whole response and can throw IOException,
                            // caught below.
                            InspectorWorkerInfoBean simpleBean =  JsonUtils.object(body.string(),InspectorWorkerInfoBean.class);
                            if (simpleBean.isIsOK()){
                                listener.loadInspectorWorkerInfoSuccess(simpleBean);
                            }else {
                                // Server refusal: statu and msg are forwarded unchanged so the
                                // view can show them.
                                listener.loadInspectorWorkerInfoError(simpleBean.getStatu(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Read failures are indistinguishable from network errors for the
                            // listener, both code 1.
                            listener.loadInspectorWorkerInfoError(1,"数据加载异常");
                        }
                    }
                });
    }
}
