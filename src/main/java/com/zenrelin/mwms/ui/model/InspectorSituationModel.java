/*
 * Saves an inspector's report of a situation on the server and reports the result to an
 * InspectorSituationListener. confirmInspectorSituation sends the JSON text of its argument to
 * inspectorSave on the IO scheduler. Callbacks are observed on the Android main thread. The reply
 * is parsed into an InspectorBean, and isIsOK routes it to the success callback or the error
 * callback. The error callback receives the server's status and msg, while transport and read
 * failures send code 1 with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.InspectorBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.InspectorSituationContract;
import com.zenrelin.mwms.ui.listener.InspectorSituationListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectorSituationModel implements InspectorSituationContract.Model {
    @Override
    public void confirmInspectorSituation(JSONObject data,final InspectorSituationListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .inspectorSave(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 1 with a fixed message marks a request that never produced a
                        // readable reply.
                        listener.confirmInspectorSituationError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() consumes the reply stream and may throw IOException.
                            InspectorBean simpleBean =  JsonUtils.object(body.string(),InspectorBean.class);
                            if (simpleBean.isIsOK()){
                                listener.confirmInspectorSituationSuccess(simpleBean);
                            }else {
                                // This bean exposes getStatus, whose value is forwarded with msg
                                // when the server refuses the save.
                                listener.confirmInspectorSituationError(simpleBean.getStatus(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed read is reported the same way as a network failure.
                            listener.confirmInspectorSituationError(1,"数据加载异常");
                        }
                    }
                });
    }

}
