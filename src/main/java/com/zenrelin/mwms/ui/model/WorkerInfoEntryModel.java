/*
 * Runs two independent requests for worker entry: confirming an entry through confirmEntry, and
 * loading team data through getTeams. Both build a UTF-8 JSON body from the caller's object and
 * subscribe on the io scheduler. Both deliver callbacks on the Android main thread to the same
 * WorkerInfoEntryListener, each through its own success and error methods. In both, the isIsOK
 * flag chooses between the success and error callbacks. A failed request or an unreadable body
 * reports the string code "1" with a fixed message.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.NewContractBean;
import com.zenrelin.mwms.beans.TeamsBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.WorkerInfoEntryContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoEntryListener;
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

public class WorkerInfoEntryModel implements WorkerInfoEntryContract.Model {
    /**
     * Confirms an entry and reports the parsed NewContractBean through confirmEntrySuccess or
     * confirmEntryError; this method shares no state with toLoadTeams.
     */
    @Override
    public void toConfirmEntry(JSONObject object, final WorkerInfoEntryListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> responseBodyObservable = apiService.confirmEntry(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        responseBodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed confirmation request is reported with the string code "1",
                        // since no server status exists.
                        listener.confirmEntryError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            String s = response.string();
                            // The confirmation reply is parsed as a NewContractBean, not a plain
                            // status bean, so the success callback receives the bean's full parsed
                            // content.
                            NewContractBean bean = JsonUtils.object(s, NewContractBean.class);
                            if (bean.isIsOK()) {
                                listener.confirmEntrySuccess(bean);
                            } else {
                                // The server status is concatenated into text; a status of 4
                                // reaches confirmEntryError as "4".
                                listener.confirmEntryError(bean.getStatus() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            // If reading the body fails, the stack trace is printed and the listener
                            // receives the same error as a failed request.
                            e.printStackTrace();
                            listener.confirmEntryError("1", "数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Loads teams through getTeams and reports through loadTeamsSuccess or loadTeamsError; it can
     * run at the same time as toConfirmEntry, because each call builds its own service and
     * subscription.
     */
    @Override
    public void toLoadTeams(JSONObject object, final WorkerInfoEntryListener listener) {
        Retrofit retrofit = RetrofitUtil.getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Observable<ResponseBody> teams = apiService.getTeams(
                RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "" + object));
        teams.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed team request is reported with the string code "1" and a fixed
                        // message.
                        listener.loadTeamsError("1", "数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        try {
                            // The body is read once into a string, because an OkHttp body can be
                            // consumed only once.
                            String s = response.string();
                            TeamsBean bean = JsonUtils.object(s, TeamsBean.class);
                            if (bean.isIsOK()) {
                                listener.loadTeamsSuccess(bean);
                            } else {
                                // A reply that is not OK passes its status as text, for example 6
                                // becomes "6", along with the server message.
                                listener.loadTeamsError(bean.getStatus() + "", bean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadTeamsError("1", "数据加载异常");
                        }
                    }

                    // Completion is ignored, because the team result has already been reported.
                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
