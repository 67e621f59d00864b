/*
 * Fetches meeting statistics for a MeetingStatisticsListener. The caller's JSONObject is posted
 * unchanged as UTF-8 JSON through ApiService.getMeetingStatistics, and the call runs on the io
 * scheduler. On the main thread the reply is parsed into a MeetingStatisticsBean whose isOK flag
 * chooses loadSuccess or loadError.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.MeetingStatisticsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.MeetingStatisticsContract;
import com.zenrelin.mwms.ui.listener.MeetingStatisticsListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingStatisticsModel implements MeetingStatisticsContract.Model {
    //获取数据
    @Override
    public void toLoadStatistics(JSONObject jsonObject, final MeetingStatisticsListener listener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject + "");
        apiMethods.getMeetingStatistics(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Any error raised by the request stream is reported as code "1" with a
                        // fixed message; a failed body read below reports the same pair.
                        listener.loadError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String  result=responseBody.string();
                            MeetingStatisticsBean meetingStatisticsBean=JsonUtils.object(result,MeetingStatisticsBean.class);
                            if(meetingStatisticsBean.isIsOK()){
                                listener.loadSuccess(meetingStatisticsBean);
                            }else{
                                // When isOK is false, the numeric status is turned into a string,
                                // so status 3 arrives as "3" together with the server's msg.
                                listener.loadError(meetingStatisticsBean.getStatus()+"",meetingStatisticsBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadError("1","数据加载异常");
                        }
                    }

                    // Completion follows onNext, which has already reported the result, so nothing
                    // is done here.
                    @Override
                    public void onCompleted() {

                    }

                });
    }
}
