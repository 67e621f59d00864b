/*
 * Loads a team's base details. The caller's JSONObject is posted to getTeamDetails, the reply is
 * parsed into a TeamManageBaseInfoBean, and the listener's LoadTeamDetailsSuccess or
 * LoadTeamDetailsError is called. The request runs on the IO scheduler with callbacks on the main
 * thread.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.TeamManageBaseInfoBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.TeamManageBaseInfoContract;
import com.zenrelin.mwms.ui.listener.TeamManageBaseInfoListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamManageBaseInfoModel implements TeamManageBaseInfoContract.Model {
    @Override
    public void toLoadTeamDetails(JSONObject object, TeamManageBaseInfoListener listener) {
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .getTeamDetails(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Transport failures report code 1 with the fixed load-failure message.
                        listener.LoadTeamDetailsError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            TeamManageBaseInfoBean bean = JsonUtils.object(responseBody.string(),TeamManageBaseInfoBean.class);
                            // Only a set OK flag yields success, and the bean is handed over whole
                            // for the view to read.
                            if (bean.isIsOK()){

                                listener.LoadTeamDetailsSuccess(bean);
                            }else {
                                // A not-OK reply is reported with the same code 1 and message as a
                                // network failure, so the listener cannot distinguish the two.
                                listener.LoadTeamDetailsError(1,"数据加载异常");
                            }
                        } catch (IOException e) {
                            // An IOException while reading the body follows that same code-1 path.
                            e.printStackTrace();
                            listener.LoadTeamDetailsError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }
}
