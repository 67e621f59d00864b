/*
 * Requests a dictionary list from the server and passes it to a DicListListener. toLoadDicList
 * sends the JSON text of its argument to getDicList on the IO scheduler. It receives the result on
 * the Android main thread. The reply is parsed into a DicListBean, and isIsOK picks the success or
 * error callback. This listener takes error codes as strings, so local failures send "1" and
 * server codes are turned into text.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.DicListBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.DicListContract;
import com.zenrelin.mwms.ui.listener.DicListListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DicListModel implements DicListContract.Model {
    @Override
    public void toLoadDicList(JSONObject data,final DicListListener listener) {
        ApiService apiService = RetrofitUtil.getRetrofit().create(ApiService.class);
        apiService
                .getDicList(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),data+""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The code is the string "1" here, because loadDicListError takes a
                        // String.
                        listener.loadDicListError("1","数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() may throw IOException, handled by the catch below.
                            DicListBean simpleBean =  JsonUtils.object(body.string(), DicListBean.class);
                            if (simpleBean.isIsOK()){
                                listener.loadDicListSuccess(simpleBean);
                            }else {
                                // getStatus()+"" turns the numeric status into text, e.g. 4
                                // becomes "4", to fit the String parameter.
                                listener.loadDicListError(simpleBean.getStatus()+"",simpleBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is reported with the same "1" as a network error.
                            listener.loadDicListError("1","数据加载异常");
                        }
                    }
                });
    }
}
