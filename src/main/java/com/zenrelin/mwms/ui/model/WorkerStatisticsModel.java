/*
 * Fetches worker statistics by posting a JSON body to getWorkerIndex. The request runs on an IO
 * thread and the listener is called back on the main thread. A reply is parsed into
 * WorkerStatisticsBean and routed to success or error by its isOK flag.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.WorkerStatisticsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerStatisticsContract;
import com.zenrelin.mwms.ui.listener.WorkerStatisticsListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkerStatisticsModel implements WorkerStatisticsContract.Model{

    @Override
    public void toLoadWorkerStatistics(JSONObject json,  final WorkerStatisticsListener listener) {
        ApiService apiService= RetrofitUtil.getRetrofit().create(ApiService.class);
        // A new ApiService and request body are built on every call; concatenating with "" turns
        // the JSONObject into its toString text.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),json+"");
        apiService.getWorkerIndex(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DoAction() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                listener.LoadWorkerStatisticsError(1,"数据加载异常");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    WorkerStatisticsBean response = JsonUtils.object(responseBody.string(), WorkerStatisticsBean.class);
                    // A server-side failure passes on the server's status and message; only
                    // transport errors and body-read errors fall back to code 1.
                    if (response.isIsOK()){
                        listener.LoadWorkerStatisticsSuccess(response);
                    }else{
                        listener.LoadWorkerStatisticsError(response.getStatus(),response.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    listener.LoadWorkerStatisticsError(1,"数据加载异常");
                }
            }
        });

    }
}
