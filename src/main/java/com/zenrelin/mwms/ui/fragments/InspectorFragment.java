/*
 * Drives the inspector check tab. When the tab becomes visible it launches face recognition for a
 * result, uploads the returned face image, and then asks the presenter to create an inspection
 * record. The presenter reads the record's values back through this view's getters, mainly the
 * face file path and the recognised worker id. mIsVisibleToUser and mToFaceInStart together decide
 * whether onResume relaunches recognition, so coming back from the recognition screen with a
 * result does not start it again at once. On success the fragment opens the worker info or
 * situation screen, and every presenter outcome clears mUserId for the next round.
 */
package com.zenrelin.mwms.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.InspectorBean;
import com.zenrelin.mwms.facedistinguish.DetectLoginActivity;
import com.zenrelin.mwms.ui.Main2Activity;
import com.zenrelin.mwms.ui.contract.InspectorSituationContract;
import com.zenrelin.mwms.ui.presenter.InspectorSituationPresenter;
import com.zenrelin.mwms.ui.worker.InspectorSituationActivity;
import com.zenrelin.mwms.ui.worker.InspectorWorkerInfoActivity;
import com.zenrelin.mwms.utils.DialogUtil;
import com.zenrelin.mwms.utils.OBSHandler;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;

/**
 * 质量员检查页面
 */
public class InspectorFragment extends BaseFragment implements InspectorSituationContract.View {

    /**
     * Mirrors the last value passed to setUserVisibleHint; onResume relaunches recognition only
     * while this is true.
     */
    private boolean mIsVisibleToUser = false;
    private String mFaceFile;
    private String mUserId;
    /**
     * onActivityResult sets this false when a recognition result arrives, and the onResume that
     * follows skips one relaunch and sets it back, so each result suppresses exactly one automatic
     * restart.
     */
    private boolean mToFaceInStart = true;

    private InspectorSituationPresenter mInspectorSituationPresenter;

    public InspectorFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspector;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mInspectorSituationPresenter = new InspectorSituationPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsVisibleToUser && mToFaceInStart) {
            toFaceRecognition();
        }
        mToFaceInStart = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisibleToUser = true;
            mToFaceInStart = true;
            // The cast assumes the host is Main2Activity; recognition starts from here only when
            // its getPage() returns 1.
            if (1 == ((Main2Activity) getActivity()).getPage()) {
                toFaceRecognition();
            }
        } else {
            mIsVisibleToUser = false;
        }
    }

    /**
     * 上传人脸图片至OBS后创建督察记录
     */
    private void obsUploadPic(String faceImagePath) {
        OBSHandler obsHandler = new OBSHandler((Main2Activity) getActivity(), new OBSHandler.OnUploadPicListener() {
            @Override
            public void savePicPath(String fileName, String filePath) {
                // filePath and fileName are joined as given; the presenter reads the result
                // through getFaceFile, so it has to be set before actionCreateInspectorSituation
                // runs, as it is here.
                mFaceFile = filePath + fileName;
                mInspectorSituationPresenter.actionCreateInspectorSituation();
            }
        });
        obsHandler.handlerCrop(faceImagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reset first so that results for other request codes, or a recognition screen closed
        // without data, leave the next onResume free to relaunch recognition.
        mToFaceInStart = true;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111 && data != null) {
            mToFaceInStart = false;
            boolean recognized = data.getBooleanExtra("recognized", false);
            if (recognized) {
                boolean loginSuccess = data.getBooleanExtra("login_success", false);
                String faceImagePath = data.getStringExtra("faceImagePath");
                // uid is taken only when login_success is set; otherwise mUserId stays null as the
                // last presenter callback left it, and the record is created with worker id 0.
                if (loginSuccess){
                    mUserId = data.getStringExtra("uid");
                }
                obsUploadPic(faceImagePath);
            } else {
                ((Main2Activity) getActivity()).setViewPagerCurrentItem();
            }
        }
    }

    private void toFaceRecognition() {
        Intent intent = new Intent(getActivity(), DetectLoginActivity.class);
        intent.putExtra("trs", true);
        intent.putExtra("showLog", false);
        // 1111 is the request code that onActivityResult matches.
        startActivityForResult(intent, 1111);
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    /**
     * Every record is sent with fixed values: state 1, inspector and team id 0, no problem or
     * advice text and isNormal 0; only the worker id and the face file change.
     */
    @Override
    public int getState() {
        return 1;
    }

    @Override
    public int getInspectorId() {
        return 0;
    }

    @Override
    public int getTeamId() {
        return 0;
    }

    @Override
    public String getProblem() {
        return null;
    }

    @Override
    public String getAdvise() {
        return null;
    }

    @Override
    public int isNormal() {
        return 0;
    }

    @Override
    public int getExamineeWorkerId() {
        // A null or empty mUserId maps to 0, as when the face was not matched to a login; a
        // non-numeric uid would make parseInt throw NumberFormatException.
        return TextUtils.isEmpty(mUserId) ? 0 : Integer.parseInt(mUserId);
    }

    @Override
    public String getFaceFile() {
        return mFaceFile;
    }

    @Override
    public void confirmInspectorSituationSuccess(InspectorBean inspectorBean) {
        InspectorBean.DataBean dataBean = inspectorBean.getData();
        if (dataBean != null) {
            int inspectorId = dataBean.getInspectorId();
            // Without a worker id a dialog appears: its first callback restarts face recognition
            // and its second opens the situation screen with 1, 0 and the new inspector id.
            if (TextUtils.isEmpty(mUserId)) {
                DialogUtil.showSuccessDialog(getContext(), "该工人未进行实名制登记", "", new DialogUtil.DialogFunction() {
                    @Override
                    public void callback() {
                        toFaceRecognition();
                    }
                }, new DialogUtil.DialogFunction() {
                    @Override
                    public void callback() {
                        InspectorSituationActivity.navInspectorSituation(getContext(), 1, 0, inspectorId);
                    }
                });
            } else {
                InspectorWorkerInfoActivity.navInspectorWorkerInfo(getContext(), Integer.parseInt(mUserId), inspectorId);
            }
        } else {
            showMessage("现场督察记录创建失败");
        }
        // Cleared after each outcome so a later record without a recognised worker does not reuse
        // this id; the dialog callbacks capture inspectorId, not mUserId.
        mUserId = null;
    }

    @Override
    public void confirmInspectorSituationError(int code, String message) {
        showMessage(message);
        mUserId = null;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
