/*
 * Shows who has signed up for one training record and requires a scene photo before the training
 * can begin. initViews starts a load through SignUpInfoPresenter, whose success callback fills the
 * project, address, picture and team list. The add-photo area runs the camera, then the crop, then
 * the OBSHandler upload, then UpLoadImgPresenter. A successful upload, or a picture that already
 * exists, enables the begin button. Begin runs UpdateRecordStatePresenter, and its success returns
 * RESULT_OK to the caller, while back and continue close the screen without a result.
 */
package com.zenrelin.mwms.ui.train;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.SignUpInfoListAdapter;
import com.zenrelin.mwms.beans.SignUpInfoBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.SignUpInfoContract;
import com.zenrelin.mwms.ui.contract.UpLoadImgContract;
import com.zenrelin.mwms.ui.contract.UpdateRecordStateContract;
import com.zenrelin.mwms.ui.presenter.SignUpInfoPresenter;
import com.zenrelin.mwms.ui.presenter.UpLoadImgPresenter;
import com.zenrelin.mwms.ui.presenter.UpdateRecordStatePresenter;
import com.zenrelin.mwms.utils.CameraUtil;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.InnerListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SignUpInfoActivity extends RxBaseActivity implements SignUpInfoContract.View, UpLoadImgContract.View, UpdateRecordStateContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sign_up_face_pro)
    TextView mTvSignUpFacePro;
    @BindView(R.id.tv_sign_up_face_location)
    TextView mTvSignUpFaceLocation;
    @BindView(R.id.iv_sign_up_info_img)
    ImageView mIvSignUpInfoImg;
    @BindView(R.id.ll_sign_up_info_add_photo)
    LinearLayout mLlSignUpInfoAddPhoto;
    @BindView(R.id.ll_sign_up_info_count)
    LinearLayout mLlSignUpInfoCount;
    @BindView(R.id.tv_sign_up_info_count)
    TextView mTvSignUpInfoCount;
    @BindView(R.id.mlv_sign_up_info_list)
    InnerListView mMlvSignUpInfoList;
    @BindView(R.id.btn_sign_up_info_continue)
    Button mBtnSignUpInfoContinue;
    @BindView(R.id.btn_sign_up_info_begin)
    Button mBtnSignUpInfoBegin;
    private SignUpInfoPresenter mSignUpInfoPresenter;
    private int mRecordId;
    private SignUpInfoListAdapter mSignUpInfoListAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list object.
     */
    List<SignUpInfoBean.DataBean.TeamListBean> teamListBeanList;
    /**
     * Scene picture URL, taken from the loaded record or replaced by the upload callback, and
     * returned by getImg.
     */
    private String mImgUrl;

    /**
     * Photo target file and its Uri, set when the camera starts and later used by the crop and the
     * upload; both survive recreation through onSaveInstanceState.
     */
    private File mPhotoFile;
    private Uri mPhotoUri;
    /**
     * Set to true only in showImgSuccess and never reset, so once a picture exists, begin stays
     * allowed.
     */
    boolean canTrainBegin = false;
    private String mProjectName;
    private String mAddress;
    private String mTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_info;
    }

    @Override
    public int getState() {
        return 1;
    }

    @Override
    public void initToolBar() {

    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // recordId defaults to 0 if missing; a null title leaves the title view with its layout
        // text.
        mRecordId = intent.getIntExtra("recordId", 0);
        mTitle = intent.getStringExtra("title");
        // A screen remade while the camera or crop is open takes its photo back.
        if (savedInstanceState != null && savedInstanceState.getString("photoPath") != null) {
            mPhotoFile = new File(savedInstanceState.getString("photoPath"));
            mPhotoUri = savedInstanceState.getParcelable("photoUri");
        }

        if (mTitle!=null){
            mTvTitle.setText(mTitle);
        }

        // The adapter is attached before the load starts, so the success callback only has to
        // refill the list and notify.
        teamListBeanList = new ArrayList<>();
        mSignUpInfoListAdapter = new SignUpInfoListAdapter(this, teamListBeanList);
        mMlvSignUpInfoList.setAdapter(mSignUpInfoListAdapter);

        mSignUpInfoPresenter = new SignUpInfoPresenter(this);
        mSignUpInfoPresenter.actionLoadSignUpInfo();
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    public static void navSignUpInfoActivity(Activity activity, int requestCode, int recordId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putString("title", title);
        UIHelper.openActivityWithBundleForResult(activity, SignUpInfoActivity.class, bundle, requestCode);
    }

    @OnClick({R.id.rl_back, R.id.ll_sign_up_info_add_photo, R.id.iv_sign_up_info_img, R.id.btn_sign_up_info_begin, R.id.btn_sign_up_info_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_sign_up_info_img:
            case R.id.ll_sign_up_info_add_photo:
                // The photo file name depends only on recordId, so retakes for the same record
                // reuse one name. The returned Uri is the one later passed to the crop.
                mPhotoFile = CameraUtil.getPhotoFile(this, "SignUpInfo" + mRecordId);
                mPhotoUri = CameraUtil.gotoCamera(this, mPhotoFile);
                break;
            case R.id.btn_sign_up_info_continue:
                // Finishes with no result, so SignUpActivity does not get RESULT_OK and stays open
                // for more face checks.
                finish();
                break;
            case R.id.btn_sign_up_info_begin:
                // Without a scene picture, the record state is left unchanged and only a toast is
                // shown.
                if (canTrainBegin) {
                    UpdateRecordStatePresenter getStartBegin = new UpdateRecordStatePresenter(this);
                    getStartBegin.actionUpdateRecordState();
                } else {
                    showMessage("请现拍摄现场图片");
                }
                break;
        }

    }

    /**
     * Swaps the add-photo area for the image, loads mImgUrl with Glide, and allows begin.
     */
    public void showImgSuccess() {
        canTrainBegin = true;
        mIvSignUpInfoImg.setVisibility(View.VISIBLE);
        mLlSignUpInfoAddPhoto.setVisibility(View.GONE);
        Glide.with(this).load(mImgUrl).into(mIvSignUpInfoImg);
    }

    @Override
    public void loadSignUpInfoSuccess(SignUpInfoBean signUpInfoBean) {
        SignUpInfoBean.DataBean data = signUpInfoBean.getData();
        if (null != data) {
            mAddress = data.getAddress();
            mProjectName = data.getProjectName();
            mImgUrl = data.getScenePicture();
            mTvSignUpFacePro.setText(mProjectName);
            mTvSignUpFaceLocation.setText(mAddress);
            // A null or empty picture keeps the add-photo area visible and begin disabled.
            if (!TextUtils.isEmpty(mImgUrl)) {
                showImgSuccess();
            }


            List<SignUpInfoBean.DataBean.TeamListBean> teamList = data.getTeamList();
            // Counts workers over all teams, and null worker lists add nothing, so teams with 3,
            // null and 2 workers give 5.
            if (teamList != null && !teamList.isEmpty()) {
                int num = 0;
                for (SignUpInfoBean.DataBean.TeamListBean teamListBean : teamList) {

                    List<SignUpInfoBean.DataBean.TeamListBean.WorkerListBean> workerList = teamListBean.getWorkerList();
                    if (workerList != null) {
                        num += workerList.size();
                    }
                }


                mTvSignUpInfoCount.setText("本次培训共报名" + num + "人");
                // Rows are replaced rather than appended, so a repeated load shows no duplicates.
                teamListBeanList.clear();
                teamListBeanList.addAll(teamList);
                mSignUpInfoListAdapter.notifyDataSetChanged();
            } else {
                // With no teams, only the count row is hidden; rows from an earlier load stay in
                // the list.
                mLlSignUpInfoCount.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void loadSignUpInfoError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void loadUpLoadImgSuccess(SimpleBean simpleBean) {
        showImgSuccess();
    }

    @Override
    public void loadUpLoadImgError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public void loadUpdateRecordStateSuccess(SimpleBean simpleBean) {
        // This RESULT_OK is what makes SignUpActivity close and open the training material screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loadUpdateRecordStateError(int code, String msg) {
        showMessage(msg);
    }

    @Override
    public int getRecordId() {
        return mRecordId;
    }

    @Override
    public String getImg() {
        return mImgUrl;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop runs only after a successful capture, and the upload only after a successful
        // crop. The crop reads mPhotoUri and the upload reads mPhotoFile, both of which are kept
        // if the screen is remade between steps.
        switch (requestCode) {
            case 1: // camera capture
                if (resultCode == RESULT_OK) {
                    CameraUtil.cropPhoto(this, mPhotoUri);
                } else {
                    ToastUtils.showLong(AppApplication.C_context, "拍摄失败，请重新拍摄！");
                }
                break;
            case 3: // crop result
                if (resultCode == RESULT_OK) {
                    obsUploadPic(mPhotoFile.getPath());
                } else {
                    ToastUtils.showLong(AppApplication.C_context, "图片截取失败，请重新拍摄！");
                }
                break;
        }
    }

    /**
     * OBSHandler reports the stored name and base URL, and their plain concatenation becomes
     * mImgUrl before UpLoadImgPresenter starts, so getImg returns the new URL. Only
     * loadUpLoadImgSuccess then shows the picture and enables begin.
     */
    private void obsUploadPic(String filePath) {
        OBSHandler obsHandler = new OBSHandler(this, new OBSHandler.OnUploadPicListener() {


            @Override
            public void savePicPath(String fileNames, String httpUrl) {
                mImgUrl = httpUrl + fileNames;
                UpLoadImgPresenter upLoadImgPresenter = new UpLoadImgPresenter(SignUpInfoActivity.this);
                upLoadImgPresenter.actionUpLoadImg();
            }
        });
        obsHandler.handlerCrop(filePath);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPhotoFile != null) {
            outState.putString("photoPath", mPhotoFile.getPath());
            outState.putParcelable("photoUri", mPhotoUri);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The local photo file is removed once the screen is gone, not when it is only remade.
        if (!isChangingConfigurations()) {
            CameraUtil.deleteFile(mPhotoFile);
        }
    }

}
