/*
 * Runs a face-check sign-up for one training record. It opens DetectLoginActivity with the chosen
 * camera and reads the recognition result in onActivityResult. For a recognized worker, it passes
 * the photo through a main-thread Handler to OBSHandler for upload. When the upload reports its
 * URL, the worker id and face URL are stored in the fields behind the SignUpContract.View getters,
 * and then actionSignUp is called. Each outcome ends in the same confirm dialog, which starts
 * another face check or opens SignUpInfoActivity; a RESULT_OK from that screen closes this one and
 * opens the training material screen.
 */
package com.zenrelin.mwms.ui.train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.SignUpContract;
import com.zenrelin.mwms.ui.presenter.SignUpPresenter;
import com.zenrelin.mwms.utils.DialogUtil;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

public class SignUpActivity extends RxBaseActivity implements SignUpContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sign_up_face_pro)
    TextView mTvSignUpFacePro;
    @BindView(R.id.tv_sign_up_face_location)
    TextView mTvSignUpFaceLocation;
    @BindView(R.id.rg_sign_up_camera_front)
    RadioButton mRgSignUpCameraFront;
    @BindView(R.id.rg_sign_up_camera_behind)
    RadioButton mRgSignUpCameraBehind;
    @BindView(R.id.rg_sign_up_camera_type)
    RadioGroup mRgSignUpCameraType;
    @BindView(R.id.ll_sign_up)
    LinearLayout mLlSignUp;

    private String mTitle;
    private SignUpPresenter mSignUpPresenter;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the face screen apart from
     * SignUpInfoActivity by these, so they must stay distinct.
     */
    private static final int SIGN_UP_REQUEST = 2;
    private static final int FACE_REQUEST = 1;
    private int mRecordId;
    /**
     * The two values cameraType can take; toFaceRecognition turns them into the trs extra.
     */
    public static final int CAMERA_FRONT = 1;
    public static final int CAMERA_BEHIND = 2;
    /**
     * Message.what tag that handleMessage matches to start the photo upload.
     */
    private final int faceFileUploadWhat = 32;
    /**
     * Both are set only in the upload callback. Until the first upload finishes, getFaceFile
     * returns null and getWorkerId returns 0.
     */
    private String mFaceUrl;
    private int mWorkerId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // These keys match the ones navSignUpActivity writes. A missing recordId becomes 0, and
        // missing strings give empty-looking text views.
        mRecordId = intent.getIntExtra("recordId", 0);
        String address = intent.getStringExtra("address");
        mTitle = intent.getStringExtra("title");

        mTvTitle.setText(mTitle);
        mTvSignUpFaceLocation.setText(address);
        // The department text comes from saved preferences, not from the intent.
        mTvSignUpFacePro.setText(SavePreferenceUtils.getDepName());
        // The presenter is created here, so it exists before any click can reach the upload
        // callback that uses it.
        mSignUpPresenter = new SignUpPresenter(this);

    }

    @Override
    public void initEvent() {
        mRgSignUpCameraType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Only the two camera buttons change cameraType; any other id, such as -1 when the
                // group is cleared, keeps the previous choice.
                switch (id) {
                    case R.id.rg_sign_up_camera_front:
                        cameraType = CAMERA_FRONT;
                        break;
                    case R.id.rg_sign_up_camera_behind:
                        cameraType = CAMERA_BEHIND;
                        break;
                }
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    /**
     * Packs the three extras that initViews reads back, so the keys must match on both sides.
     */
    public static void navSignUpActivity(Context context, int recordId,String address,String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putString("address", address);
        bundle.putString("title", title);
        UIHelper.openActivityWithBundle(context, SignUpActivity.class, bundle);
    }

    @OnClick({R.id.rl_back, R.id.ll_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_sign_up:
                toFaceRecognition();
                break;
        }
    }

    /**
     * Starts at 2, the CAMERA_BEHIND value, so the rear camera is requested until the front button
     * is checked.
     */
    private int cameraType = 2;

    /**
     * Started both from the sign-up row and from the dialog's continue path, so every worker goes
     * through the same FACE_REQUEST handling.
     */
    private void toFaceRecognition() {
        Intent intent = new Intent(this, DetectLoginActivity.class);
        intent.putExtra("showLog", false);
        if (cameraType == CAMERA_FRONT) {
            intent.putExtra("trs", true);
        } else if (cameraType == CAMERA_BEHIND) {
            intent.putExtra("trs", false);//为false则为后置
        }
        startActivityForResult(intent, FACE_REQUEST);
    }

    /**
     * The URL is httpUrl and fileName joined with no separator, so a base of photos/ and a name of
     * a.jpg give photos/a.jpg. userId must be a decimal integer string, or parseInt throws inside
     * the callback. actionSignUp is called only when netOk() is true; otherwise the callback ends
     * with no dialog.
     */
    private void obsUploadPic(String filePath, final String userId) {
        OBSHandler obsHandler = new OBSHandler(this, new OBSHandler.OnUploadPicListener() {
            @Override
            public void savePicPath(String fileName, String httpUrl) {
                mFaceUrl = httpUrl + fileName;
                mWorkerId = Integer.parseInt(userId);
                if (netOk()) {
                    mSignUpPresenter.actionSignUp();
                }
            }
        });
        obsHandler.handlerCrop(filePath);

    }

    /**
     * Dialog texts; the success text is appended to the worker name taken from the recognition
     * result.
     */
    private String signUpSuccessTip = "培训报名成功";
    private String signUpFailTip = "培训报名失败";
    private String workerUnEnterTip = "该工人未人场";
    private String noFaceTip = "未识别到人脸";


    /**
     * The first callback opens SignUpInfoActivity under SIGN_UP_REQUEST with the record id and
     * title, and the second starts another face check.
     */
    public void showSignUpDialog(String content) {
        DialogUtil.showConfirmDialog(this, content, "结束报名", "继续报名", new DialogUtil.DialogFunction() {
            @Override
            public void callback() {
                SignUpInfoActivity.navSignUpInfoActivity(SignUpActivity.this, SIGN_UP_REQUEST, mRecordId,mTitle);
            }
        }, new DialogUtil.DialogFunction() {
            @Override
            public void callback() {
                toFaceRecognition();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle;
        switch (requestCode) {
            case FACE_REQUEST:
                // Only the extras decide the outcome here, and resultCode is not read. With no
                // result intent, nothing is shown.
                if (null != data) {
                    boolean recognized = data.getBooleanExtra("recognized", false);
                    // A missing face and a face that did not pass login each show their own tip in
                    // the confirm dialog, so the user can retry or stop.
                    if (recognized) {
                        boolean trueName = data.getBooleanExtra("login_success", false);
                        if (trueName) {
                            String userId = data.getStringExtra("uid");
                            // Kept for the success dialog text built in toSignUpSuccess.
                            mWorkerName = data.getStringExtra("user_info");
                            double score = data.getDoubleExtra("score", 0);
                            String faceImagePath = data.getStringExtra("faceImagePath");

                            bundle = new Bundle();
                            bundle.putString("uid", userId);
                            bundle.putString("faceImagePath", faceImagePath);
                            // The upload is posted to the Handler instead of being called
                            // directly, so it starts after onActivityResult returns, on the thread
                            // that owns the Handler.
                            Message message = new Message();
                            message.what = faceFileUploadWhat;
                            message.setData(bundle);
                            handler.sendMessage(message);


                        } else {

                            showSignUpDialog(workerUnEnterTip);

                        }
                    } else {
                        showSignUpDialog(noFaceTip);
                    }
                }
                break;
            case SIGN_UP_REQUEST:
                // Only RESULT_OK, which SignUpInfoActivity sets after the record state update,
                // closes this screen and opens the training material. Its continue button returns
                // without RESULT_OK, so this screen stays open for more sign-ups.
                if (resultCode == RESULT_OK) {
                    finish();
                    TrainMaterialActivity.navTrainMaterialActivity(this, mRecordId,mTitle);
                }
                break;
        }
    }

    /**
     * Created during activity construction on the main thread, so its messages run there. It
     * handles only faceFileUploadWhat, and its bundle keys must match those put in
     * onActivityResult.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case faceFileUploadWhat:
                    Bundle data = msg.getData();
                    String faceImagePath = data.getString("faceImagePath");
                    String uid = data.getString("uid");
                    obsUploadPic(faceImagePath, uid);
                    break;

            }
        }
    };

    private String mWorkerName;

    @Override
    public int getRecordId() {
        return mRecordId;
    }

    @Override
    public int getWorkerId() {
        return mWorkerId;
    }

    @Override
    public String getFaceFile() {
        return mFaceUrl;
    }

    /**
     * Success and error both reuse the confirm dialog, so after every attempt the user chooses
     * between ending and continuing.
     */
    @Override
    public void toSignUpSuccess(SimpleBean simpleBean) {
        showSignUpDialog(mWorkerName+signUpSuccessTip);
    }

    @Override
    public void toSignUpError(int code, String message) {
        showSignUpDialog(message);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }


}
