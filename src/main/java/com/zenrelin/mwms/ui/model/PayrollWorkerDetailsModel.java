/*
 * Requests one worker's payroll details by posting the caller's JSON as a UTF-8 JSON body. The
 * reply is parsed into a PayrollWorkerDetailsBean and sent to the listener's success or error
 * callback according to its OK flag. The call is made on the IO scheduler, results come back on
 * the main thread, and nothing is kept between calls.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.PayrollWorkerDetailsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.PayrollWorkerDetailsContract;
import com.zenrelin.mwms.ui.listener.PayrollWorkerDetailsListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayrollWorkerDetailsModel implements PayrollWorkerDetailsContract.Model {
    @Override
    public void toLoadWorkerDetails(JSONObject object, PayrollWorkerDetailsListener listener) {

        // Each call creates the ApiService proxy from RetrofitUtil's Retrofit and subscribes
        // immediately, so the request starts as soon as this method runs.
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .getPayrollWorkerDetails(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable delivered here, before a reply is parsed, is reported as
                        // code 1 with the fixed load-failure message.
                        listener.loadPayRollWorkerDetailsError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            PayrollWorkerDetailsBean bean = JsonUtils.object(responseBody.string(),PayrollWorkerDetailsBean.class);
                            // This bean's error code is read through getStatus, unlike the
                            // getStatu used on the payroll list beans.
                            if (bean.isIsOK()){
                                listener.loadPayRollWorkerDetailsSuccess(bean);
                            }else {
                                listener.loadPayRollWorkerDetailsError(bean.getStatus(),bean.getMsg());
                            }
                        } catch (IOException e) {
                            // An IOException while reading the body gets the same code 1 as a
                            // transport error.
                            e.printStackTrace();
                            listener.loadPayRollWorkerDetailsError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }
}
