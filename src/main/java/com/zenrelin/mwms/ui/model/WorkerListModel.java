/*
 * Posts a JSON query to the getWorkerList endpoint and reports the parsed WorkerListBean to a
 * WorkerListListener. The request runs on the io scheduler, and its callbacks are delivered on the
 * Android main thread. An OK reply goes to loadWorkerListSuccess. Otherwise loadWorkerListError
 * receives the server's integer status and message. A failed request or an unreadable body reports
 * code 1 with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerListContract;
import com.zenrelin.mwms.ui.listener.WorkerListListener;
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

public class WorkerListModel implements WorkerListContract.Model {
    @Override
    public void toLoadWorkerList(JSONObject object, final WorkerListListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        // The query object's JSON text is posted as a UTF-8 JSON body.
        Observable<ResponseBody> workerList = apiService.getWorkerList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        workerList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports the integer code 1, because there is no server
                        // status to pass on.
                        listener.loadWorkerListError(1, "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            // The body is read once into a string and parsed into a
                            // WorkerListBean.
                            WorkerListBean bean = JsonUtils.object(s, WorkerListBean.class);
                            if (bean.isIsOK()) {
                                listener.loadWorkerListSuccess(bean);
                            } else {
                                // This listener takes an integer code, so the status goes through
                                // unconverted.
                                listener.loadWorkerListError(bean.getStatus(), bean.getMsg());
                            }
                        } catch (IOException e) {
                            // A read failure is reported as a failure with no server reply.
                            e.printStackTrace();
                            listener.loadWorkerListError(1, "数据加载异常");
                        }
                    }

                    // Completion is left empty, since the list result was already reported.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
