/*
 * Loads payroll data through ApiService.getPayroll and reports it to a PayrollListener. The
 * request JSON is sent unchanged as a UTF-8 body on the io scheduler. On the main thread the reply
 * is parsed into a PayrollBean whose isOK flag decides between loadPayrollDataSuccess and
 * loadPayrollDataError.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.PayrollBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.PayrollContract;
import com.zenrelin.mwms.ui.listener.PayrollListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayrollModel implements PayrollContract.Model {
    @Override
    public void toLoadPayrollData(JSONObject jsonObject, final PayrollListener listener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject+"");
        apiMethods.getPayroll(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
            @Override
            public void onError(Throwable e) {
                // Stream errors report the int code 1 and a fixed message, the same pair used when
                // the body cannot be read.
                listener.loadPayrollDataError(1,"数据加载异常");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String  result=responseBody.string();
                    PayrollBean payrollBean = JsonUtils.object(result, PayrollBean.class);
                    if(payrollBean.isIsOK()){
                        listener.loadPayrollDataSuccess(payrollBean);
                    }else{
                        // A rejected request forwards getStatu as an int with the server's msg, so
                        // status 2 becomes loadPayrollDataError(2, msg).
                        listener.loadPayrollDataError(payrollBean.getStatu(),payrollBean.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.loadPayrollDataError(1,"数据加载异常");
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
