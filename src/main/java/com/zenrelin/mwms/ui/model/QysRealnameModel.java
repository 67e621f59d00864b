/*
 * Drives the real-name flow with two independent requests. One asks the server for a real-name URL
 * and yields a QysRealnameUrlBean, and the other asks for the result and yields a SimpleBean. Both
 * post the caller's JSONObject as a UTF-8 JSON body, run on the IO scheduler, and deliver on the
 * main thread through separate success and error methods of the same QysRealnameListener. No state
 * is held, so the code requires no order between the two calls.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.QysRealnameUrlBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.QysRealnameContract;
import com.zenrelin.mwms.ui.listener.QysRealnameListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QysRealnameModel implements QysRealnameContract.Model {
    /**
     * Requests the real-name URL. A parsed reply with its OK flag set goes to loadRealnameSuccess;
     * otherwise its status and msg go to loadRealnameError.
     */
    @Override
    public void toLoadRealnameUrl(JSONObject object, QysRealnameListener listener) {
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .qysRealnameURL(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures before any reply is parsed carry no server status, so code 1 is
                        // used.
                        listener.loadRealnameError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            QysRealnameUrlBean bean = JsonUtils.object(responseBody.string(),QysRealnameUrlBean.class);
                            if (bean.isIsOK()){
                                listener.loadRealnameSuccess(bean);

                            }else {
                                listener.loadRealnameError(bean.getStatus(),bean.getMsg());

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.loadRealnameError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    /**
     * Requests the real-name result. Its reply is a SimpleBean, whose error code is read with
     * getStatu rather than the getStatus used for the URL bean.
     */
    @Override
    public void toLoadRealnameResult(JSONObject object, QysRealnameListener listener) {
        RetrofitUtil.getRetrofit(). create(ApiService.class)
                .qysRealnameResult(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),"" + object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures here go to the result-specific error method, so a view can tell
                        // them apart from URL failures.
                        listener.loadRealnameResultError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            SimpleBean bean = JsonUtils.object(responseBody.string(),SimpleBean.class);
                            if (bean.isIsOK()){
                                listener.loadRealnameResultSuccess(bean);

                            }else {
                                listener.loadRealnameResultError(bean.getStatu(),bean.getMsg());

                            }
                        } catch (IOException e) {
                            // Unreadable bodies are reported with code 1, the same as transport
                            // errors.
                            e.printStackTrace();
                            listener.loadRealnameResultError(1,"数据加载异常");

                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }
}
