/*
 * Loads payroll list data through ApiService.getPromPayrollList and reports to a
 * PayrollManageListener. The caller's JSONObject is posted unchanged as UTF-8 JSON on the io
 * scheduler. On the main thread the reply is parsed into a PayrollManageBean, and its isOK flag
 * chooses the success or error callback.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.PayrollManageBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.PayrollManageContract;
import com.zenrelin.mwms.ui.listener.PayrollManageListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayrollManageModel   implements PayrollManageContract.Model {

    @Override
    public void toLoadProMPayRollData(JSONObject jsonObject, final PayrollManageListener listener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject+"");
        apiMethods.getPromPayrollList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
            @Override
            public void onError(Throwable e) {
                // Error codes here are ints; stream errors and body read failures both report 1
                // with a fixed message.
                listener.loadProMPayRollError(1,"数据加载异常");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String  result=responseBody.string();
                    PayrollManageBean data = JsonUtils.object(result, PayrollManageBean.class);
                    if(data.isIsOK()){
                        listener.loadProMPayRollSuccess(data);
                    }else{
                        // PayrollManageBean exposes its code through getStatu, passed as an int;
                        // for example, status 4 with isOK false reaches loadProMPayRollError(4,
                        // msg).
                        listener.loadProMPayRollError(data.getStatu(),data.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.loadProMPayRollError(1,"数据加载异常");
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
