/*
 * Fetches the team meeting list for the team management screen. toLoadMeeting posts the caller's
 * JSON to ApiService.getTeamMeetingList, runs the call on the IO scheduler and delivers the
 * results on the Android main thread. A successful response body is parsed into a
 * TeamManageMeetingBean. That bean goes to LoadTeamManageMeetingSuccess only when its OK flag is
 * set. Every other outcome calls LoadTeamManageMeetingError with code 1 and the one fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TeamManageMeetingBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TeamManageMeetingContract;
import com.zenrelin.mwms.ui.listener.TeamManageMeetingListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamManageMeetingModel implements TeamManageMeetingContract.Model {
    @Override
    public void toLoadMeeting(JSONObject json, final TeamManageMeetingListener listener) {
        // The JSON is sent as its string form with an application/json UTF-8 media type.
        RetrofitUtil.getRetrofit().create(ApiService.class).getTeamMeetingList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + "")).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.LoadTeamManageMeetingError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read into a string before it is parsed, so a read
                            // failure raises IOException here.
                            TeamManageMeetingBean meet = JsonUtils.object(responseBody.string(), TeamManageMeetingBean.class);
                            if (meet.isIsOK()) {
                                listener.LoadTeamManageMeetingSuccess(meet);
                            } else {
                                // A reply with the OK flag false is reported the same way as a
                                // network failure: code 1, fixed text.
                                listener.LoadTeamManageMeetingError(1, "数据加载异常");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.LoadTeamManageMeetingError(1, "数据加载异常");
                        }
                    }
                });
    }
}
