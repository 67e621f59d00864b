/*
 * Runs the worker entry screen. It loads the team list and the work-type dictionary, then the
 * worker's saved details. The user picks a team, work type, phone and entry date, and the entry is
 * submitted through WorkerInfoEntryPresenter. Results from three presenters arrive through the
 * view interfaces this activity implements. The worker-detail load starts only from
 * loadDicListSuccess, so details are always matched against a work-type list that is already
 * filled. Fields such as teamID, workTypeCode, worker_id and the parallel name and bean lists keep
 * the selection between callbacks. Both the success dialog and the back dialog close activities
 * registered in PublicWay.activityList.
 */
package com.zenrelin.mwms.ui.worker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.zenrelin.mwms.beans.DicListBean;
import com.zenrelin.mwms.beans.NewContractBean;
import com.zenrelin.mwms.beans.TeamsBean;
import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.timeselector.OnTimeWheelScrollListener;
import com.zenrelin.mwms.timeselector.TimeNumericWheelAdapter;
import com.zenrelin.mwms.timeselector.TimeWheelView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.DicListContract;
import com.zenrelin.mwms.ui.contract.WorkerInfoEntryContract;
import com.zenrelin.mwms.ui.contract.WorkerMyInfoDetailsContract;
import com.zenrelin.mwms.ui.presenter.DicListPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerInfoEntryPresenter;
import com.zenrelin.mwms.ui.presenter.WorkerMyInfoMyPresenter;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.dialog.ConfirmDialog;
import com.zenrelin.mwms.widget.dialog.SingleSelectDialog;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkerEntryActivity extends RxBaseActivity implements WorkerInfoEntryContract.View, DicListContract.View, WorkerMyInfoDetailsContract.View {
    @BindView(R.id.iv_team)
    ImageView ivTeam;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_entry_team_name)
    TextView tvEntryTeamName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_work_name)
    LinearLayout llWorkName;
    @BindView(R.id.ch_two)
    CheckBox chTwo;
    @BindView(R.id.iv_work_type)
    ImageView ivWorkType;
    @BindView(R.id.btn_entry_confirm)
    Button btnEntryConfirm;
    @BindView(R.id.tv_worker_type)
    TextView tvWorkerType;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.ch_one)
    CheckBox chOne;
    @BindView(R.id.ch_three)
    CheckBox chThree;
    @BindView(R.id.ch_four)
    CheckBox chFour;
    @BindView(R.id.ll_worker_type)
    LinearLayout llWorkerType;
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;
    @BindView(R.id.iv_entry_time)
    ImageView ivEntryTime;
    @BindView(R.id.ll_entry_time)
    LinearLayout llEntryTime;
    @BindView(R.id.tv_entry_user_name)
    TextView tvEntryUserName;
    @BindView(R.id.tv_contract_number)
    TextView tvContractNumber;
    @BindView(R.id.ll_contract_number)
    LinearLayout llContractNumber;
    /**
     * initViews hides this row, the leader phone row and the three divider views below together
     * when the role is 2.
     */
    @BindView(R.id.ll_entry_team_leader_name)
    LinearLayout mLlEntryTeamLeaderName;
    @BindView(R.id.ll_entry_team_leader_phone)
    LinearLayout mLlEntryTeamLeaderPhone;
    @BindView(R.id.v_line_team_name)
    View mVLineTeamName;
    @BindView(R.id.v_line_team_leader_name)
    View mVLineTeamLeaderName;
    @BindView(R.id.v_line_team_leader_phone)
    View mVLineTeamLeaderPhone;
    @BindView(R.id.tv_entry_team_leader_name)
    TextView tvEntryTeamLeaderName;
    @BindView(R.id.tv_entry_team_leader_phone)
    TextView tvEntryTeamLeaderPhone;
    /**
     * Team names for the team dialog, built in loadTeamsSuccess in the same order as dataBeanList,
     * so a dialog position indexes both; null until the teams arrive.
     */
    String[] items;
    /**
     * Position of the last team picked in showTeamDialog.
     */
    int diseaseTmp = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_worker_entry;
    }

    WorkerInfoEntryPresenter mWorkerInfoEntryPresenter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        initCheckBox();
        // initBundle must run here because it creates mWorkerMyInfoMyPresenter, which
        // loadDicListSuccess calls later.
        initBundle();
        mWorkerInfoEntryPresenter = new WorkerInfoEntryPresenter(this);
        // The result lands in loadTeamsSuccess, which fills items and dataBeanList; the confirm
        // button and team dialog depend on both.
        mWorkerInfoEntryPresenter.actionLoadTeams();
        // Registering here lets showTipDialog, showExitDialog and onActivityResult finish this
        // screen together with the others in the list.
        PublicWay.activityList.add(this);
        // Today's date is only the default; loadWorkerDetailSuccess replaces it when the worker
        // already has an enter date.
        tvEntryTime.setText(DateUtil.date2String(new Date(), DateUtil.DATE));
        // With role 2 the team row is gone, so showTeamDialog cannot be reached and teamID is set
        // only by loadWorkerDetailSuccess.
        if (SavePreferenceUtils.getRole() == 2) {
            llWorkName.setVisibility(View.GONE);
            mLlEntryTeamLeaderName.setVisibility(View.GONE);
            mLlEntryTeamLeaderPhone.setVisibility(View.GONE);
            mVLineTeamName.setVisibility(View.GONE);
            mVLineTeamLeaderName.setVisibility(View.GONE);
            mVLineTeamLeaderPhone.setVisibility(View.GONE);

        }
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.w_entry_string));
    }

    @Override
    public void initEvent() {
        // The success callback of this dictionary load chains the worker-detail load.
        DicListPresenter dicListPresenter = new DicListPresenter(this);
        dicListPresenter.actionLoadDicList();
    }


    @OnClick({R.id.rl_back, R.id.ll_worker_type, R.id.ll_work_name, R.id.btn_entry_confirm, R.id.ch_one, R.id.ch_two, R.id.ch_three,
            R.id.ch_four, R.id.ll_entry_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_entry_confirm:
                // Only the team list is checked; if no team was picked, getTeamID still returns 0
                // to the presenter.
                if (dataBeanList == null || dataBeanList.isEmpty()) {
                    ToastUtils.showShort("没有工班数据");
                } else
                    mWorkerInfoEntryPresenter.actionConfirmEntry();
                break;
            case R.id.ll_work_name:
                showTeamDialog();
                break;
            case R.id.rl_back:
                showTipDialog();
                break;
            case R.id.ch_one:
                WorkerBasicInfoActivity.navWorkerBasicInfo(this);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ch_two:
                // workerName stays empty until loadWorkerDetailSuccess fills it, so an early click
                // passes an empty name.
                WorkerOtherMsgActivity.navOther(this, worker_id, workerName);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ch_three:
                WorkerCredentialActivity.navCredential(this, worker_id, workerName);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
            case R.id.ll_worker_type:
                showWorkerTypeDialog();
                break;
            case R.id.ll_entry_time:
                getDataPick();
                break;
            // ch_four is listed in the annotation but lands here, so its click does nothing.
            default:
                break;
        }
    }

    /**
     * ch_four gets the active image and the other three the plain one.
     */
    private void initCheckBox() {
        chOne.setBackgroundResource(R.mipmap.worker_ok);
        chTwo.setBackgroundResource(R.mipmap.worker_ok);
        chThree.setBackgroundResource(R.mipmap.worker_ok);
        chFour.setBackgroundResource(R.mipmap.worker_ok_active);
    }

    private void showTeamDialog() {
        final SingleSelectDialog dialog = new SingleSelectDialog(this);
        dialog.setTip("请选择工班");
        dialog.setGridViewAdapter(this, items);
        dialog.setOnIvCloseListener(new SingleSelectDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View mIvClose) {
                dialog.dismiss();
            }
        });
        dialog.setGridViewOnItemListener(new SingleSelectDialog.OnGridViewOnItemListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataBeanList directly, which works because items was built
                // from it in the same order; picking the second name reads dataBeanList.get(1) and
                // stores its team id in teamID.
                diseaseTmp = position;
                TeamsBean.DataBean dataBean = dataBeanList.get(position);
                teamID = dataBean.getTeamID();
                tvEntryTeamName.setText(dataBean.getTeamName());
                tvEntryTeamLeaderName.setText(dataBean.getTeamLeaderName());
                tvEntryTeamLeaderPhone.setText(dataBean.getTeamLeaderPhone());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showWorkerTypeDialog() {
        // workTypeItems stays null until loadDicListSuccess runs, and it is empty when the
        // dictionary returned no types.
        if (workTypeItems == null || workTypeItems.length == 0) {
            ToastUtils.showShort("暂无工种类型！");
            return;
        }
        final SingleSelectDialog dialog = new SingleSelectDialog(this);
        dialog.setTip("请选择工人工种类型");
        dialog.setGridViewAdapter(this, workTypeItems);
        dialog.setOnIvCloseListener(new SingleSelectDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View mIvClose) {
                dialog.dismiss();
            }
        });
        dialog.setGridViewOnItemListener(new SingleSelectDialog.OnGridViewOnItemListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // loadDicListSuccess fills workTypeList and workTypeItems together, so one
                // position gives both the code and the label.
                workTypeCode = workTypeList.get(position).getTypeCode();
                tvWorkerType.setText(workTypeItems[position]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A value of 0 means no team; loadWorkerDetailSuccess treats any other value as an entered
     * worker and locks the form.
     */
    private int teamID = 0;

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public int getTeamID() {
        return teamID;
    }

    /**
     * Returns the same worker_id as getWorkerID below; each method satisfies a different view
     * interface.
     */
    @Override
    public int getWorkerId() {
        return worker_id;
    }

    private String entryTime = "";

    @Override
    public int getWorkerID() {
        return worker_id;
    }

    @Override
    public void loadWorkerDetailSuccess(WorkerDetailBean bean) {
        WorkerDetailBean.DataBean dataBean = bean.getData();
        // Matches the worker's code against workTypeList by index. A match replaces only the
        // label; workTypeCode keeps the default chosen in loadDicListSuccess. A null or unknown
        // code leaves the default label as well.
        for (int i = 0; workTypeItems != null && i < workTypeItems.length; i++) {
            if (dataBean.getWorkTypeCode() != null && dataBean.getWorkTypeCode().equals(workTypeList.get(i).getTypeCode())) {
                tvWorkerType.setText(workTypeItems[i]);
            }
        }
        // Read by showExitDialog to choose both the message and what its text button does.
        mQysRealNameState = dataBean.isQysRealNameState();

        // Kept as the baseline that confirmEntrySuccess compares the edited phone against.
        mCurrentPhone = dataBean.getCellPhone();
        etUserPhone.setText(mCurrentPhone);
        workerName = dataBean.getWorkerName();
        tvEntryTeamName.setText(dataBean.getTeamName());
        teamID = dataBean.getTeamID();
        tvEntryTeamLeaderName.setText(dataBean.getTeamLeaderName());
        tvEntryTeamLeaderPhone.setText(dataBean.getTeamLeaderPhone());


        // A saved enter date freezes the date picker and the phone. When the safety flag is set
        // and real-name verification is not done, the success dialog opens at once.
        if (!TextUtils.isEmpty(dataBean.getEnterDate())) {
            tvEntryTime.setText(dataBean.getEnterDate());
            llEntryTime.setClickable(false);
            ivEntryTime.setVisibility(View.GONE);
            etUserPhone.setEnabled(false);
            etUserPhone.setClickable(false);
            if (SavePreferenceUtils.isShowSafety() && !mQysRealNameState) {
                showExitDialog();
            }
        }
        // A non-zero team means the worker has already entered, so every selector is locked,
        // confirm is hidden and the name line reports the team.
        if (teamID != 0) {
            ivTeam.setVisibility(View.GONE);
            ivWorkType.setVisibility(View.GONE);
            btnEntryConfirm.setVisibility(View.GONE);
            llWorkerType.setClickable(false);
            llWorkName.setClickable(false);
            etUserPhone.setEnabled(false);
            etUserPhone.setClickable(false);
            tvStatus.setVisibility(View.GONE);
            tvEntryUserName.setText(bean.getData().getWorkerName() + "已入场" + bean.getData().getTeamName());
        }
        // The contract row stays hidden unless the detail carries a non-empty number.
        if (bean.getData().getContractnum() != null && !TextUtils.isEmpty(bean.getData().getContractnum())) {
            llContractNumber.setVisibility(View.VISIBLE);
            tvContractNumber.setText(bean.getData().getContractnum());
        }
    }

    @Override
    public void loadWorkerDetailError(String type, String msg) {

    }

    @Override
    public String getUserPhone() {
        // Read live from the field at call time, so any edit made before confirming is included.
        return etUserPhone.getText().toString();
    }

    private String workTypeCode = "";

    @Override
    public String getWorkType() {
        return workTypeCode;
    }

    @Override
    public void confirmEntrySuccess(NewContractBean bean) {
        // Locks the same controls as the teamID branch of loadWorkerDetailSuccess, using the team
        // label currently shown.
        ivTeam.setVisibility(View.GONE);
        ivWorkType.setVisibility(View.GONE);
        btnEntryConfirm.setVisibility(View.GONE);
        llWorkerType.setClickable(false);
        llWorkName.setClickable(false);
        tvStatus.setVisibility(View.GONE);
        btnEntryConfirm.setVisibility(View.GONE);
        tvEntryUserName.setText(workerName + "已入场" + tvEntryTeamName.getText().toString());
        etUserPhone.setEnabled(false);
        etUserPhone.setClickable(false);
        // The contract row is always shown here, but the number is filled only when the response
        // carries data.
        llContractNumber.setVisibility(View.VISIBLE);
        if (bean.getData() != null) {
            tvContractNumber.setText(bean.getData().getContractNum());
        }
        // The dialog appears only when the phone differs from mCurrentPhone and the safety flag is
        // set; if the details never loaded, mCurrentPhone is null, so any entered phone counts as
        // different.
        String phone = etUserPhone.getText().toString();
        if (phone != null) {
            if (!phone.equals(mCurrentPhone)) {
                if (SavePreferenceUtils.isShowSafety()) {
                    showExitDialog();
                }
            }
        }
    }

    @Override
    public void confirmEntryError(String type, String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getEntryTime() {
        // Holds today's default, the saved enter date, or whatever the picker's confirm button
        // wrote.
        return tvEntryTime.getText().toString();
    }

    List<TeamsBean.DataBean> dataBeanList;

    @Override
    public void loadTeamsSuccess(TeamsBean bean) {
        // Replaces the previous list, and items is rebuilt from it so the two stay index-aligned.
        dataBeanList = bean.getData();
        List<String> list = new ArrayList<>();
        for (TeamsBean.DataBean dataBean : dataBeanList) {
            list.add(dataBean.getTeamName());
        }
        items = list.toArray(new String[list.size()]);
    }

    @Override
    public void loadTeamsError(String type, String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * The bundle keys must match the ones initBundle reads.
     */
    public static void navEntry(Context context, int id, String workerName) {
        Bundle bundle = new Bundle();
        bundle.putInt("workerId", id);
        bundle.putString("workerName", workerName);
        UIHelper.openActivityWithBundle(context, WorkerEntryActivity.class, bundle);

    }

    String[] workTypeItems;

    public void showExitDialog() {
        final SuccessDialog dialog = new SuccessDialog(this);
        // Only the second line of the message differs; it is added when real-name verification is
        // still pending.
        if (mQysRealNameState) {
            dialog.setTip("工人" + workerName + "成功进场，合同已生成!\n");
        } else {
            dialog.setTip("工人" + workerName + "成功进场，合同已生成!\n将进行契约锁实名认证");

        }
        dialog.setButtonText("确定");
        dialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View v) {
                // This activity is skipped in the loop so it can start the basic-info screen
                // before finishing itself.
                for (int i = 0; i < PublicWay.activityList.size(); i++) {
                    Activity activity = PublicWay.activityList.get(i);
                    if (activity != null && !WorkerEntryActivity.this.equals(activity)) {
                        activity.finish();
                    }
                }
                WorkerBasicInfoActivity.navWorkerBasicInfo(WorkerEntryActivity.this);
                WorkerEntryActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            @Override
            public void onClose(View v) {
                if (mQysRealNameState) {
                    for (int i = 0; i < PublicWay.activityList.size(); i++) {
                        Activity activity = PublicWay.activityList.get(i);
                        if (activity != null && !WorkerEntryActivity.this.equals(activity)) {
                            activity.finish();
                        }
                    }
                    WorkerBasicInfoActivity.navWorkerBasicInfo(WorkerEntryActivity.this);
                    WorkerEntryActivity.this.finish();
                    dialog.dismiss();
                } else {
                    // This path leaves the activity open; onActivityResult performs the same
                    // teardown for an OK result under request code 0.
                    QysRealnameActivity.navQysRealNameActivity(WorkerEntryActivity.this, worker_id, workerName);
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    private WorkerMyInfoMyPresenter mWorkerMyInfoMyPresenter;

    @Override
    public void loadDicListSuccess(DicListBean bean) {
        // When data is null, workTypeItems stays null and showWorkerTypeDialog shows its toast
        // instead of opening.
        if (bean.getData() != null) {
            workTypeItems = new String[bean.getData().getTypes().size()];
            for (int i = 0; i < bean.getData().getTypes().size(); i++) {
                DicListBean.DataBean.TypesBean typesBean = bean.getData().getTypes().get(i);
                workTypeItems[i] = typesBean.getTypeName();
                workTypeList.add(typesBean);
                // Any type whose name contains this substring becomes the default, and the loop
                // keeps overwriting, so the last match wins.
                if (typesBean.getTypeName().contains("普通工")) {
                    tvWorkerType.setText(typesBean.getTypeName());
                    workTypeCode = typesBean.getTypeCode();
                }
            }
        }
        // Runs even when the dictionary had no data, so the details still load; loadDicListError
        // never reaches this call.
        mWorkerMyInfoMyPresenter.actionLoadWorkerDetail();
    }


    @Override
    public void loadDicListError(String type, String msg) {
        // On this path the worker details are never requested.
        ToastUtils.showShort(msg);
    }

    private int worker_id = 0;
    private String workerName = "";

    private void initBundle() {
        // Created before the extras are read so that loadDicListSuccess always finds it.
        mWorkerMyInfoMyPresenter = new WorkerMyInfoMyPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // worker_id stays 0 without extras; the bundle name is used only for the prompt text,
            // while the workerName field waits for the details.
            worker_id = bundle.getInt("workerId");
            if (bundle.getString("workerName") != null) {
                tvEntryUserName.setText("请选择"+bundle.getString("workerName") + "进场信息");
            }

        }
    }

    @Override
    public String getTypeGroupCode() {
        return "mw_worktype";
    }

    /**
     * Filled in step with workTypeItems, so index i in both refers to the same type.
     */
    private List<DicListBean.DataBean.TypesBean> workTypeList = new ArrayList<>();

    public void showTipDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTvTip("确定要退出吗？");
        dialog.setConfirm("确定");
        dialog.setOnCloseListener(new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClose(View v) {
                // This activity is registered too, so the loop already finishes it; the finish
                // call below repeats that for this screen.
                for (int i = 0; i < PublicWay.activityList.size(); i++) {
                    if (PublicWay.activityList.get(i) != null) {
                        PublicWay.activityList.get(i).finish();
                    }
                }
                WorkerEntryActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private String mCurrentPhone;
    private String mIDCardNumber;


    private TimeWheelView year;
    private TimeWheelView month;
    private TimeWheelView day;
    private Dialog timeDialog;
    private String mPhone;
    private boolean mQysRealNameState;


    private View getDataPick() {
        Calendar c = Calendar.getInstance();
        // The year wheel runs from 2010 to twenty years past the current year.
        int norYear = c.get(Calendar.YEAR) + 20;
        int curMonth = c.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1
        int curDate = c.get(Calendar.DATE);

        View view = getLayoutInflater().inflate(R.layout.timer_pick_layout2, null);

        // The dialog is created once, but each call inflates and sets a new content view, so the
        // wheels and buttons below are rebuilt each time.
        if (timeDialog == null) {
            timeDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        }
        timeDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = timeDialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        timeDialog.onWindowAttributesChanged(wl);
        // 设置点击外围消失
        timeDialog.setCanceledOnTouchOutside(true);

        timeDialog.show();

        // The wheels are looked up through the dialog window because they live in the inflated
        // picker layout, not the activity layout.
        year = (TimeWheelView) window.findViewById(R.id.year);
        year.setAdapter(new TimeNumericWheelAdapter(2010, norYear));
        year.setLabel("年");
        year.setCyclic(true);
        // Year and month share scrollListener, which rebuilds the day range; the day wheel needs
        // no listener because nothing depends on it.
        year.addScrollingListener(scrollListener);

        month = (TimeWheelView) window.findViewById(R.id.month);
        month.setAdapter(new TimeNumericWheelAdapter(1, 12));
        month.setLabel("月");
        month.setCyclic(true);
        month.addScrollingListener(scrollListener);

        day = (TimeWheelView) window.findViewById(R.id.day);
        // Built for norYear rather than the current year, but the two differ by 20, a multiple of
        // 4, so getDay gives the same month length.
        initDay(norYear, curMonth);
        day.setLabel("日");
        day.setCyclic(true);

        // The index works out to the current year minus 2010; for a current year Y that is index
        // Y-2010, shown as 2010+(Y-2010)=Y.
        year.setCurrentItem(norYear - 2010 - 20);
        month.setCurrentItem(curMonth - 1);
        day.setCurrentItem(curDate - 1);

        Button btn_sure = (Button) window.findViewById(R.id.set);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                StringBuilder sb = new StringBuilder();
                // Wheel indices are zero-based, so each gets its base added back. Month and day
                // are zero-padded as in the default date: month index 2 and day index 4 give "-03-05".
                sb.append((year.getCurrentItem() + 2010)).append("-")
                        .append(String.format("%02d", month.getCurrentItem() + 1)).append("-")
                        .append(String.format("%02d", day.getCurrentItem() + 1));

                tvEntryTime.setText(sb.toString());
                timeDialog.dismiss();
            }
        });
        Button btn_cancel = (Button) window.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
        return view;
    }

    /**
     * After a year or month scroll stops, it rebuilds the day wheel for the newly selected month,
     * using the same offsets as the confirm button.
     */
    OnTimeWheelScrollListener scrollListener = new OnTimeWheelScrollListener() {
        public void onScrollingStarted(TimeWheelView wheel) {
        }

        public void onScrollingFinished(TimeWheelView wheel) {
            int n_year = year.getCurrentItem() + 2010;// 年
            int n_month = month.getCurrentItem() + 1;// 月

            initDay(n_year, n_month);

        }
    };


    /**
     * Any year divisible by 4 counts as a leap year. Month 2 then gives 29 days, 28 otherwise;
     * months 1, 3, 5, 7, 8, 10 and 12 give 31 days, and every other value gives 30.
     */
    private int getDay(int year, int month) {
        int day = 30;
        boolean flag = false;
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    private void initDay(int arg1, int arg2) {
        // The range starts at 1, so a day index plus 1 is the day number; "%02d" shows the days as
        // two digits.
        day.setAdapter(new TimeNumericWheelAdapter(1, getDay(arg1, arg2), "%02d"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // Only request code 0 with RESULT_OK acts; it finishes the other registered
                    // activities, opens the basic-info screen and closes this one, as the success
                    // dialog does.
                    for (int i = 0; i < PublicWay.activityList.size(); i++) {
                        Activity activity = PublicWay.activityList.get(i);
                        if (activity != null && !WorkerEntryActivity.this.equals(activity)) {
                            activity.finish();
                        }
                    }
                    WorkerBasicInfoActivity.navWorkerBasicInfo(WorkerEntryActivity.this);
                    WorkerEntryActivity.this.finish();

                }
                break;
        }
    }
}
