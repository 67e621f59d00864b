/*
 * Fetches a meeting content list and passes it to a MeetingContentListListener on the Android main
 * thread. The request JSON is posted as a UTF-8 body through ApiService.getMeetingContentList. The
 * parsed MeetingContentListBean is routed by its isOK flag to the success or error callback.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.MeetingContentListBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.MeetingContentListContract;
import com.zenrelin.mwms.ui.listener.MeetingContentListListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingContentListModel implements MeetingContentListContract.Model  {


    @Override
    public void toLoadContentList(JSONObject jsonObject, final MeetingContentListListener meetingContentListListener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        // Any filter or paging fields must already be in jsonObject, because this method adds
        // nothing to the request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject+"");
        apiMethods.getMeetingContentList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
            @Override
            public void onError(Throwable e) {
                meetingContentListListener.loadMeetingContentListError("1","数据加载异常");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // Reading the body can throw IOException, which is caught below and reported
                    // with the generic code "1".
                    String  result=responseBody.string();
                    MeetingContentListBean data=JsonUtils.object(result,MeetingContentListBean.class);
                    if(data.isIsOK()){
                        meetingContentListListener.loadMeetingContentListSuccess(data);
                    }else{
                        // A failed server result passes on the server's own status and msg instead
                        // of the generic pair.
                        meetingContentListListener.loadMeetingContentListError(data.getStatus()+"",data.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    meetingContentListListener.loadMeetingContentListError("1","数据加载异常");
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
