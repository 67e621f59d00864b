/*
 * Loads the team list. The caller's JSONObject is posted to getTeamList, the reply is parsed into
 * a TeamManageListBean, and the bean's OK flag decides whether the listener's loadWorkerList
 * success or error method is called. The request runs on the IO scheduler and results are
 * delivered on the main thread.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TeamManageListBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TeamListContract;
import com.zenrelin.mwms.ui.listener.TeamListListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamListModel implements TeamListContract.Model {

    @Override
    public void toLoadTeamList(JSONObject object, TeamListListener listener) {
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .getTeamList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures before a reply is parsed report code 1 and the fixed
                        // load-failure message.
                        listener.loadWorkerListError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            TeamManageListBean bean = JsonUtils.object(responseBody.string(),TeamManageListBean.class);
                            if (bean.isIsOK()){
                                listener.loadWorkerListSuccess(bean);
                            }else {
                                // The error code comes from getStatus on this bean, and the
                                // server's msg is passed along with it.
                                listener.loadWorkerListError(bean.getStatus(),bean.getMsg());
                            }
                        } catch (IOException e) {
                            // Reading the body can throw IOException, which is reported like a
                            // network failure with code 1.
                            e.printStackTrace();
                            listener.loadWorkerListError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }
}
