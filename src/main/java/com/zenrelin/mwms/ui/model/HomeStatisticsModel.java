/*
 * Fetches the home-page statistics from the server and hands them to a HomeStatisticsListener.
 * toLoadStatisticsHome sends the JSON text of its argument to getHomeStatistics on the IO
 * scheduler. Results are delivered on the Android main thread. The reply is parsed into a
 * HomeStatisticsBean; with isIsOK true the whole bean goes to the success callback, otherwise its
 * statu and msg go to the error callback. Network and read failures report code 1 with a fixed
 * message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.HomeStatisticsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.HomeStatisticsContract;
import com.zenrelin.mwms.ui.listener.HomeStatisticsListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeStatisticsModel implements HomeStatisticsContract.Model {
    @Override
    public void toLoadStatisticsHome(JSONObject data,final HomeStatisticsListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .getHomeStatistics(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure means no statistics bean exists, so only a code and
                        // message are sent.
                        listener.loadStatisticsHomeError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads the full reply and may throw IOException.
                            HomeStatisticsBean simpleBean =  JsonUtils.object(body.string(),HomeStatisticsBean.class);
                            if (simpleBean.isIsOK()){
                                listener.loadStatisticsHomeSuccess(simpleBean);
                            }else {
                                // Server refusal: statu and msg are forwarded instead of the bean.
                                listener.loadStatisticsHomeError(simpleBean.getStatu(),simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Read failures are reported exactly like transport errors, code 1.
                            listener.loadStatisticsHomeError(1,"数据加载异常");
                        }
                    }
                });
    }
}
