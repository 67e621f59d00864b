/*
 * Submits collected meeting content to the server and reports the outcome to a
 * CollectContentListener. The caller's JSONObject is sent as a UTF-8 JSON body on the io
 * scheduler, and the reply is read on the main thread. JsonUtils maps the reply to a
 * CollectContentBean, whose isOK flag chooses collectContentSuccess or collectContentError.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.CollectContentBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.MeetingContentCollectionContract;
import com.zenrelin.mwms.ui.listener.CollectContentListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingContentCollectionModel implements MeetingContentCollectionContract.Model {
    @Override
    public void toCollectContent(JSONObject jsonObject, final CollectContentListener listener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject + "");
        apiMethods.collectMeetingContent(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors from the request stream are reported with code "1". A failed body
                        // read reuses that code, so the listener cannot tell the two cases apart.
                        listener.collectContentError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result=responseBody.string();
                            CollectContentBean data = JsonUtils.object(result, CollectContentBean.class);
                            if(data.isIsOK()){
                                listener.collectContentSuccess(data);
                            }else{
                                // The status is turned into a string before it is passed, so a
                                // rejected submission with status 4 arrives as "4" together with
                                // the server's msg.
                                listener.collectContentError(data.getStatus()+"",data.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.collectContentError("1","数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
