/*
 * Adds a payroll card for one worker. A tap on the card image starts the camera into a file named
 * for the worker. The returned photo is shown and sent to the scanner, whose result fills the
 * number and bank fields, and it is also uploaded, whose callback stores the upload address.
 * Confirm hands the form to the credential presenter, which reads it back through the getters with
 * empty certificate values. The photo file path survives recreation through the saved state.
 */
package com.zenrelin.mwms.ui.payroll;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.ScanKingBankCardBean;
import com.zenrelin.mwms.beans.ScanKingIdCardBackBean;
import com.zenrelin.mwms.beans.ScanKingIdCardFrontBean;
import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.ScanKingContract;
import com.zenrelin.mwms.ui.contract.WorkerInfoCredentialContract;
import com.zenrelin.mwms.ui.presenter.ScanKingPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerInfoCredentialPresenter;
import com.zenrelin.mwms.utils.CameraUtil;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.io.File;

/**
 * Adds a worker's payroll card: a photo of the card is read by ScanKing for the number and the
 * bank and is uploaded; confirming saves the three. A saved card answers request 1000 with 1001.
 */
public class PayrollCardAddActivity extends RxBaseActivity implements ScanKingContract.View, WorkerInfoCredentialContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_payroll_card_worker_name)
    TextView mTvPayrollCardWorkerName;
    @BindView(R.id.iv_payroll_card_img)
    ImageView mIvPayrollCardImg;
    @BindView(R.id.et_payroll_card_number)
    EditText mEtPayrollCardNumber;
    @BindView(R.id.et_payroll_card_bank)
    EditText mEtPayrollCardBank;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * REQUEST_CODE is used only when the screen is started from an activity. RESULT_SAVED is sent
     * back after a successful save.
     */
    public static final int REQUEST_CODE = 1000;
    public static final int RESULT_SAVED = 1001;
    private ScanKingPresenter mScanKingPresenter;
    private WorkerInfoCredentialPresenter mCredentialPresenter;
    private int mWorkerId;
    private File mPhotoFile;
    /**
     * Empty until a photo returns. getPhotoPath gives it to the scanner.
     */
    private String mPhotoPath = "";
    /**
     * Empty until the upload callback runs. Confirm uses it to tell a pending upload from a
     * finished one.
     */
    private String mBankUrl = "";

    public static void navPayrollCardAdd(Context context, int workerId, String workerName) {
        Bundle bundle = new Bundle();
        bundle.putInt("workerId", workerId);
        bundle.putString("workerName", workerName);
        // A non-activity context cannot receive results, so the screen opens without one and the
        // caller never sees RESULT_SAVED.
        if (context instanceof Activity) {
            UIHelper.openActivityWithBundleForResult((Activity) context, PayrollCardAddActivity.class, bundle, REQUEST_CODE);
        } else {
            UIHelper.openActivityWithBundle(context, PayrollCardAddActivity.class, bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payroll_card_add;
    }

    @Override
    public void initToolBar() {
        mTvTitle.setText(getResources().getText(R.string.pay_payroll_card_add));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Zero when the extra is missing. The id is also part of the photo file name.
        mWorkerId = getIntent().getIntExtra("workerId", 0);
        mTvPayrollCardWorkerName.setText(getIntent().getStringExtra("workerName"));
        mScanKingPresenter = new ScanKingPresenter(this);
        mCredentialPresenter = new WorkerInfoCredentialPresenter(this);
        // A screen remade while the camera is open takes its photo back.
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            mPhotoFile = new File(savedInstanceState.getString("photoPath"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the file is saved, not mPhotoPath or mBankUrl, because the camera result sets both
        // again.
        if (mPhotoFile != null) {
            outState.putString("photoPath", mPhotoFile.getPath());
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.rl_back, R.id.iv_payroll_card_img, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_payroll_card_img:
                // Each worker gets one file name, so a retake reuses the same name.
                mPhotoFile = CameraUtil.getPhotoFile(this, "payroll_card_" + mWorkerId);
                CameraUtil.gotoCamera(this, mPhotoFile);
                break;
            case R.id.btn_confirm:
                // Example: once a photo returns, mPhotoPath is set and mBankUrl is "" until the
                // upload answers, so confirm shows the message and stops. With no photo both are
                // empty, and the save goes ahead without an image address.
                if (!TextUtils.isEmpty(mPhotoPath) && TextUtils.isEmpty(mBankUrl)) {
                    ToastUtils.showShort("工资卡照片未上传，请稍候或重新拍照");
                    break;
                }
                mCredentialPresenter.actionConfirmCredential();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK and a non-empty file goes on. A cancelled camera leaves
        // the earlier photo and fields as they were.
        if (requestCode != 1 || resultCode != RESULT_OK || mPhotoFile == null || mPhotoFile.length() == 0) {
            return;
        }
        mPhotoPath = mPhotoFile.getAbsolutePath();
        // The full-size file is decoded for the preview.
        mIvPayrollCardImg.setImageBitmap(BitmapFactory.decodeFile(mPhotoPath));
        // mPhotoPath is set first because the scan reads it through getPhotoPath.
        mScanKingPresenter.toScanBandCard();
        // Reset before the upload starts so an earlier photo's address is not saved with the new
        // one.
        mBankUrl = "";
        OBSHandler.uploadPhoto(this, mPhotoPath, "工资卡照片上传失败！", url -> mBankUrl = url);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public String getPhotoPath() {
        return mPhotoPath;
    }

    @Override
    public void scanBankCardSuccess(ScanKingBankCardBean bean) {
        // A scan with no result leaves whatever the user typed.
        if (bean.getResult() != null) {
            mEtPayrollCardNumber.setText(bean.getResult().getBank_card_number());
            mEtPayrollCardBank.setText(bean.getResult().getBank_name());
        }
    }

    @Override
    public void scanBankCardError(int code, String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Only the bank-card scan is used here; the identity-card callbacks from the same contract do
     * nothing.
     */
    @Override
    public void scanIdCardFrontSuccess(ScanKingIdCardFrontBean bean) {

    }

    @Override
    public void scanIdCardFrontError(int code, String message) {

    }

    @Override
    public void scanIdCardBackSuccess(ScanKingIdCardBackBean bean) {

    }

    @Override
    public void scanIdCardBackError(int code, String message) {

    }

    @Override
    public int getWorkerId() {
        return mWorkerId;
    }

    /**
     * This screen carries the card only, so the certificate fields go out empty.
     */
    @Override
    public String getCertificationName() {
        return "";
    }

    @Override
    public String getCertificationType() {
        return "";
    }

    @Override
    public String getCertificationCode() {
        return "";
    }

    @Override
    public int getCertificationGrade() {
        return -1;
    }

    @Override
    public String getCertificationUrl() {
        return "";
    }

    @Override
    public String getBankName() {
        return mEtPayrollCardBank.getText().toString().trim();
    }

    /**
     * The bank code sent is the card number field, trimmed.
     */
    @Override
    public String getBankCode() {
        return mEtPayrollCardNumber.getText().toString().trim();
    }

    @Override
    public String getBankUrl() {
        return mBankUrl;
    }

    @Override
    public void confirmCredentialSuccess(WorkerInfoBean bean) {
        ToastUtils.showShort("工资卡保存成功");
        // The caller sees this only when the screen was started for a result.
        setResult(RESULT_SAVED);
        finish();
    }

    /**
     * A failed save keeps the screen open with the form unchanged.
     */
    @Override
    public void confirmCredentialError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }
}
