/*
 * Sends a JSON query for attendance details and passes the parsed result to a listener.
 * toGainDetails turns the JSONObject into a request body and calls ApiService.getAttendanceDetails
 * through the shared Retrofit instance. The request runs on the RxJava IO scheduler, and the
 * callbacks are observed on the Android main thread, so the listener can update views directly.
 * The listener gets a success only when the parsed bean reports OK. A transport failure, an
 * unreadable body or a not-OK reply all reach the same error callback, with code 1 and one fixed
 * message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TeamManageClockDetailsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TeamManageClockDetailsContract;
import com.zenrelin.mwms.ui.listener.TeamManageClockDetailsListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamManageClockDetailsModel implements TeamManageClockDetailsContract.Model {
    @Override
    public void toGainDetails(JSONObject json, final TeamManageClockDetailsListener listener) {
        // json + "" gives the object's JSON text, and the body is labelled as UTF-8 JSON. The
        // ApiService proxy is created again on every call.
        RetrofitUtil.getRetrofit().create(ApiService.class).getAttendanceDetails(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + "")).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DoAction() {
                    // Nothing happens on completion, because every result is already reported from
                    // onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.GainTeamDetailsError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body and can throw IOException. The catch
                            // below turns that into the same error the listener gets for a failed
                            // request.
                            TeamManageClockDetailsBean clock = JsonUtils.object(responseBody.string(), TeamManageClockDetailsBean.class);
                            if (clock.isIsOK()) {
                                listener.GainTeamDetailsSuccess(clock);
                            } else {
                                listener.GainTeamDetailsError(1, "数据加载异常");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.GainTeamDetailsError(1, "数据加载异常");
                        }
                    }
                });
    }
}
