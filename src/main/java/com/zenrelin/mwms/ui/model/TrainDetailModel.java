/*
 * Fetches the details of one training item and passes them to a TrainDetailListener.
 * toLoadTrainDetail sends the JSON query to ApiService.getTrainDetail on the IO scheduler and
 * observes the results on the Android main thread. The body is parsed into a TrainDetailBean. A
 * bean with its OK flag set goes to loadTrainDetailSuccess. A bean that is not OK reports its own
 * statu and msg. Network failures and body read failures report code 1 with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TrainDetailBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TrainDetailContract;
import com.zenrelin.mwms.ui.listener.TrainDetailListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TrainDetailModel implements TrainDetailContract.Model {
    @Override
    public void toLoadTrainDetail(JSONObject json, final TrainDetailListener listener) {
        // The query travels as its JSON text in a body with the application/json UTF-8 media type.
        RetrofitUtil.getRetrofit().create(ApiService.class).getTrainDetail(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json + ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.loadTrainDetailError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() pulls the full body into memory and may throw IOException,
                            // which is handled below.
                            TrainDetailBean traindetail = JsonUtils.object(responseBody.string(), TrainDetailBean.class);
                            if (traindetail.isIsOK()) {
                                listener.loadTrainDetailSuccess(traindetail);
                            } else {
                                // The server's integer statu and msg go straight to the listener,
                                // so these errors keep the server's wording.
                                listener.loadTrainDetailError(traindetail.getStatu(), traindetail.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadTrainDetailError(1, "数据加载异常");
                        }
                    }
                });
    }
}
