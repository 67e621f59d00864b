/*
 * Posts an attendance request to the server and tells a SimpleListener whether it worked.
 * toAttendance sends the JSON text of its argument, runs the call on the IO scheduler and delivers
 * results on the Android main thread. The reply is parsed into a SimpleBean, and its isIsOK flag
 * chooses loadSimpleSuccess or loadSimpleError. Network errors and body-read errors both produce
 * code 1 with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.AttendanceContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttendanceModel implements AttendanceContract.Model {
    @Override
    public void toAttendance(JSONObject data,final SimpleListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .attendance(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers failures before a body arrives, such as no connection or a
                        // non-success HTTP response turned into an error by the call adapter.
                        listener.loadSimpleError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            SimpleBean simpleBean =  JsonUtils.object(body.string(),SimpleBean.class);
                            // On refusal the server's statu and msg are forwarded, e.g. statu 3
                            // with its msg reaches loadSimpleError(3, msg).
                            if (simpleBean.isIsOK()){
                                listener.loadSimpleSuccess(simpleBean);
                            }else {
                                listener.loadSimpleError(simpleBean.getStatu(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Reading the body failed; reported with the same code 1 as a
                            // transport error.
                            listener.loadSimpleError(1,"数据加载异常");
                        }
                    }
                });
    }

}
