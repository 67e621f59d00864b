/*
 * Runs the third entry step for the worker whose ID and name arrive in the extras. When the ID is
 * not 0, the stored details are loaded and fill the form. The type and grade are picked from
 * string-array dialogs and kept as indexes, and each photo taken is shown, uploaded and tracked
 * until its URL comes back. Confirm is refused while any upload is outstanding; otherwise
 * WorkerInfoCredentialPresenter is asked to send, and success offers the move to
 * WorkerEntryActivity. The step checkboxes and the skip row lead to the other steps, and a photo
 * in progress survives recreation through the saved bundle.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.WorkerInfoCredentialContract;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.presenter.WorkerInfoCredentialPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerMyInfoMyPresenter;
import com.zenrelin.mwms.utils.CameraUtil;
import com.zenrelin.mwms.utils.DialogUtil;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.dialog.SingleSelectDialog;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Function:工人证书信息（进场第三步）
 * A certificate (name, code, type, grade, photo) and the payroll bank card (number, bank,
 * photo). The photos are uploaded and their URLs sent.
 */
public class WorkerCredentialActivity extends RxBaseActivity implements WorkerInfoCredentialContract.View,
        WorkerMyInfoDetailsContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ch_one)
    CheckBox chOne;
    @BindView(R.id.ch_two)
    CheckBox chTwo;
    @BindView(R.id.ch_three)
    CheckBox chThree;
    @BindView(R.id.ch_four)
    CheckBox chFour;
    @BindView(R.id.tv_credential_user_name)
    TextView tvCredentialUserName;
    @BindView(R.id.et_certification_name)
    EditText etCertificationName;
    @BindView(R.id.et_certifications_code)
    EditText etCertificationsCode;
    @BindView(R.id.tv_certification_type)
    TextView tvCertificationType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_certification_grade)
    TextView tvCertificationGrade;
    @BindView(R.id.ll_grade)
    LinearLayout llGrade;
    @BindView(R.id.iv_certifications_img)
    ImageView ivCertificationsImg;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.iv_bank_card_img)
    ImageView ivBankCardImg;
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private WorkerInfoCredentialPresenter mWorkerInfoCredentialPresenter;
    /**
     * Stays 0 when no ID arrives, and with 0 no stored details are loaded.
     */
    private int workerId = 0;
    private String workerName = "";
    /**
     * The type is sent as its index in the certification_type array, "" while none is chosen;
     * the grade as its index in certification_grade, -1 while none is chosen.
     */
    private String mCertificationType = "";
    private int mCertificationGrade = -1;
    /**
     * The URLs stay empty until an upload answers or the stored details supply one.
     */
    private String mCertificationUrl = "";
    private String mBankUrl = "";
    // Photos taken whose upload has not answered with its address yet.
    private final Set<ImageView> mUploading = new HashSet<>();
    /**
     * The image view whose photo the camera is taking.
     */
    private ImageView mPhotoTarget;
    /**
     * Set together with mPhotoTarget, so whenever it is non-null the target is also non-null,
     * which onSaveInstanceState relies on.
     */
    private File mPhotoFile;

    /**
     * @param workerId   工人ID
     * @param workerName 工人姓名
     */
    public static void navCredential(Context context, int workerId, String workerName) {
        // These keys must match the ones read in initViews.
        Bundle extras = new Bundle();
        extras.putInt("workerId", workerId);
        extras.putString("workerName", workerName);
        UIHelper.openActivityWithBundle(context, WorkerCredentialActivity.class, extras);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_credential;
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.w_credential_string));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        chOne.setBackgroundResource(R.mipmap.worker_ok);
        chTwo.setBackgroundResource(R.mipmap.worker_ok);
        // The third marker is the active one on this screen.
        chThree.setBackgroundResource(R.mipmap.worker_ok_active);
        chFour.setBackgroundResource(R.mipmap.worker_ok);
        mWorkerInfoCredentialPresenter = new WorkerInfoCredentialPresenter(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            workerId = extras.getInt("workerId");
            // A missing name leaves workerName and the label as they were; the loaded details may
            // replace them later.
            if (extras.getString("workerName") != null) {
                workerName = extras.getString("workerName");
                tvCredentialUserName.setText(workerName);
            }
            if (workerId != 0) {
                // A new WorkerMyInfoMyPresenter is built with this view, and its answer comes back
                // to loadWorkerDetailSuccess or loadWorkerDetailError.
                new WorkerMyInfoMyPresenter(this).actionLoadWorkerDetail();
            }
        }
        PublicWay.activityList.add(this);
        // A screen remade while the camera is open takes its photo back.
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            mPhotoFile = new File(savedInstanceState.getString("photoPath"));
            // The target is found again by the id saved with the path, because the view objects
            // are rebuilt.
            mPhotoTarget = findViewById(savedInstanceState.getInt("photoTarget"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is saved only while a photo file exists, and mPhotoTarget is then non-null.
        if (mPhotoFile != null) {
            outState.putString("photoPath", mPhotoFile.getPath());
            outState.putInt("photoTarget", mPhotoTarget.getId());
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.rl_back, R.id.ch_one, R.id.ch_two, R.id.ch_three, R.id.ch_four, R.id.ll_type, R.id.ll_grade,
            R.id.iv_certifications_img, R.id.iv_bank_card_img, R.id.ll_skip, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                showTipDialog();
                break;
            case R.id.ch_one:
                // Opens a new first step with an empty bundle, not with this worker's data.
                WorkerBasicInfoActivity.navWorkerBasicInfo(this);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ch_two:
                WorkerOtherMsgActivity.navOther(this, workerId, workerName);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                // Unlike the other jumps, moving to the second step also finishes this screen.
                finish();
                break;
            case R.id.ch_three:
                break;
            case R.id.ch_four:
            // Skipping opens the same entry step as the fourth marker and sends nothing.
            case R.id.ll_skip:
                WorkerEntryActivity.navEntry(this, workerId, workerName);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ll_type:
                showSelectDialog("请选择证书类型", R.array.certification_type, tvCertificationType);
                break;
            case R.id.ll_grade:
                showSelectDialog("请选择证书等级", R.array.certification_grade, tvCertificationGrade);
                break;
            case R.id.iv_certifications_img:
            case R.id.iv_bank_card_img:
                // The tapped image view becomes the target and also decides the file name:
                // bank_card for the bank card, certification otherwise.
                mPhotoTarget = (ImageView) view;
                mPhotoFile = CameraUtil.getPhotoFile(this, view.getId() == R.id.iv_bank_card_img ? "bank_card" : "certification");
                CameraUtil.gotoCamera(this, mPhotoFile);
                break;
            case R.id.btn_confirm:
                // A photo still uploading has no URL yet, so confirm waits until every upload
                // callback has run.
                if (!mUploading.isEmpty()) {
                    ToastUtils.showShort("照片未上传，请稍候或重新拍照");
                    break;
                }
                mWorkerInfoCredentialPresenter.actionConfirmCredential();
                break;
        }
    }

    /**
     * Shows one string array as a grid; picking an item stores its index in the field that matches
     * arrayId and shows the item's text in target. For example, picking the third item of
     * certification_type sets mCertificationType to "2".
     */
    private void showSelectDialog(String tip, final int arrayId, final TextView target) {
        final String[] items = getResources().getStringArray(arrayId);
        final SingleSelectDialog dialog = new SingleSelectDialog(this);
        dialog.setTip(tip);
        dialog.setGridViewAdapter(this, items);
        dialog.setOnIvCloseListener(new SingleSelectDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                // Closing without a pick keeps the earlier choice.
                dialog.dismiss();
            }
        });
        dialog.setGridViewOnItemListener(new SingleSelectDialog.OnGridViewOnItemListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any array other than certification_type is treated as the grade list.
                if (arrayId == R.array.certification_type) {
                    mCertificationType = String.valueOf(position);
                } else {
                    mCertificationGrade = position;
                }
                target.setText(items[position]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request with a non-empty photo is handled; a cancel or an empty file
        // changes nothing.
        if (requestCode != 1 || resultCode != RESULT_OK || mPhotoFile == null || mPhotoFile.length() == 0) {
            return;
        }
        // The target is copied to a final local so the callback and the set use the view this
        // photo was taken for, even if another photo is started before this one answers.
        final ImageView target = mPhotoTarget;
        target.setImageBitmap(BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath()));
        // The view is added before the upload starts, so confirm stays blocked until the callback
        // removes it.
        mUploading.add(target);
        OBSHandler.uploadPhoto(this, mPhotoFile.getAbsolutePath(), "照片上传失败！", url -> {
            mUploading.remove(target);
            // The view, not a flag, decides which URL is set.
            if (target == ivBankCardImg) {
                mBankUrl = url;
            } else {
                mCertificationUrl = url;
            }
        });
    }

    public void showTipDialog() {
        // Confirming closes the registered screens and then this one; the empty second action does
        // nothing beyond closing the dialog.
        DialogUtil.showConfirmDialog(this, "确定要退出吗？", "确定", () -> {
            PublicWay.finishAll();
            finish();
        }, () -> {
        });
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
    public int getWorkerId() {
        return workerId;
    }

    @Override
    public int getWorkerID() {
        // The two contracts ask for the worker ID under different method names, and both return
        // workerId.
        return workerId;
    }

    @Override
    public String getCertificationName() {
        return etCertificationName.getText().toString().trim();
    }

    @Override
    public String getCertificationType() {
        return mCertificationType;
    }

    @Override
    public String getCertificationCode() {
        return etCertificationsCode.getText().toString().trim();
    }

    @Override
    public int getCertificationGrade() {
        return mCertificationGrade;
    }

    @Override
    public String getCertificationUrl() {
        return mCertificationUrl;
    }

    @Override
    public String getBankName() {
        return etBankName.getText().toString().trim();
    }

    @Override
    public String getBankCode() {
        return etBankNumber.getText().toString().trim();
    }

    @Override
    public String getBankUrl() {
        return mBankUrl;
    }

    @Override
    public void confirmCredentialSuccess(WorkerInfoBean bean) {
        DialogUtil.showSuccessDialog(this, "工人证书信息提交成功!", "下一步", null, () -> {
            WorkerEntryActivity.navEntry(this, workerId, workerName);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        });
    }

    @Override
    public void confirmCredentialError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * Fills the bank card and the first certificate already stored for the worker.
     */
    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean bean) {
        WorkerDetailBean.DataBean dataBean = bean.getData();
        if (dataBean == null) {
            return;
        }
        // The stored name replaces the one that came in the extras.
        workerName = dataBean.getWorkerName();
        tvCredentialUserName.setText(workerName);
        etBankNumber.setText(dataBean.getPayRollBankCardNumber());
        etBankName.setText(dataBean.getPayRollBankName());
        // A null stored image becomes empty, which is the same as the unset state.
        mBankUrl = dataBean.getPayBankCardImg() == null ? "" : dataBean.getPayBankCardImg();
        List<WorkerDetailBean.DataBean.PersonalCertificationsBean> certifications = dataBean.getPersonalCertifications();
        if (certifications != null && !certifications.isEmpty()) {
            // Only the first certificate fills the form, and any others are not shown.
            WorkerDetailBean.DataBean.PersonalCertificationsBean certification = certifications.get(0);
            etCertificationName.setText(certification.getCertificationName());
            etCertificationsCode.setText(certification.getCertificationsCode());
            String[] types = getResources().getStringArray(R.array.certification_type);
            String[] grades = getResources().getStringArray(R.array.certification_grade);
            try {
                // A type code such as "1" shows types[1] and stores "1". A null, non-numeric or
                // out-of-range code throws before mCertificationType is set, so both the label and
                // the value stay unchanged.
                int type = Integer.parseInt(certification.getCertificationTypeCode());
                tvCertificationType.setText(types[type]);
                mCertificationType = String.valueOf(type);
            } catch (RuntimeException e) {
                // A type code outside the list keeps the type unchosen.
            }
            // The grade is checked against the array bounds rather than caught; for example, with
            // three grades, 2 is kept and 3 is not.
            if (certification.getCertificationLevelType() >= 0 && certification.getCertificationLevelType() < grades.length) {
                mCertificationGrade = certification.getCertificationLevelType();
                tvCertificationGrade.setText(grades[mCertificationGrade]);
            }
            if (certification.getFiles() != null && !certification.getFiles().isEmpty()) {
                // The first file's path becomes the certificate URL, so getCertificationUrl
                // returns the stored path until a new photo is uploaded.
                mCertificationUrl = certification.getFiles().get(0).getFilePath();
            }
        }
    }

    @Override
    public void loadWorkerDetailError(String errorCode, String errorMsg) {

    }
}
