/*
 * Creates a new meeting by posting the caller's JSONObject to ApiService.newMeeting and reports
 * the result to a NewMeetingListener. The call runs on the io scheduler and the callbacks run on
 * the main thread. The parsed NewMeetingBean's isOK flag chooses newSuccess or newError.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.NewMeetingBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.MeetingNewContract;
import com.zenrelin.mwms.ui.listener.NewMeetingListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingNewModel implements MeetingNewContract.Model {
    @Override
    public void toNewMeeting(JSONObject jsonObject, final NewMeetingListener listener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject + "");
        apiMethods.newMeeting(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
            @Override
            public void onError(Throwable e) {
                // Errors from the request stream are reported as code "1" with a fixed message.
                listener.newError("1","数据加载异常");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body is read fully into a string once; an OkHttp body cannot be read
                    // again after this.
                    String result=responseBody.string();
                    NewMeetingBean data = JsonUtils.object(result, NewMeetingBean.class);
                    if(data.isIsOK()){
                        listener.newSuccess(data);
                    }else{
                        // NewMeetingBean exposes its code through getStatu, and the code is turned
                        // into a string, so status 2 reaches newError as "2".
                        listener.newError(data.getStatu()+"",data.getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    listener.newError("1","数据加载异常");
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
