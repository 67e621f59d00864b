/*
 * Fetches the per-worker payroll list. The caller's JSON query is posted to getWorkerPayrollList,
 * the reply text is parsed into a PayrollWorkerManageBean, and its OK flag picks the listener's
 * success or error method. Subscribing on the IO scheduler keeps the request off the main thread,
 * and observeOn brings each callback back to it.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.PayrollWorkerManageBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.PayrollWorkerManageContract;
import com.zenrelin.mwms.ui.listener.PayrollWorkerManageListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayrollWorkerManageModel implements PayrollWorkerManageContract.Model {

    @Override
    public void toLoadWorkerPayRollData(JSONObject object, PayrollWorkerManageListener listener) {
        // The JSON body carries exactly the caller's object, and nothing is added to it here.
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .getWorkerPayrollList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // onError reports code 1 with the fixed load-failure message, since no
                        // server reply exists on this path.
                        listener.loadWorkerPayRollError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            PayrollWorkerManageBean bean = JsonUtils.object(responseBody.string(),PayrollWorkerManageBean.class);
                            if (bean.isIsOK()){
                                listener.loadWorkerPayRollSuccess(bean);
                            }else {
                                // A rejected query forwards the server's statu code and msg so the
                                // view can show them.
                                listener.loadWorkerPayRollError(bean.getStatu(),bean.getMsg());
                            }
                        } catch (IOException e) {
                            // The stack trace is logged and code 1 is then reported, so the
                            // listener still hears back when the body cannot be read.
                            e.printStackTrace();
                            listener.loadWorkerPayRollError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }
}
