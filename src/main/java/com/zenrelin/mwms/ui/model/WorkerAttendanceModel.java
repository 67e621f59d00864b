/*
 * Posts a JSON query to the getWorkerAttendanceStatistics endpoint and reports the parsed
 * WorkerAttendanceStatisticsBean to a WorkerAttendanceStatisticsListener. The network work runs on
 * the io scheduler, and the callbacks are delivered on the Android main thread. An OK reply goes
 * to loadStatisticsAttendanceSuccess. A reply that is not OK passes the server's integer status
 * and message to loadStatisticsAttendanceError. Request failures and body read failures use code 1
 * with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.WorkerAttendanceStatisticsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerAttendanceContract;
import com.zenrelin.mwms.ui.listener.WorkerAttendanceStatisticsListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkerAttendanceModel implements WorkerAttendanceContract.Model {
    @Override
    public void toLoadStatisticsAttendance(JSONObject object, final WorkerAttendanceStatisticsListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The query object is sent as its JSON text, with a UTF-8 JSON content type.
        Observable<ResponseBody> statistics = apiService.getWorkerAttendanceStatistics(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object + ""));
        statistics.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request has no parsed bean, so the listener gets code 1 and a
                        // fixed message.
                        listener.loadStatisticsAttendanceError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            // The body is read once into a string before parsing, because the
                            // response body cannot be read a second time.
                            String s = response.string();
                            WorkerAttendanceStatisticsBean bean = JsonUtils.object(s, WorkerAttendanceStatisticsBean.class);
                            if (bean.isIsOK()) {
                                listener.loadStatisticsAttendanceSuccess(bean);
                            } else {
                                // This listener takes an integer code, so the server status is
                                // passed through unchanged, with no conversion to a string.
                                listener.loadStatisticsAttendanceError(bean.getStatu(), bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadStatisticsAttendanceError(1, "数据加载异常");
                        }
                    }

                    // Nothing is done on completion, since each outcome has already been reported.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
