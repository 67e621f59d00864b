/*
 * Creates a new today plan entry by posting the caller's JSON to ApiService.newMeeting. The reply
 * is parsed into a NewMeetingBean, and the result goes to a NewMeetingListener. The call runs on
 * the IO scheduler, and its callbacks run on the Android main thread. An OK reply goes to
 * newSuccess. A not-OK reply passes on the bean's statu as a string, plus its msg. Transport
 * errors and body read errors send "1" and a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.NewMeetingBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TodayPlanNewContract;
import com.zenrelin.mwms.ui.listener.NewMeetingListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TodayPlanNewModel implements TodayPlanNewContract.Model {
    @Override
    public void toNewTodayPlan(JSONObject json, final NewMeetingListener listener) {
        // The JSONObject's toString output is the request body, sent as UTF-8 JSON.
        RetrofitUtil.getRetrofit().create(ApiService.class).newMeeting
                (RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        listener.newError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            NewMeetingBean newBean = JsonUtils.object(responseBody.string(), NewMeetingBean.class);
                            if (newBean.isIsOK()) {
                                listener.newSuccess(newBean);
                            } else {
                                // The statu value is joined with "" to make the string code the
                                // listener expects. For example, a statu of 0 becomes "0".
                                listener.newError(newBean.getStatu() + "", newBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure gets the local code "1", so the caller can tell it
                            // apart only from server codes other than "1".
                            listener.newError("1","数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
