/*
 * Backs the map clock-in screen with three independent server calls: load the team's range and
 * time settings, submit a clock-in, and fetch the worker list. Each method turns the caller's
 * JSONObject into a UTF-8 JSON request body and runs its ApiService call on the RxJava io
 * scheduler. It then switches to the Android main thread before any listener callback runs.
 * JsonUtils parses the reply into a bean whose isOK flag picks the success or error callback. No
 * state is kept between calls, so they may be issued in any order and may overlap.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.QueryTeamRangeTimeBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.MapFaceClockContract;
import com.zenrelin.mwms.ui.listener.MapFaceClockListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapFaceClockModel implements MapFaceClockContract.Model {
    @Override
    public void actionLoadTeamLocation(JSONObject jsonObject, final MapFaceClockListener listener) {
        // A new ApiService proxy is created from the Retrofit instance returned by RetrofitUtil on
        // each call, and no reference to it is kept.
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        // Concatenating with an empty string calls the JSONObject's toString, which gives compact
        // JSON text; a null jsonObject would send the text null.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject+"");
        // The blocking HTTP call runs on the io scheduler, and observeOn delivers every callback
        // below on the main thread, so listener code can update views directly.
        apiMethods.queryTeamRangeTime(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
        @Override
        public void onError(Throwable e) {
            // Errors raised by the request stream itself are reported with code "1" and a fixed
            // message, the same pair used when reading the body fails.
            listener.loadLocationTeamError("1","数据加载异常");
        }

        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // string() reads the whole body into memory once and throws IOException if the
                // stream breaks during the read.
                String  result=responseBody.string();
                QueryTeamRangeTimeBean queryTeamRangeTimeBean = JsonUtils.object(result, QueryTeamRangeTimeBean.class);
                // A server-side failure still arrives through onNext; for example, a body with
                // isOK false and status 5 reaches loadLocationTeamError as "5" with the server's
                // msg.
                if(queryTeamRangeTimeBean.isIsOK()){
                    listener.loadLocationTeamSuccess(queryTeamRangeTimeBean);
                }else{
                    listener.loadLocationTeamError(queryTeamRangeTimeBean.getStatus()+"",queryTeamRangeTimeBean.getMsg());
                }
            } catch (IOException e) {
                e.printStackTrace();
                listener.loadLocationTeamError("1","数据加载异常");
            }
        }

        @Override
        public void onCompleted() {

        }
    });
    }

    //签到
    @Override
    public void toClock(JSONObject jsonObject, final MapFaceClockListener listener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject+"");
        apiMethods.clock(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
            @Override
            public void onError(Throwable e) {
                listener.clockError("1","数据加载异常");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String  result=responseBody.string();
                    // The clock-in reply is parsed as a SimpleBean, whose status getter is
                    // getStatu rather than getStatus.
                    SimpleBean queryTeamRangeTimeBean = JsonUtils.object(result, SimpleBean.class);
                    if(queryTeamRangeTimeBean.isIsOK()){
                        listener.clockSuccess(queryTeamRangeTimeBean);
                    }else{
                        listener.clockError(queryTeamRangeTimeBean.getStatu()+"",queryTeamRangeTimeBean.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.clockError("1","数据加载异常");
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    @Override
    public void toLoadWorkerList(JSONObject jsonObject, final MapFaceClockListener listListener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject+"");
        apiMethods.getWorkerList(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
            @Override
            public void onError(Throwable e) {
                // The worker-list listener takes its error code as an int, so 1 is passed without
                // the string conversion used by the other two methods.
                listListener.loadWorkerListError(1,"数据加载异常");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String  result=responseBody.string();
                    WorkerListBean data = JsonUtils.object(result, WorkerListBean.class);
                    if(data.isIsOK()){
                        listListener.loadWorkerListSuccess(data);
                    }else{
                        listListener.loadWorkerListError(data.getStatus(),data.getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    listListener.loadWorkerListError(1,"数据加载异常");
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
