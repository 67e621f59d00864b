/*
 * Submits a new contract through ApiService.getContract and reports to a NewContractListener. The
 * caller's JSONObject becomes a UTF-8 JSON body and the call runs on the io scheduler. On the main
 * thread the reply is parsed into a NewContractBean whose isOK flag chooses newContractSuccess or
 * newContractError.
 */
package com.zenrelin.mwms.ui.model;

import com.zenrelin.mwms.beans.NewContractBean;
import com.zenrelin.mwms.intef.DoAction;
import com.zenrelin.mwms.network.ApiService;
import com.zenrelin.mwms.network.RetrofitUtil;
import com.zenrelin.mwms.ui.contract.NewAgreementContract;
import com.zenrelin.mwms.ui.listener.NewContractListener;
import com.zenrelin.mwms.utils.JsonUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewAgreementModel implements NewAgreementContract.Model {
    @Override
    public void toNewContract(JSONObject jsonObject, final NewContractListener listener) {
        ApiService apiMethods = RetrofitUtil.getRetrofit().create(ApiService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject+"");
        apiMethods.getContract(requestBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoAction() {
                    @Override
                    public void onError(Throwable e) {
                        // This listener takes its error code as an int, so stream errors pass 1
                        // directly rather than the string "1".
                        listener.newContractError(1,"数据加载异常");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Reading the body can throw IOException, which is handled below with
                            // the same code as a stream error.
                            String  result=responseBody.string();
                            NewContractBean newContractBean=JsonUtils.object(result,NewContractBean.class);
                            if(newContractBean.isIsOK()){
                                listener.newContractSuccess(newContractBean);
                            }else{
                                // A server rejection passes the bean's int status and msg
                                // unchanged, while local failures use code 1 with the fixed
                                // message.
                                listener.newContractError(newContractBean.getStatus(),newContractBean.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.newContractError(1,"数据加载异常");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
