/*
 * Serves the meeting record list screen with three requests that all call
 * ApiService.getMeetingList and parse a MeetingRecordListBean. The methods differ only in which
 * pair of listener callbacks they drive: initial load, load more, or refresh. The caller must pick
 * the method that matches what the screen should do with the result. Paging or filter values that
 * decide which records come back must be put in the JSONObject by the caller, because the model
 * keeps no page counter or other state. Each request runs on the io scheduler and reports on the
 * main thread.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.MeetingRecordListBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.MeetingRecordListContract;
import com.zenrelin.mwms.ui.listener.MeetingRecordListListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingRecordListModel implements MeetingRecordListContract.Model  {
    @Override
    public void actionLoadList(JSONObject jsonObject, final MeetingRecordListListener listListener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject + "");
        apiMethods.getMeetingList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Stream errors and body read failures share code "1" and the fixed
                        // message, while a server rejection carries its own status.
                        listListener.loadListError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String  result=responseBody.string();
                            MeetingRecordListBean data=JsonUtils.object(result,MeetingRecordListBean.class);
                            // A reply with isOK false and status 2 becomes loadListError("2",
                            // msg).
                            if(data.isIsOK()){
                                listListener.loadListSuccess(data);
                            }else{
                                listListener.loadListError(data.getStatus()+"",data.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listListener.loadListError("1","数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Works the same as actionLoadList except that results go to LoadMoreSuccess and
     * LoadMoreError. Whether the reply holds further records depends only on what the caller put
     * in jsonObject.
     */
    @Override
    public void actionLoadMoreList(JSONObject jsonObject, final MeetingRecordListListener listListener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject + "");
        // No earlier request is cancelled, so a load-more and a refresh started close together
        // both deliver their results, in whichever order the server answers.
        apiMethods.getMeetingList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        listListener.LoadMoreError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String  result=responseBody.string();
                            MeetingRecordListBean data=JsonUtils.object(result,MeetingRecordListBean.class);
                            if(data.isIsOK()){
                                listListener.LoadMoreSuccess(data);
                            }else{
                                listListener.LoadMoreError(data.getStatus()+"",data.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listListener.LoadMoreError("1","数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Uses the same endpoint and parsing, and reports through LoadRefreshSuccess and
     * LoadRefreshError.
     */
    @Override
    public void actionLoadRefreshList(JSONObject jsonObject, final MeetingRecordListListener listListener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject + "");
        apiMethods.getMeetingList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        listListener.LoadRefreshError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once here; calling string() again on the same
                            // ResponseBody would fail.
                            String  result=responseBody.string();
                            MeetingRecordListBean data=JsonUtils.object(result,MeetingRecordListBean.class);
                            if(data.isIsOK()){
                                listListener.LoadRefreshSuccess(data);
                            }else{
                                // The server's status, as a string, and its msg are passed on
                                // unchanged.
                                listListener.LoadRefreshError(data.getStatus()+"",data.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listListener.LoadRefreshError("1","数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
