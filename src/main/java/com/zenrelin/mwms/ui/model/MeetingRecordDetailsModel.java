/*
 * Loads the details of one meeting record and passes them to a MeetingRecordDetailsListener. The
 * request JSON goes unchanged to ApiService.getMeetingRecordDetails as a UTF-8 JSON body on the io
 * scheduler. On the main thread the reply is parsed into a MeetingRecordDetailsBean and split on
 * isOK into loadDetailsSuccess or loadDetailsError.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.MeetingRecordDetailsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.MeetingRecordDetailsContract;
import com.zenrelin.mwms.ui.listener.MeetingRecordDetailsListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingRecordDetailsModel implements MeetingRecordDetailsContract.Model  {
    @Override
    public void toLoadDetails(JSONObject jsonObject, final MeetingRecordDetailsListener meetingRecordDetailsListener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject + "");
        // subscribeOn moves the blocking HTTP call off the caller's thread, and observeOn makes
        // every callback below run on the main thread, whichever thread started the request.
        apiMethods.getMeetingRecordDetails(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        meetingRecordDetailsListener.loadDetailsError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String  result=responseBody.string();
                            MeetingRecordDetailsBean data= JsonUtils.object(result,MeetingRecordDetailsBean.class);
                            if(data.isIsOK()){
                                meetingRecordDetailsListener.loadDetailsSuccess(data);
                            }else{
                                // For example, isOK false with status 3 yields
                                // loadDetailsError("3", msg), while stream and read failures use
                                // "1" instead.
                                meetingRecordDetailsListener.loadDetailsError(data.getStatus()+"",data.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            meetingRecordDetailsListener.loadDetailsError("1","数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
