/*
 * Presenter for the worker identity screens. It reads form fields from the view, checks them in a
 * fixed order and stops at the first failure with a single message. Valid input is packed into a
 * JSON request, the view's progress indicator is shown, and the request goes to the model with
 * this presenter as the listener. Three actions are supported: looking up a worker by name and ID
 * number, loading a worker's detail by ID, and confirming the full base-info form. Each listener
 * callback hides the progress indicator first and then forwards the model's result or error code
 * to the matching view method.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.ui.contract.WorkerInfoContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoListener;
import com.zenrelin.mwms.ui.model.WorkerInfoModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.Calendar;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerInfoPresenter implements WorkerInfoContract.Presenter, WorkerInfoListener {

    /**
     * Set once in the constructor. It is the source of every form value and the target of every
     * message, progress toggle and result this presenter produces.
     */
    private WorkerInfoContract.View contractView;
    private WorkerInfoContract.Model contractModel;

    public WorkerInfoPresenter(WorkerInfoContract.View view) {
        this.contractView = view;
        // The presenter builds its own model instead of receiving one. Each presenter therefore
        // pairs with a fresh model.
        contractModel = new WorkerInfoModel();
    }

    @Override
    public void actionLoadWorkerInfo() {
        String userName = contractView.getUserName();
        if (TextUtils.isEmpty(userName)) {
            contractView.showMessage("请输入用户名！");
            return;
        }
        // Only the ID number is trimmed here; the name is checked exactly as the view returns it.
        String idCard = contractView.getIdCard().trim();
        if (TextUtils.isEmpty(idCard)) {
            contractView.showMessage("请输入身份证号！");
            return;
        }
        // The pattern has two alternatives. The first is 18 characters: 6 digits with a nonzero
        // lead, a year starting 18, 19, or 2 or 3 followed by any digit, then 2 more year digits,
        // a month 01–12, a day, 3 digits, and a final digit or X/x. The second is 15 characters,
        // with a 2-digit year and 2 digits before the final character. The day part accepts 01–09,
        // 11–19, 21–29, 10, 20, 30 and 31, so 00 fails. A 17-character string matches neither
        // alternative.
        String reg = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        if (!Pattern.matches(reg, idCard)) {
            contractView.showMessage("身份证号格式错误！");
            return;
        }
        // A type value of -1 is rejected before any request is built.
        int getbType = contractView.getbType();
        if (getbType == -1) {
            contractView.showMessage("请！");
            return;
        }
        // IDCardType is always 1 and WorkerID is always 0 in this lookup. The token comes from
        // stored preferences, not from the view.
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("WorkerName", userName);
            jsObj.put("IDCardNumber", idCard);
            jsObj.put("IDCardType", 1);
            jsObj.put("BType", getbType);
            jsObj.put("WorkerID", 0);
            jsObj.put("Token", SavePreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Progress is shown just before the model call. Either loadWorkInfoSuccess or
        // loadWorkInfoError hides it again.
        contractView.showProgress();
        contractModel.toLoadWorkerInfo(jsObj, this);
    }

    @Override
    public void actionLoadWorkerDetail() {
        int workerID = contractView.getWorkerId();
        if (workerID == 0) return;
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("WorkerID", workerID);
            jsObj.put("Token", SavePreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadWorkerDetail(jsObj, this);
    }

    @Override
    public void actionConfirmBaseInfo() {
        // Checks run in this order: name, sex, birthday, address, nation, ID number, face picture,
        // front image, back image, type. Only the first failing check produces a message.
        String userName = contractView.getUserName().trim();
        if (TextUtils.isEmpty(userName)) {
            contractView.showMessage("请输入用户名！");
            return;
        }
        String sex = contractView.getUserSex().trim();
        if ( TextUtils.isEmpty(sex)) {
            contractView.showMessage("请输入性别！");
            return;
        } else if(!"男".equals(sex) && !"女".equals(sex)){
            contractView.showMessage("请正确输入性别，性别只能输入男或女！");
            return;
        }

        String birth = contractView.getBirthday().trim();
        if (TextUtils.isEmpty(birth)) {
            contractView.showMessage("请输入生日！");
            return;
        }else if(birth.length() != 8){
            contractView.showMessage("请正确输入生日，输入格式形如20010203！");
            return;
        }else {
            // Age is the current calendar year minus the birth year, and month and day are
            // ignored. If the current year is Y, a birth year of Y-17 gives 17, which is rejected.
            // Y-18 gives 18 and Y-60 gives 60, both accepted. Y-61 gives 61, which is rejected.
            int now = Calendar.getInstance().get(Calendar.YEAR);
            int birthYear;
            try {
                 birthYear = Integer.parseInt(birth.substring(0,4));
                int age = now - birthYear;
                if (age < 18 || age > 60) {
                    contractView.showMessage("严禁雇佣未满18岁未成年人及60岁以上农民工");
                    return;
                }
            }catch (Exception e){
                contractView.showMessage("请正确输入生日，输入格式形如20010203！");
                return;
            }

        }

        String address = contractView.getAddress();
        if (TextUtils.isEmpty(address)) {
            contractView.showMessage("请输入地址！");
            return;
        }
        String nation = contractView.getNation();
        if (TextUtils.isEmpty(nation)) {
            contractView.showMessage("请输入民族！");
            return;
        }

        String idCard = contractView.getIdCard().trim();
        if (TextUtils.isEmpty(idCard)) {
            contractView.showMessage("请输入身份证号！");
            return;
        }
        // Same two-alternative pattern as in actionLoadWorkerInfo.
        String reg = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        if (!Pattern.matches(reg, idCard)) {
            contractView.showMessage("身份证号格式错误！");
            return;
        }

        // The face picture string must be non-empty. It is sent unchanged as FaceFile.
        String base64Img = contractView.getPicStr();
        if(TextUtils.isEmpty(base64Img)){
            contractView.showMessage("请进行人脸识别！");
            return;
        }

        String frantUrl = contractView.getFrantUrl();
        if (TextUtils.isEmpty(frantUrl)) {
            contractView.showMessage("请拍摄证件正面！");
            return;
        }
        String backUrl = contractView.getBackUrl();
        if (TextUtils.isEmpty(backUrl)) {
            contractView.showMessage("请拍摄证件反面！");
            return;
        }
        int getbType = contractView.getbType();
        if (getbType == -1) {
            contractView.showMessage("请！");
            return;
        }

        // The worker ID is not validated here, so 0 is sent as-is.
        int workerID = contractView.getWorkerId();

        // The request carries every validated field plus the front and back image values, a fixed
        // IDCardType of 1 and the stored token.
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("WorkerName", userName);
            jsObj.put("Gender", sex);
            jsObj.put("IDCardNumber", idCard);
            jsObj.put("Birthday", birth);
            jsObj.put("Address", address);
            jsObj.put("Nation", nation);
            jsObj.put("IDCardType", 1);
            jsObj.put("IDCardNumberImg", frantUrl);
            jsObj.put("IDCardNumberBackImg", backUrl);
            jsObj.put("BType", getbType);
            jsObj.put("WorkerID", workerID);
            jsObj.put("Token", SavePreferenceUtils.getToken());
            jsObj.put("FaceFile",base64Img);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toConfirmBaseInfo(jsObj, this);
    }

    @Override
    public void confirmBaseInfoSuccess(WorkerInfoBean data) {
        contractView.hideProgress();
        contractView.confirmBaseInfoSuccess(data);
    }

    @Override
    public void confirmBaseInfoError(String code, String msg) {
        contractView.hideProgress();
        contractView.confirmBaseInfoError(code, msg);
    }

    @Override
    public void loadWorkInfoSuccess(WorkerInfoBean data) {
        contractView.hideProgress();
        contractView.loadWorkerInfoSuccess(data);
    }

    @Override
    public void loadWorkInfoError(String code, String msg) {
        contractView.hideProgress();
        contractView.loadWorkerInfoError(code, msg);
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean data) {
        contractView.hideProgress();
        contractView.loadWorkerDetailSuccess(data);
    }

    @Override
    public void loadWorkerDetailError(String code, String msg) {
        contractView.hideProgress();
        contractView.loadWorkerDetailError(code, msg);
    }
}
