/*
 * Screen for entering a work plan: the content text, a team picked from the cached login data, and
 * a date picked on year, month and day wheels, which TodayPlanNewPresenter then submits. Starting
 * values come from the intent extras that navNewPlan packs. initBundle, run from initViews, copies
 * them into the fields. initTeamList, run from initEvent, builds gData for the team dialog and may
 * choose a default team. teamID, meetID and the texts in etPlanContent and tvMeetingTime are what
 * the view-contract getters expose. Success shows a dialog that finishes the screen, and the back
 * key asks for confirmation first.
 */
package com.zenrelin.mwms.ui.meeting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TeamListExpandAdapter;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.NewMeetingBean;
import com.zenrelin.mwms.beans.ProjectListBean;
import com.zenrelin.mwms.beans.TeamListBean;
import com.zenrelin.mwms.timeselector.OnTimeWheelScrollListener;
import com.zenrelin.mwms.timeselector.TimeNumericWheelAdapter;
import com.zenrelin.mwms.timeselector.TimeWheelView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.TodayPlanNewContract;
import com.zenrelin.mwms.ui.presenter.TodayPlanNewPresenter;
import com.zenrelin.mwms.utils.ACache;
import com.zenrelin.mwms.utils.JsonUtils;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;
import com.zenrelin.mwms.widget.MyDialog2;
import com.zenrelin.mwms.widget.dialog.ConfirmDialog;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewTodayPlanActivity extends RxBaseActivity implements TodayPlanNewContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.et_plan_content)
    EditText etPlanContent;
    @BindView(R.id.tv_meeting_time)
    TextView tvMeetingTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_meeting_time)
    LinearLayout llMeetingTime;
    /**
     * Both stay 0 when there are no extras or the keys are missing. teamID is also changed by
     * initTeamList's default and by a pick in the team dialog.
     */
    private int teamID = 0;
    private int meetID = 0;

    @Override
    public int getTeamID() {
        return teamID;
    }

    @Override
    public int getMeetID() {
        return meetID;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_today_plan;
    }
    /**
     * Holds one ProjectListBean per project across all organizations in the cached login data,
     * each carrying its teams. The team dialog's group and child positions index directly into
     * this list.
     */
    private List<ProjectListBean> gData = new ArrayList<>();

    @Override
    public void initViews(Bundle savedInstanceState) {
        initBundle();
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.new_plan));
    }

    /**
     * Packs the starting values under the keys initBundle reads, so the key strings here and there
     * must stay identical. planTime is shown as given, without parsing.
     */
    public static void navNewPlan(Context context, String planContent, int meetId, String planTime, int teamId, String teamName) {
        Bundle bundle = new Bundle();
        bundle.putString("planContent", planContent);
        bundle.putInt("meetID", meetId);
        bundle.putString("meetPlanTime", planTime);
        bundle.putInt("teamID", teamId);
        bundle.putString("teamName", teamName);
        UIHelper.openActivityWithBundle(context, NewTodayPlanActivity.class, bundle);
    }

    /**
     * Missing int keys read back as 0, so meetID and teamID are 0 when not passed. A missing or
     * empty plan time falls back to today's date as yyyy-MM-dd. With no extras at all, the time
     * field keeps the layout's own text.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("planContent") != null) {
                String Content = bundle.getString("planContent");
                etPlanContent.setText(Content);
            }
            meetID = bundle.getInt("meetID");
            if (bundle.getString("meetPlanTime") != null && !TextUtils.isEmpty(bundle.getString("meetPlanTime"))) {
                String workDate = bundle.getString("meetPlanTime");
                tvMeetingTime.setText(workDate);
            } else {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);
                tvMeetingTime.setText(str);
            }
            teamID = bundle.getInt("teamID");
            if (bundle.getString("teamName") != null) {
                String teamName = bundle.getString("teamName");
                tvTeamName.setText(teamName);
            }
        }
    }

    @Override
    public void initEvent() {
        initTeamList();
    }

    /**
     * One handler serves the four ids. The confirm case builds a new presenter on each tap and
     * gives it this activity as its view.
     */
    @OnClick({R.id.rl_back, R.id.ll_team, R.id.ll_meeting_time, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_team:
                articleDialog();
                break;
            case R.id.ll_meeting_time:
                getDataPick();
                break;
            case R.id.btn_confirm:
                TodayPlanNewPresenter presenter = new TodayPlanNewPresenter(NewTodayPlanActivity.this);
                presenter.actionNewPlan();
                break;
        }
    }

    /**
     * Parses the login JSON cached under "Login_string" and appends the result to gData. Nothing
     * is added when the cache is empty or when the data or the organization list is null, and an
     * organization with a null project list is skipped.
     */
    private void initTeamList() {
        String team = ACache.get(AppApplication.C_context).getAsString("Login_string");
        if (!TextUtils.isEmpty(team)) {
            LoginBean loginBean = JsonUtils.object(team, LoginBean.class);
            if (loginBean.getData() != null) {
                if (loginBean.getData().getOrganiza() != null) {
                    List<LoginBean.DataBean.OrganizaBean> orList = loginBean.getData().getOrganiza();
                    for (int i = 0; i < orList.size(); i++) {
                        if (orList.get(i).getProM() != null) {
                            for (int j = 0; j < orList.get(i).getProM().size(); j++) {
                                // A project whose team list is null or empty is still added to
                                // gData, but setTeamListBeans is never called for it, because that
                                // call sits inside the team loop.
                                List<LoginBean.DataBean.OrganizaBean.ProMBean> proList = orList.get(i).getProM();
                                ProjectListBean projectListBean = new ProjectListBean();
                                projectListBean.setProMID(proList.get(j).getProMID());
                                projectListBean.setProMName(proList.get(j).getProMName());
                                List<TeamListBean> teamListBeans = new ArrayList<>();
                                if (proList.get(j).getTeams() != null) {
                                    for (int k = 0; k < proList.get(j).getTeams().size(); k++) {
                                        // Without a team in the extras, the first team of each
                                        // project overwrites teamID and the label. After the loop
                                        // they hold the first team of the last project that has
                                        // teams. A team given in the extras is kept.
                                        if (k == 0 && getIntent().getIntExtra("teamID", 0) == 0) {
                                            teamID = proList.get(j).getTeams().get(0).getTeamID();
                                            tvTeamName.setText(proList.get(j).getTeams().get(0).getTeamName());
                                        }
                                        LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean teamsBean = proList.get(j).getTeams().get(k);
                                        TeamListBean teamListBean = new TeamListBean();
                                        teamListBean.setTeamID(teamsBean.getTeamID());
                                        teamListBean.setTeamName(teamsBean.getTeamName());
                                        teamListBeans.add(teamListBean);
                                        projectListBean.setTeamListBeans(teamListBeans);
                                    }
                                }
                                gData.add(projectListBean);
                            }
                        }
                    }
                }
            }
        }
    }

    public void articleDialog() {
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        LayoutInflater inflater1 = LayoutInflater.from(this);
        View layout = inflater1.inflate(R.layout.article_list_layout, null);//dialog布局文件
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
        tvTitle.setText("请选择劳务队");
        // Sizes the dialog from the screen in pixels, 100 narrower and 300 shorter than the
        // display; for example, a 1080 by 1920 screen gives 980 by 1620.
        final MyDialog2 dialog = new MyDialog2(this, screenWidth - 100, screenHeight - 300, layout, R.style.transparentFrameWindowStyle);
        Window window = dialog.getWindow();
        window.setAttributes(window.getAttributes());
        ExpandableListView articleListView = (ExpandableListView) layout.findViewById(R.id.expand_listView);
        TeamListExpandAdapter adapter = new TeamListExpandAdapter(this, gData);
        articleListView.setAdapter(adapter);
        articleListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // groupPosition picks the project in gData and childPosition the team inside it,
                // in the same order the adapter received. Returning true marks the click as
                // handled.
                TeamListBean teamListBean = gData.get(groupPosition).getTeamListBeans().get(childPosition);
                tvTeamName.setText(teamListBean.getTeamName());
                teamID = teamListBean.getTeamID();
                dialog.dismiss();
                return true;
            }
        });

        dialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(AppApplication.C_context, message);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * The close icon finishes the activity and dismisses the dialog, while the text button only
     * finishes the activity.
     */
    public void showExitDialog() {
        final SuccessDialog dialog = new SuccessDialog(this);
        dialog.setTip("新增班前安全会议成功");
        dialog.setOnIvCloseListener(new SuccessDialog.OnIvCloseListener() {
            @Override
            public void onIvClose(View view) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.setOnTvCloseListener(new SuccessDialog.OnTvCloseListener() {
            @Override
            public void onClose(View view) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public String getWorkPlan() {
        return etPlanContent.getText().toString();
    }

    @Override
    public String getPlanDate() {
        // Trimmed, unlike getWorkPlan, which returns the content text as typed.
        return tvMeetingTime.getText().toString().trim();
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();
    }

    /**
     * The returned bean is not read; success only shows the dialog that leads out of the screen.
     */
    @Override
    public void newSuccess(NewMeetingBean newMeetingBean) {
        showExitDialog();
    }

    /**
     * Shows a fixed failure message and ignores both error and msg.
     */
    @Override
    public void newError(String error, String msg) {
        ToastUtils.showShort(AppApplication.C_context, "新增失败，请重试");
    }

    /**
     * Back never finishes the screen directly; only the confirm button of the tip dialog does.
     */
    @Override
    public void onBackPressed() {
        showTipDialog();
    }

    public void showTipDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setTvTip("确定要退出吗？");
        dialog.setConfirm("确定");
        dialog.setOnCloseListener(new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClose(View view) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(new ConfirmDialog.OnCancelListener() {
            @Override
            public void onCancel(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Wheels of the most recently opened picker. getDataPick reassigns them each time it inflates
     * a new layout, and the scroll listener and the confirm button read them.
     */
    private TimeWheelView year;
    private TimeWheelView month;
    private TimeWheelView day;

    /**
     * Each time the year or month wheel stops, rebuilds the day wheel for that month. Items map as
     * year = item + 2010 and month = item + 1, the same offsets the adapters start from; for
     * example, month item 1 is February, and a year divisible by 4 gives days 1 to 29.
     */
    OnTimeWheelScrollListener scrollListener = new OnTimeWheelScrollListener() {
        @Override
        public void onScrollingFinished(TimeWheelView wheel) {
            int n_year = year.getCurrentItem() + 2010;
            int n_month = month.getCurrentItem() + 1;
            initDay(n_year, n_month);
        }

        public void onScrollingStarted(TimeWheelView wheel) {
        }
    };

    /**
     * Opens the date picker at full width and content height. The dialog object is reused across
     * calls, but a new layout is inflated and set each time. The year wheel runs from 2010 to
     * twenty years past the current year, and the wheels start on today's year, month and day.
     */
    private View getDataPick() {
        Calendar c = Calendar.getInstance();
        int norYear = c.get(Calendar.YEAR) + 20;
        int curMonth = c.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1
        int curDate = c.get(Calendar.DATE);
        View view = getLayoutInflater().inflate(R.layout.timer_pick_layout2, null);
        if (timeDialog == null) {
            timeDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        }
        timeDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
        // 设置点击外围解散
        timeDialog.setCanceledOnTouchOutside(true);
        timeDialog.show();
        year = (TimeWheelView) window.findViewById(R.id.year);
        TimeNumericWheelAdapter numericWheelAdapter1 = new TimeNumericWheelAdapter(2010, norYear);
        year.setAdapter(numericWheelAdapter1);
        year.setLabel("年");
        year.setCyclic(true);
        year.addScrollingListener(scrollListener);

        month = (TimeWheelView) window.findViewById(R.id.month);
        TimeNumericWheelAdapter numericWheelAdapter2 = new TimeNumericWheelAdapter(1, 12);
        month.setAdapter(numericWheelAdapter2);
        month.setLabel("月");
        month.setCyclic(true);
        month.addScrollingListener(scrollListener);

        day = (TimeWheelView) window.findViewById(R.id.day);
        // The day wheel is first sized with norYear, the current year plus 20. Since 20 is a
        // multiple of 4, year % 4, and so the length of February, is the same as for the current
        // year.
        initDay(norYear, curMonth);
        day.setLabel("日");
        day.setCyclic(true);

        // norYear - 2010 - 20 is the current year's index, because item i shows 2010 + i. The
        // month and day items are likewise one less than their values.
        year.setCurrentItem(norYear - 2010 - 20);
        month.setCurrentItem(curMonth - 1);
        day.setCurrentItem(curDate - 1);

        final Button btn_sure = (Button) window.findViewById(R.id.set);
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String push_time = "";
                // Month and day are zero-padded below 10. Year item 5, month item 2 and day
                // item 4 give "2015-03-05".
                String dayText = ((day.getCurrentItem() + 1) < 10 ? "0" : "") + (day.getCurrentItem() + 1);
                if ((month.getCurrentItem() + 1) >= 10) {
                    push_time = (year.getCurrentItem() + 2010) + "-" + (month
                            .getCurrentItem() + 1) + "-" + dayText;
                } else {
                    push_time = (year.getCurrentItem() + 2010) + "-0" + (month
                            .getCurrentItem() + 1) + "-" + dayText;
                }
                // The formatted text becomes the plan date that getPlanDate returns.
                tvMeetingTime.setText(push_time);
                timeDialog.dismiss();
            }
        });
        Button btn_cancel = (Button) window.findViewById(R.id.cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });

        return view;
    }

    private Dialog timeDialog;

    /**
     * Returns the number of days in a month from 1 to 12. February has 29 whenever year % 4 is 0
     * and 28 otherwise, and any month value not listed falls to the default of 30.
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
        // Replacing the adapter gives the day wheel the items 1 to the month's length, with the
        // "%02d" format string.
        TimeNumericWheelAdapter numericWheelAdapter = new TimeNumericWheelAdapter(1, getDay(arg1, arg2), "%02d");
        day.setAdapter(numericWheelAdapter);
    }

    @Override
    public int getStatu() {
        return 0;
    }


}
