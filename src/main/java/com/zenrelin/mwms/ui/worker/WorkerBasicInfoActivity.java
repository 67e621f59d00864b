/*
 * Drives the first worker-entry screen from camera and face-capture results: onActivityResult
 * shows each returned image, starts the front-side scan and keeps each upload's URL, and
 * scanIdCardFrontSuccess writes the scanned values into the form. The WorkerInfoContract and
 * ScanKingContract getters expose the trimmed form text and the stored URLs to the two presenters
 * built in initViews. After a successful confirm, the returned worker ID is kept and passed with
 * the typed name to the later steps, which the step checkboxes can also open directly. The photo
 * file and the side being taken are saved across recreation.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.ScanKingBankCardBean;
import com.zenrelin.mwms.beans.ScanKingIdCardBackBean;
import com.zenrelin.mwms.beans.ScanKingIdCardFrontBean;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.facedistinguish.FaceDetectActivity;
import com.zenrelin.mwms.facedistinguish.FaceLivenessExpActivity;
import com.zenrelin.mwms.facedistinguish.utils.ImageSaveUtil;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.ScanKingContract;
import com.zenrelin.mwms.ui.contract.WorkerInfoContract;
import com.zenrelin.mwms.ui.presenter.ScanKingPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerInfoPresenter;
import com.zenrelin.mwms.utils.CameraUtil;
import com.zenrelin.mwms.utils.DialogUtil;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function:工人基本信息（进场第一步）
 * The two sides of the ID card are photographed; the front is read by ScanKing and fills the
 * form. Both photos and the face picture are uploaded, and their URLs go with the base info.
 */
public class WorkerBasicInfoActivity extends RxBaseActivity implements WorkerInfoContract.View, ScanKingContract.View {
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
    @BindView(R.id.tv_idcard_face)
    TextView tvIdcardFace;
    @BindView(R.id.iv_idcard_face)
    ImageView ivIdcardFace;
    @BindView(R.id.fl_idcard_face)
    FrameLayout flIdcardFace;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_sex)
    EditText etUserSex;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_nation)
    EditText etNation;
    @BindView(R.id.et_type)
    EditText etType;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_idcard_back)
    TextView tvIdcardBack;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.fl_idcard_back)
    FrameLayout flIdcardBack;
    @BindView(R.id.tv_work_name)
    TextView tvWorkName;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_face)
    TextView tvFace;
    @BindView(R.id.rg_normal)
    RadioButton rgNormal;
    @BindView(R.id.rg_living)
    RadioButton rgLiving;
    @BindView(R.id.rg_face_type)
    RadioGroup rgFaceType;

    /**
     * CameraUtil answers request 1; the face screens answer REQUEST_FACE.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_FACE = 2;
    /**
     * The face screens store their image under this name, and ImageSaveUtil looks it up under the
     * same name afterwards, so the extra and the lookup must agree.
     */
    private static final String FACE_FILE_NAME = "worker_face";
    private WorkerInfoPresenter mWorkerInfoPresenter;
    private ScanKingPresenter mScanKingPresenter;
    /**
     * The side being photographed: true for the front.
     */
    private boolean mIsFront;
    /**
     * The file the camera writes to; it stays null until a card side is first chosen.
     */
    private File mPhotoFile;
    /**
     * Absolute path of the latest non-empty card photo, which is the value getPhotoPath returns;
     * it is empty until a photo arrives.
     */
    private String mPhotoPath = "";
    /**
     * The front, back and face URLs each stay empty until their upload answers, and a retake
     * replaces the stored URL.
     */
    private String mFrontUrl = "";
    private String mBackUrl = "";
    private String mPicStr = "";
    /**
     * Stays 0 until confirmBaseInfoSuccess stores the ID that comes back; the step buttons pass it
     * on unchanged.
     */
    private int mWorkerId = 0;

    /**
     * Opens the screen with an empty bundle, because the screen reads no extras.
     */
    public static void navWorkerBasicInfo(Context context) {
        UIHelper.openActivityWithBundle(context, WorkerBasicInfoActivity.class, new Bundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_basic_info;
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.w_basic_info_string));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The first step marker gets the active image and the other three get the plain one.
        chOne.setBackgroundResource(R.mipmap.worker_ok_active);
        chTwo.setBackgroundResource(R.mipmap.worker_ok);
        chThree.setBackgroundResource(R.mipmap.worker_ok);
        chFour.setBackgroundResource(R.mipmap.worker_ok);
        mWorkerInfoPresenter = new WorkerInfoPresenter(this);
        mScanKingPresenter = new ScanKingPresenter(this);
        // Registered in PublicWay.activityList; the exit dialog calls PublicWay.finishAll before
        // it finishes this screen.
        PublicWay.activityList.add(this);
        // A screen remade while the camera is open takes its photo back.
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            mPhotoFile = new File(savedInstanceState.getString("photoPath"));
            mIsFront = savedInstanceState.getBoolean("photoFront");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is saved only while a photo file exists, so on a fresh start the matching
        // check in initViews finds no path.
        if (mPhotoFile != null) {
            outState.putString("photoPath", mPhotoFile.getPath());
            outState.putBoolean("photoFront", mIsFront);
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.rl_back, R.id.ch_one, R.id.ch_two, R.id.ch_three, R.id.ch_four, R.id.fl_idcard_face,
            R.id.fl_idcard_back, R.id.ll_start, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                showTipDialog();
                break;
            // This screen is already the first step, so its own checkbox does nothing.
            case R.id.ch_one:
                break;
            case R.id.ch_two:
                // The name is read from the form at click time, and mWorkerId is still 0 if the
                // base info has not been confirmed yet.
                WorkerOtherMsgActivity.navOther(this, mWorkerId, getUserName());
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ch_three:
                WorkerCredentialActivity.navCredential(this, mWorkerId, getUserName());
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ch_four:
                WorkerEntryActivity.navEntry(this, mWorkerId, getUserName());
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.fl_idcard_face:
                takeIdCardPhoto(true);
                break;
            case R.id.fl_idcard_back:
                takeIdCardPhoto(false);
                break;
            case R.id.ll_start:
                // The radio choice picks the capture screen: the liveness screen when rgLiving is
                // checked, otherwise the plain detector, even when neither button is checked.
                Intent intent = new Intent(this, rgLiving.isChecked() ? FaceLivenessExpActivity.class : FaceDetectActivity.class);
                intent.putExtra("file_path1", FACE_FILE_NAME);
                intent.putExtra("trs", false);
                intent.putExtra("showLog", false);
                startActivityForResult(intent, REQUEST_FACE);
                break;
            case R.id.btn_confirm:
                // The presenter was given this view when it was built; its answer comes back
                // through confirmBaseInfoSuccess or confirmBaseInfoError.
                mWorkerInfoPresenter.actionConfirmBaseInfo();
                break;
        }
    }

    /**
     * The side is stored before the camera starts so that onActivityResult knows which image and
     * URL the result belongs to; each side gets its own file name.
     */
    private void takeIdCardPhoto(boolean isFront) {
        mIsFront = isFront;
        mPhotoFile = CameraUtil.getPhotoFile(this, isFront ? "idcard_front" : "idcard_back");
        CameraUtil.gotoCamera(this, mPhotoFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or face screen leaves every field and image as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // An empty file means the camera wrote nothing, so it is ignored like a cancel.
        if (requestCode == REQUEST_CAMERA && mPhotoFile != null && mPhotoFile.length() > 0) {
            mPhotoPath = mPhotoFile.getAbsolutePath();
            // The side is copied to a final local so the upload callback writes the right URL even
            // if the other side is started before this upload answers.
            final boolean isFront = mIsFront;
            (isFront ? ivIdcardFace : ivIdcardBack).setImageBitmap(BitmapFactory.decodeFile(mPhotoPath));
            if (isFront) {
                // The front is read to fill the form; the back only has to be uploaded.
                mScanKingPresenter.toScanIdCardFront();
            }
            // The URL reaches mFrontUrl or mBackUrl only when this callback runs.
            OBSHandler.uploadPhoto(this, mPhotoPath, "证件照片上传失败！", url -> {
                if (isFront) {
                    mFrontUrl = url;
                } else {
                    mBackUrl = url;
                }
            });
        } else if (requestCode == REQUEST_FACE) {
            // Looks up where the face screen saved its image under FACE_FILE_NAME; an empty path
            // means nothing was saved, so nothing is shown or uploaded.
            String facePath = ImageSaveUtil.loadCameraBitmapPath(this, FACE_FILE_NAME);
            if (facePath.isEmpty()) {
                return;
            }
            ivFace.setImageBitmap(BitmapFactory.decodeFile(facePath));
            // mPicStr, which getPicStr returns, changes only when this upload answers.
            OBSHandler.uploadPhoto(this, facePath, "人脸照片上传失败！", url -> mPicStr = url);
        }
    }

    public void showTipDialog() {
        // Confirming closes the registered screens and then this one; the second, empty action
        // lets the dialog close with nothing else done.
        DialogUtil.showConfirmDialog(this, "确定要退出吗？", "确定", () -> {
            PublicWay.finishAll();
            finish();
        }, () -> {
        });
    }

    public void showNextDialog() {
        // The worker ID passed on is the one confirmBaseInfoSuccess stored just before this dialog
        // is shown.
        DialogUtil.showSuccessDialog(this, "工人基本信息提交成功!", "下一步", null, () -> {
            WorkerOtherMsgActivity.navOther(this, mWorkerId, getUserName());
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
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
    public String getType() {
        // Each form getter returns the field's text with surrounding spaces trimmed, so a field
        // that holds only spaces reads as empty.
        return etType.getText().toString().trim();
    }

    @Override
    public int getWorkerId() {
        return mWorkerId;
    }

    @Override
    public String getIdCard() {
        return etIdCard.getText().toString().trim();
    }

    @Override
    public String getUserName() {
        return etUserName.getText().toString().trim();
    }

    @Override
    public String getNation() {
        return etNation.getText().toString().trim();
    }

    @Override
    public String getBirthday() {
        return etBirthday.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString().trim();
    }

    @Override
    public String getFrantUrl() {
        // Returns the front-side URL under the contract's method name.
        return mFrontUrl;
    }

    @Override
    public String getBackUrl() {
        return mBackUrl;
    }

    @Override
    public String getUserSex() {
        return etUserSex.getText().toString().trim();
    }

    @Override
    public String getPicStr() {
        return mPicStr;
    }

    /**
     * The face capture chosen: 0 normal, 1 liveness, -1 none.
     */
    @Override
    public int getbType() {
        // Liveness is checked first, so it wins if both buttons read as checked.
        if (rgLiving.isChecked()) {
            return 1;
        }
        return rgNormal.isChecked() ? 0 : -1;
    }

    @Override
    public void loadWorkerInfoSuccess(WorkerInfoBean bean) {

    }

    @Override
    public void loadWorkerInfoError(String errorCode, String errorMsg) {

    }

    @Override
    public void confirmBaseInfoSuccess(WorkerInfoBean bean) {
        // Without data the stored ID is kept, but the next-step dialog is still shown.
        if (bean.getData() != null) {
            mWorkerId = bean.getData().getWorkerID();
        }
        showNextDialog();
    }

    @Override
    public void confirmBaseInfoError(String errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean bean) {

    }

    @Override
    public void loadWorkerDetailError(String errorCode, String errorMsg) {

    }

    @Override
    public String getPhotoPath() {
        // Returns the last card photo path; it is set before the front scan starts, so at that
        // moment it names the front photo.
        return mPhotoPath;
    }

    @Override
    public void scanIdCardFrontSuccess(ScanKingIdCardFrontBean bean) {
        ScanKingIdCardFrontBean.ResultBean result = bean.getResult();
        // With no result, the form keeps what it already had.
        if (result == null) {
            return;
        }
        etUserName.setText(result.getName());
        etUserSex.setText(result.getSex());
        // The form takes the birthday as yyyyMMdd, e.g. 20010203, whatever the card's separators.
        String birthday = result.getBirthday() == null ? "" : result.getBirthday();
        // The pattern takes four digits for the year, then one or two for the month and the day,
        // with any non-digits between them. For example, "1990-12-5" gives 1990, 12 and 5, which
        // becomes "19901205". With no match the text is kept as read, and a null birthday becomes
        // empty.
        Matcher date = Pattern.compile("(\\d{4})\\D*(\\d{1,2})\\D*(\\d{1,2})").matcher(birthday);
        etBirthday.setText(date.find() ? String.format(Locale.CHINA, "%s%02d%02d", date.group(1),
                Integer.parseInt(date.group(2)), Integer.parseInt(date.group(3))) : birthday);
        etAddress.setText(result.getAddress());
        etNation.setText(result.getNationality());
        etIdCard.setText(result.getId_number());
    }

    @Override
    public void scanIdCardFrontError(int code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void scanIdCardBackSuccess(ScanKingIdCardBackBean bean) {

    }

    @Override
    public void scanIdCardBackError(int code, String message) {

    }

    @Override
    public void scanBankCardSuccess(ScanKingBankCardBean bean) {

    }

    @Override
    public void scanBankCardError(int code, String message) {

    }
}
