/*
 * Loads the team attendance list by posting a JSON query to ApiService.getTeamAttendanceList and
 * hands the parsed bean to a TeamManageClockListener. The network work runs on the IO scheduler,
 * and the listener callbacks arrive on the Android main thread. Success is reported only when the
 * bean's OK flag is true. Network errors, body read failures and not-OK replies all go to
 * LoadTeamDetailsError with code 1 and the same fixed text, so the caller cannot tell them apart.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TeamManageClockBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TeamManageClockContract;
import com.zenrelin.mwms.ui.listener.TeamManageClockListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamManageClockModel implements TeamManageClockContract.Model {
    @Override
    public void toLoadClock(JSONObject json, final TeamManageClockListener listener) {
        // The JSONObject's text form is the raw request body, sent with a UTF-8 JSON content type.
        RetrofitUtil.getRetrofit().create(ApiService.class).getTeamAttendanceList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + "")).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.LoadTeamDetailsError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body string is read once here. Reading it throws IOException on
                            // a broken stream, which lands in the catch.
                            TeamManageClockBean clock = JsonUtils.object(responseBody.string(), TeamManageClockBean.class);
                            if (clock.isIsOK()) {
                                listener.LoadTeamDetailsSuccess(clock);
                            } else {
                                // Any message the server put in the bean is dropped, and only the
                                // fixed code and text are passed on.
                                listener.LoadTeamDetailsError(1, "数据加载异常");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.LoadTeamDetailsError(1, "数据加载异常");
                        }
                    }
                });
    }
}
