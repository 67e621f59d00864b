/*
 * Saves a worker's bank card and certificate details. actionConfirmCredential collects the bank,
 * certificate and image fields from the view, enforces that a named certificate has a type and
 * that a worker id exists, then sends every field with the saved token to the model with this
 * presenter as listener. The confirmEntry callbacks hide progress and forward either a
 * WorkerInfoBean or an error code and message to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.ui.contract.WorkerInfoCredentialContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoCredentialListener;
import com.zenrelin.mwms.ui.model.WorkerInfoCredentialModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerInfoCredentialPresenter implements WorkerInfoCredentialContract.Presenter,WorkerInfoCredentialListener{

    private WorkerInfoCredentialContract.View contractView;
    private WorkerInfoCredentialContract.Model contractModel;

    public WorkerInfoCredentialPresenter(WorkerInfoCredentialContract.View view){
        contractView=view;
        contractModel=new WorkerInfoCredentialModel();
    }
    @Override
    public void actionConfirmCredential() {
        // All eight view fields are read before any check, so every getter runs even when
        // validation then fails.
        JSONObject js=new JSONObject();
        String bankName = contractView.getBankName();
        String bankCode = contractView.getBankCode();
        String certificationName = contractView.getCertificationName();
        String certificationCode = contractView.getCertificationCode();
        int certificationGrade = contractView.getCertificationGrade();
        String bankUrl = contractView.getBankUrl();
        String certificationUrl = contractView.getCertificationUrl();
        String certificationType = contractView.getCertificationType();
        //银行卡信息可以不填，证书名不为空时，证书类型为必选项
        if (!TextUtils.isEmpty(certificationName)){
            // This check applies only when a certificate name is present; with no name the type
            // may be empty and the request continues.
            if (TextUtils.isEmpty(certificationType)){
                contractView.showMessage("请选择证书类型！");
                return;
            }
        }
        // The worker id is checked after the certificate fields, so a missing type is reported
        // before a missing id; only 0 is refused.
        int workerId=contractView.getWorkerId();
        if (workerId==0){
            contractView.showMessage("未获取工人id！");
            return;
        }
        try {
            // Optional fields are put as the view returned them; with Android's JSONObject, a null
            // value removes the key, so a null field is left out of the body rather than sent as
            // null.
            js.put("PayRollBankCardNumber", bankCode);
            js.put("PayRollBankName", bankName);
            js.put("PayBankCardImg", bankUrl);
            js.put("CertificationName", certificationName);
            js.put("CertificationCode", certificationCode);
            // The certificate grade is sent as an int under CertificationLevelType, with no range
            // check.
            js.put("CertificationLevelType",certificationGrade);
            js.put("CertificationImg", certificationUrl);
            js.put("CertificationType", certificationType);
            js.put("WorkerID", workerId);
            js.put("Token", SavePreferenceUtils.getToken());
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Progress appears only after both checks pass; confirmEntrySuccess or confirmEntryError
        // clears it.
        contractView.showProgress();
        contractModel.toConfirmCredential(js,this);
    }

    @Override
    public void confirmEntrySuccess(WorkerInfoBean bean) {
        contractView.hideProgress();
        contractView.confirmCredentialSuccess(bean);
    }

    @Override
    public void confirmEntryError(String code, String msg) {
        contractView.hideProgress();
        contractView.confirmCredentialError(code,msg);
    }
}
