/*
 * Handles the two server calls behind map-based clocking: one returns the allowed range and time
 * for a location, the other records a clock action. Both methods send the JSON text of their
 * argument on the IO scheduler and deliver results to the same MapClockListener on the Android
 * main thread. The methods share no state and this class enforces no order between them. Their
 * callbacks take error codes as strings, so local failures send "1" and server codes are turned
 * into text. toLoadLocation parses a MapClockBean, while toClock parses a SimpleBean.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.MapClockBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.MapClockContract;
import com.zenrelin.mwms.ui.listener.MapClockListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no fields; each call creates its own ApiService and observer.
 */
public class MapClockModel implements MapClockContract.Model {
    @Override
    public void toLoadLocation(JSONObject data,final MapClockListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .queryRangeTime(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error codes for this listener are strings, so the local failure code is
                        // "1".
                        listener.loadLocationError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the whole reply and may throw IOException.
                            MapClockBean simpleBean =  JsonUtils.object(body.string(),MapClockBean.class);
                            if (simpleBean.isIsOK()){
                                listener.loadLocationSuccess(simpleBean);
                            }else {
                                // getStatu()+"" turns the numeric code into text, e.g. 5 becomes
                                // "5", to match the String parameter.
                                listener.loadLocationError(simpleBean.getStatu()+"",simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed read reports the same "1" as a network failure.
                            listener.loadLocationError("1","数据加载异常");
                        }
                    }
                });
    }

    @Override
    public void toClock(JSONObject data, final MapClockListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .clock(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failure: clockError gets "1" and the fixed message.
                        listener.clockError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // The clock reply is read as a plain SimpleBean, not a MapClockBean.
                            SimpleBean simpleBean =  JsonUtils.object(body.string(),SimpleBean.class);
                            if (simpleBean.isIsOK()){
                                listener.clockSuccess(simpleBean);
                            }else {
                                // Server refusal: statu becomes a string, e.g. 2 becomes "2", and
                                // is sent with msg.
                                listener.clockError(simpleBean.getStatu()+"",simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Read failures share "1" with onError, so the listener cannot tell
                            // them apart.
                            listener.clockError("1","数据加载异常");
                        }
                    }
                });
    }
}
