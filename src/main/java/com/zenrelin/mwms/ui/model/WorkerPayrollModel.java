/*
 * Loads worker payroll statistics by posting a JSON body to getWorkerPayrollStatistics. The
 * request runs on an IO thread and results come back on the Android main thread. The reply is
 * parsed into WorkerPayrollStatisticsBean, and its isOK flag decides whether the listener gets the
 * success call or the error call.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.WorkerPayrollStatisticsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerPayrollContract;
import com.zenrelin.mwms.ui.listener.WorkerPayrollStatisticsListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkerPayrollModel implements WorkerPayrollContract.Model{

    @Override
    public void toLoadStatisticsPayroll(JSONObject json, final WorkerPayrollStatisticsListener listener) {
        ApiService apiService= RetrofitUtil.getRetrofit().create(ApiService.class);
        // The JSONObject becomes text through string concatenation, which calls its toString; a
        // null argument would be sent as the literal body "null".
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),json+"");
        apiService.getWorkerPayrollStatistics(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DoAction() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures report code 1 with a fixed message, the same pair used when
                // reading the body fails.
                listener.loadStatisticsPayrollError(1,"数据加载异常");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    WorkerPayrollStatisticsBean response = JsonUtils.object(responseBody.string(), WorkerPayrollStatisticsBean.class);
                    // A reply whose isOK flag is false still came from the server, so its own
                    // status and message are passed on instead of the fixed code 1.
                    if (response.isIsOK()){
                        listener.loadStatisticsPayrollSuccess(response);
                    }else{
                        listener.loadStatisticsPayrollError(response.getStatu(),response.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.loadStatisticsPayrollError(1,"数据加载异常");
                }
            }
        });
    }
}
