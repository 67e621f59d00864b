/*
 * Sends an attendance-info query to the server and reports the outcome to an
 * AttendanceInfoListener. toLoadAttendanceInfo turns the given JSON into a request body and starts
 * the call on the IO scheduler. Callbacks come back on the Android main thread. The response text
 * is parsed into an AttendanceInfoBean, and its isIsOK flag picks the success or the error
 * callback. Transport and read failures both become error code 1, and the caller's timeType is
 * passed back only with a successful result.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.AttendanceInfoBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.AttendanceInfoContract;
import com.zenrelin.mwms.ui.listener.AttendanceInfoListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AttendanceInfoModel implements AttendanceInfoContract.Model {
    @Override
    public void toLoadAttendanceInfo(JSONObject data,final AttendanceInfoListener listener,final int timeType) {
        // Each call builds a new ApiService proxy from the Retrofit instance that RetrofitUtil
        // returns.
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .attendanceInfo(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.loadAttendanceInfoError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the whole response and can throw IOException,
                            // which the catch below handles.
                            AttendanceInfoBean simpleBean =  JsonUtils.object(body.string(),AttendanceInfoBean.class);
                            // isIsOK false means the server answered but refused; its status and
                            // msg go to the listener unchanged.
                            if (simpleBean.isIsOK()){
                                listener.loadAttendanceInfoSuccess(simpleBean,timeType);
                            }else {
                                listener.loadAttendanceInfoError(simpleBean.getStatus(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed read reuses code 1 and the same fixed message as onError,
                            // so the listener cannot tell the two cases apart.
                            listener.loadAttendanceInfoError(1,"数据加载异常");
                        }
                    }
                });
    }

}
