/*
 * Requests today's plan list and reports it to a TodayPlanListListener. Error codes in this
 * listener are strings. actionLoadList posts the JSON to ApiService.getTodayPlanList on the IO
 * scheduler and observes the results on the Android main thread. A reply that parses with its OK
 * flag set goes to loadListSuccess. A not-OK reply forwards the server's own status and message.
 * Local failures, which are a transport error or an unreadable body, use the code "1" and a fixed
 * message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TodayPlanListBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TodayPlanListContract;
import com.zenrelin.mwms.ui.listener.TodayPlanListListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TodayPlanListModel implements TodayPlanListContract.Model {
    @Override
    public void actionLoadList(JSONObject json, final TodayPlanListListener listListener) {
        // The request body is the JSON text of the query, with a UTF-8 JSON content type.
        RetrofitUtil.getRetrofit().create(ApiService.class).getTodayPlanList
                (RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        listListener.loadListError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            TodayPlanListBean listBean = JsonUtils.object(responseBody.string(), TodayPlanListBean.class);
                            if (listBean.isIsOK()) {
                                listListener.loadListSuccess(listBean);
                            } else {
                                // The status is turned into a string to fit the listener. For
                                // example, a status of 2 arrives as "2", along with the server's
                                // msg.
                                listListener.loadListError(listBean.getStatus() + "", listBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failure to read the body is reported with the same code "1" and
                            // fixed text as a network error.
                            listListener.loadListError("1", "数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
