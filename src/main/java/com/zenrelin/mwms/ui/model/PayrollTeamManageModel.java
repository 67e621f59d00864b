/*
 * Loads the team payroll list. The caller's JSON query is posted through the ApiService built from
 * RetrofitUtil's Retrofit, and the reply body is parsed into a PayrollTeamManageBean whose OK flag
 * picks the listener's success or error callback. The request runs on the RxJava IO scheduler and
 * the callbacks arrive on the Android main thread, so the listener may update views directly.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.PayrollTeamManageBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.PayrollTeamManageContract;
import com.zenrelin.mwms.ui.listener.PayrollTeamManageListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayrollTeamManageModel implements PayrollTeamManageContract.Model {

    @Override
    public void toLoadTeamPayRollData(JSONObject object, PayrollTeamManageListener listener) {

        // Concatenating with "" turns the JSONObject into its toString() text, so a null argument
        // is sent as the literal text null.
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .getTeamPayrollList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Transport failures have no server status, so code 1 and the fixed
                        // load-failure message are reported.
                        listener.loadTeamPayRollError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            PayrollTeamManageBean bean = JsonUtils.object(responseBody.string(),PayrollTeamManageBean.class);
                            // When the flag is false, the server's statu and msg are passed on
                            // unchanged.
                            if (bean.isIsOK()){
                                listener.loadTeamPayRollSuccess(bean);
                            }else {
                                listener.loadTeamPayRollError(bean.getStatu(),bean.getMsg());
                            }
                        } catch (IOException e) {
                            // Reading the body can throw IOException, and that case is reported
                            // like a network failure.
                            e.printStackTrace();
                            listener.loadTeamPayRollError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }
}
