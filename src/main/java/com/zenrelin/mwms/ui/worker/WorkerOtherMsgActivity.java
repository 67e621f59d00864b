/*
 * Screen for entering a worker's supplementary details (emergency contact name and phone,
 * political status, education level and whether the worker has a serious illness) as the second of
 * four worker registration steps. On creation it reads the worker ID and name from the launching
 * intent. When the ID is non-zero it asks WorkerMyInfoMyPresenter for the saved details, which
 * loadWorkerDetailSuccess copies into the form. The three choice fields are held as array indexes
 * that selection dialogs update and getters return. The confirm button hands submission to
 * WorkerInfoReplenishPresenter, whose success callback offers the next step. The step check boxes
 * and the skip link open sibling step screens, and the back button can finish every activity
 * registered in PublicWay.activityList.
 */
package com.zenrelin.mwms.ui.worker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.WorkerInfoReplenishContract;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.presenter.WorkerInfoReplenishPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerMyInfoMyPresenter;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.dialog.ConfirmDialog;
import com.zenrelin.mwms.widget.dialog.SingleSelectDialog;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

/**
 * Function:工人补充信息
 */

public class WorkerOtherMsgActivity extends RxBaseActivity implements WorkerInfoReplenishContract.View
        ,WorkerMyInfoDetailsContract.View{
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
    @BindView(R.id.tv_other_user_name)
    TextView tvOtherUserName;
    @BindView(R.id.et_user_contacts)
    EditText etUserContacts;
    @BindView(R.id.et_contracts_phone)
    EditText etContractsPhone;
    @BindView(R.id.tv_user_political)
    TextView tvUserPolitical;
    @BindView(R.id.ll_political)
    LinearLayout llPolitical;
    @BindView(R.id.tv_user_education)
    TextView tvUserEducation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_is_disease)
    TextView tvIsDisease;
    @BindView(R.id.ll_disease)
    LinearLayout llDisease;
    @BindView(R.id.ll_skip)
    LinearLayout llSkip;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * There is one presenter per implemented contract: this one submits the form and the next one
     * loads existing details. Both are created in initViews before initBundle, because initBundle
     * may call the loader.
     */
    WorkerInfoReplenishPresenter mWorkerInfoReplenishPresenter;
    WorkerMyInfoMyPresenter mWorkerMyInfoMyPresenter;
    //是否有重大疾患
    private String[] mIsDiseaseItems = {"否","是"};
    //政治面貌
    private String[] mUserPoliticalItems = {"中共党员","中共预备党员","共青团员","群众"};
    //文化程度
    private String[] mUserEducationItems = {"小学","初中","高中","中专","大专","本科","硕士","博士","文盲"};
    //政治面貌
    private int mUserPolitical = 3;//默认群众
    //文化程度
    private int mUserEducation = 0;//默认是小学
    //有无重大疾患
    private int mIsDisease = 0;//默认是否
    /**
     * Stays 0 when the intent has no worker ID, and 0 also stops initBundle from starting a detail
     * load.
     */
    private int workerId = 0;
    /**
     * Starts empty, is filled from the intent extra, and is then replaced by the name in the
     * loaded details, which showExitDialog puts into its message.
     */
    private String workerName = "";





    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_other_msg;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The presenters must exist before initBundle runs, because initBundle may call
        // actionLoadWorkerDetail on one of them.
        initCheckBox();
        mWorkerMyInfoMyPresenter = new WorkerMyInfoMyPresenter(this);
        mWorkerInfoReplenishPresenter = new WorkerInfoReplenishPresenter(this);
        initBundle();
        // Registering here lets the back-button dialog finish this screen together with the other
        // registered screens.
        PublicWay.activityList.add(this);
        // These labels match the default indexes mIsDisease 0, mUserEducation 0 and mUserPolitical
        // 3, so changing a default needs the matching label changed as well.
        tvIsDisease.setText("否");
        tvUserEducation.setText("小学");
        tvUserPolitical.setText("群众");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.w_biosignature_string));
    }

    /**
     *
     * @param context 上下文
     * @param workerId 工人ID
     * @param workerName 工人姓名
     */
    public static void navOther(Context context,int workerId, String workerName){
        // The keys workerId and workerName must match the ones read back in initBundle.
        Bundle extras = new Bundle();
        extras.putInt("workerId",workerId);
        extras.putString("workerName",workerName);
        UIHelper.openActivityWithBundle(context,WorkerOtherMsgActivity.class,extras);
    }

    private void initBundle(){
        Bundle extras = getIntent().getExtras();
        if(extras != null){
           // getInt gives 0 when the key is absent, so a launch without this extra skips the
           // detail load.
           workerId = extras.getInt("workerId");
            if(workerId != 0){
                mWorkerMyInfoMyPresenter.actionLoadWorkerDetail();
            }
            // Without a name extra the label keeps its layout text, and the step-switch cases
            // below still pass that text on as the worker name.
            if(extras.getString("workerName") != null){
                workerName = extras.getString("workerName");
                tvOtherUserName.setText(workerName);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.ll_political, R.id.ll_education, R.id.ll_disease, R.id.ll_skip, R.id.btn_confirm,
            R.id.ch_one,R.id.ch_two,R.id.ch_three,R.id.ch_four})
    public void onViewClicked(View view) {
        // Each step switch and the skip link pass the worker ID and the trimmed name label on to
        // the next screen.
        switch (view.getId()) {
            case R.id.ch_one:
                //工人基本信息
                WorkerBasicInfoActivity.navWorkerBasicInfo(this);
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                break;
            // This is the current step, so clicking its box does nothing.
            case R.id.ch_two:
                //工人补充信息
                break;
            case R.id.ch_three:
                //工人证件信息
                WorkerCredentialActivity.navCredential(this,workerId,tvOtherUserName.getText().toString().trim());
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                finish();
                break;
            case R.id.ch_four:
                //工人进场信息
                WorkerEntryActivity.navEntry(this,workerId,tvOtherUserName.getText().toString().trim());
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                finish();
                break;
            case R.id.rl_back:
                // Back does not leave right away; it asks for confirmation first.
                showTipDialog();
                break;
            case R.id.ll_political:
                setPolitical();
                break;
            case R.id.ll_education:
                showEducationDialog();
                break;
            case R.id.ll_disease:
                showIsDiseaseDialog();
                break;
            case R.id.ll_skip:
                // Skipping opens the credentials step without submitting and without finishing
                // this screen.
                WorkerCredentialActivity.navCredential(this,workerId,tvOtherUserName.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                // The result arrives later in confirmReplenishSuccess or confirmReplenishError.
                mWorkerInfoReplenishPresenter.actionConfirmReplenish();
                break;
        }
    }

    /**
     * Marks the second of the four step indicators as active and the other three as plain, using
     * background images rather than the checked state.
     */
    private void initCheckBox(){
        chOne.setBackgroundResource(R.mipmap.worker_ok);
        chTwo.setBackgroundResource(R.mipmap.worker_ok_active);
        chThree.setBackgroundResource(R.mipmap.worker_ok);
        chFour.setBackgroundResource(R.mipmap.worker_ok);
    }

    private void setPolitical(){
        //政治面貌 mUserPoliticalItems
        final SingleSelectDialog dialog = new SingleSelectDialog(this);
        dialog.setTip("请选择工人政治面貌");
        dialog.setGridViewAdapter(this, mUserPoliticalItems);
        // Closing without picking leaves the stored index and the shown label unchanged.
        dialog.setOnIvCloseListener(new SingleSelectDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                dialog.dismiss();
            }
        });
        dialog.setGridViewOnItemListener(new SingleSelectDialog.OnGridViewOnItemListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is stored as the index and its label is shown; for example,
                // picking position 0 sets mUserPolitical to 0 and shows the first label.
                mUserPolitical = position;
                tvUserPolitical.setText(mUserPoliticalItems[position]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 有无重大疾患
     */
    private void showIsDiseaseDialog(){
        final SingleSelectDialog dialog = new SingleSelectDialog(this);
        dialog.setTip("请选择工人是否有重大疾病");
        dialog.setGridViewAdapter(this, mIsDiseaseItems);
        dialog.setOnIvCloseListener(new SingleSelectDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                dialog.dismiss();
            }
        });
        dialog.setGridViewOnItemListener(new SingleSelectDialog.OnGridViewOnItemListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking position 1 stores mIsDisease = 1 and shows 是.
                mIsDisease = position;
                tvIsDisease.setText(mIsDiseaseItems[position]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showEducationDialog(){
        final SingleSelectDialog dialog = new SingleSelectDialog(this);
        dialog.setTip("请选择工人文化程度");
        dialog.setGridViewAdapter(this, mUserEducationItems);
        dialog.setOnIvCloseListener(new SingleSelectDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                dialog.dismiss();
            }
        });
        dialog.setGridViewOnItemListener(new SingleSelectDialog.OnGridViewOnItemListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking position 2 stores mUserEducation = 2 and shows the third label, 高中.
                mUserEducation = position;
                tvUserEducation.setText(mUserEducationItems[position]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getUserPolitical() {
        // Choices are reported as indexes into their label arrays; for example, the default 3 is
        // the fourth political label, which is the text initViews sets.
        return mUserPolitical;
    }

    @Override
    public int getUserEducation() {
        return mUserEducation;
    }

    @Override
    public String getUserContacts() {
        // The text is trimmed, so a field holding only spaces returns an empty string.
        return etUserContacts.getText().toString().trim();
    }

    @Override
    public String getContractsPhone() {
        return etContractsPhone.getText().toString().trim();
    }

    @Override
    public int getIsDisease() {
        return mIsDisease;
    }

    @Override
    public int getWorkerId() {
        return workerId;
    }

    @Override
    public void confirmReplenishSuccess(SimpleBean simpleBean) {
        // The returned bean is not inspected; any success leads straight to the next-step dialog.
        showNextDialog();
    }

    @Override
    public void confirmReplenishError(String error, String response) {
        // Shows the response text, not the error argument.
        ToastUtils.showShort(response);
    }

    @Override
    public int getWorkerID() {
        // Returns the same value as getWorkerId, under the name that
        // WorkerMyInfoDetailsContract.View uses.
        return workerId;
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean data) {

        // A response whose data is null leaves every field at its current value.
        if(data.getData() != null){

            WorkerDetailBean.DataBean detailBean = data.getData();

            workerName = detailBean.getWorkerName();

            //判断是否可以实名认证
            if (SavePreferenceUtils.isShowSafety() && !TextUtils.isEmpty(detailBean.getEnterDate()) && !detailBean.isQysRealNameState()) {
                showExitDialog();
            }
            //联系人
            etUserContacts.setText(detailBean.getUrgentContractName());
            //联系人电话
            etContractsPhone.setText(detailBean.getUrgentContractPhone());
            //是否有重大疾病
            if(detailBean.getHasBadMedicalHistory() != -1){
                mIsDisease = detailBean.getHasBadMedicalHistory();
                tvIsDisease.setText(mIsDiseaseItems[detailBean.getHasBadMedicalHistory()]);
            }
            //政治面貌
            if(detailBean.getPoliticsType() != -1){
                tvUserPolitical.setText(mUserPoliticalItems[detailBean.getPoliticsType()]);
                mUserPolitical = detailBean.getPoliticsType();
            }
            //文化程度
            if(detailBean.getCultureLevelType() != -1){
                tvUserEducation.setText(mUserEducationItems[detailBean.getCultureLevelType()]);
                mUserEducation = detailBean.getCultureLevelType();
            }
        }
    }

    /**
     * Failures are ignored, so the form keeps its defaults and any intent-supplied name.
     */
    @Override
    public void loadWorkerDetailError(String error, String response) {

    }
    /**
     * Prompts for real-name authentication; its button opens QysRealnameActivity with the worker
     * ID and the loaded name, while the close icon only dismisses.
     */
    public void showExitDialog(){
        final SuccessDialog dialog = new SuccessDialog(this);
        dialog.setTip("工人"+workerName+"成功进场，合同已生成!\n将进行契约锁实名认证");
        dialog.setButtonText("确定");
        dialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
            public void onIvClose(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            public void onClose(View v) {
                QysRealnameActivity.navQysRealNameActivity(WorkerOtherMsgActivity.this, workerId, workerName);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shown after a successful submit; its button opens the credentials step without finishing
     * this screen, and the close icon only dismisses.
     */
    public void showNextDialog(){
        final SuccessDialog dialog = new SuccessDialog(this);
        dialog.setTip("工人补充信息提交成功!");
        dialog.setButtonText("下一步");
        dialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
           public void onIvClose(View v) {
               dialog.dismiss();
           }
       });
        dialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            public void onClose(View v) {
                WorkerCredentialActivity.navCredential(WorkerOtherMsgActivity.this,workerId,tvOtherUserName.getText().toString().trim());
                overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showTipDialog(){
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTvTip("确定要退出吗？");
        dialog.setConfirm("确定");
        dialog.setOnCloseListener(new ConfirmDialog.OnCloseListener() {
            public void onClose(View v) {
                // Finishes every non-null activity in the shared list, then finishes this screen
                // explicitly before dismissing the dialog.
                for(int i = 0; i < PublicWay.activityList.size(); i++){
                    if(PublicWay.activityList.get(i) != null){
                        PublicWay.activityList.get(i).finish();
                    }
                }
                WorkerOtherMsgActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            public void onCancel(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
