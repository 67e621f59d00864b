/*
 * Lists team members' clock-in statistics for one month and lets the user change that month. The
 * month exists only as yyyy-MM text in mTvTeamClockText: init fills it with the current month, the
 * picker dialog rewrites it, and getTime reads it back. The presenter's load and the per-worker
 * detail screen therefore both use whatever the label currently shows. Each load result replaces
 * the contents of the list the adapter was built on. Tapping a row opens that worker's details for
 * the same month.
 */
package com.zenrelin.mwms.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.adapters.TeamClockAdapter;
import com.zenrelin.mwms.beans.TeamManageClockBean;
import com.zenrelin.mwms.timeselector.TimeNumericWheelAdapter;
import com.zenrelin.mwms.timeselector.TimeWheelView;
import com.zenrelin.mwms.ui.contract.TeamManageClockContract;
import com.zenrelin.mwms.ui.presenter.TeamManageClockPresenter;
import com.zenrelin.mwms.ui.team.TeamClockDetailsActivity;
import com.zenrelin.mwms.ui.team.TeamManageActivity;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 班组打卡统计
 */

public class TeamClockFragment extends BaseFragment implements TeamManageClockContract.View {


    @BindView(R.id.lv_team_clock_list)
    ListView mLvTeamClockList;
    @BindView(R.id.ll_team_clock_time)
    LinearLayout mLlTeamClockTime;
    @BindView(R.id.tv_team_clock_text)
    TextView mTvTeamClockText;
    private TeamClockAdapter mTeamClockAdapter;
    /**
     * This is the single list instance given to the adapter. LoadClockSuccess refills it in place
     * rather than replacing it, so the object handed to the adapter is always the one holding the
     * current rows.
     */
    List<TeamManageClockBean.DataBean.ListBean> list;
    TeamManageClockPresenter mPresenter;


    @Override

    protected void init(Bundle savedInstanceState) {
        list = new ArrayList<>();
        mTeamClockAdapter = new TeamClockAdapter(getContext(), list);
        mLvTeamClockList.setAdapter(mTeamClockAdapter);
        mLvTeamClockList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row comes from the adapter through getItemAtPosition, so this cast relies on
                // the adapter returning ListBean items.
                TeamManageClockBean.DataBean.ListBean listBean = (TeamManageClockBean.DataBean.ListBean) adapterView.getItemAtPosition(i);
                TeamClockDetailsActivity.navWorkerClockDetails(getContext(), listBean.getWorkerName(), listBean.getProjectWorkerID(), getTime());
            }
        });

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1. Months below 10 get a leading zero; for
        // example, March gives 2 + 1 = 3 and the text ends in "-03".
        int month = calendar.get(Calendar.MONTH) + 1;
        mTvTeamClockText.setText(year + "-" + (month < 10 ? ("0" + month) : month));

        mPresenter = new TeamManageClockPresenter(this);
        mPresenter.actionLoadClock();
    }

    /**
     * The dialog is created once and reused across openings, while the wheel fields are reassigned
     * from each newly inflated layout.
     */
    private Dialog timeDialog;
    private TimeWheelView year;
    private TimeWheelView month;

    // 日期选择器
    private View getDataPick() {

        Calendar c = Calendar.getInstance();
        // cyear is fifty years past the current year and serves only as the year wheel's upper
        // bound; the lower bound 2001 is fixed.
        int cyear = c.get(Calendar.YEAR) + 50;
        int cmonth = c.get(Calendar.MONTH) + 1;
        // A fresh picker layout is inflated on every opening and replaces the dialog content, so
        // the wheels and buttons start from new state each time.
        View view = getLayoutInflater().inflate(R.layout.timer_pick_layout, null);

        if (timeDialog == null) {
            timeDialog = new Dialog(getContext(), R.style.transparentFrameWindowStyle);
        }
        timeDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = timeDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        timeDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        timeDialog.setCanceledOnTouchOutside(true);
        timeDialog.show();

        year = (TimeWheelView) window.findViewById(R.id.year);
        TimeNumericWheelAdapter numericWheelAdapter1 = new TimeNumericWheelAdapter(2001, cyear);
        year.setAdapter(numericWheelAdapter1);
        year.setLabel("年");
        year.setCyclic(true);

        month = (TimeWheelView) window.findViewById(R.id.month);
        TimeNumericWheelAdapter numericWheelAdapter2 = new TimeNumericWheelAdapter(1, 12);

        month.setAdapter(numericWheelAdapter2);
        month.setLabel("月");
        month.setCyclic(true);

        // Wheel positions are zero-based offsets from each adapter's minimum. cyear − 2001 − 50
        // equals current year − 2001, so the year wheel opens on the current year. The month index
        // cmonth − 1 maps, for example, July (7) to item 6.
        year.setCurrentItem(cyear - 2001 - 50);
        month.setCurrentItem(cmonth - 1);

        Button cancelBtn = (Button) window.findViewById(R.id.cancel);
        Button setBtn = (Button) window.findViewById(R.id.set);
        setBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reverses the offsets: item + 2001 gives the year and item + 1 gives the month;
                // for example, month item 8 gives 9 and the text "-09". The label is written
                // before actionLoadClock so that the reload reads the new month through getTime.
                int setMonth = month.getCurrentItem() + 1;
                mTvTeamClockText.setText((year.getCurrentItem() + 2001) + "-" + (setMonth < 10 ? ("0" + setMonth) : setMonth));
                mPresenter.actionLoadClock();
                timeDialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();

            }
        });

        return view;
    }

    @Override
    public String getToken() {
        return SavePreferenceUtils.getToken();

    }

    @Override
    public int getTeamID() {
        // As with the basic-info screen, this requires TeamManageActivity as host, otherwise the
        // cast throws.
        return ((TeamManageActivity) getActivity()).getTeamId();
    }

    @Override
    public String getTime() {
        return mTvTeamClockText.getText().toString();
    }

    @Override
    public void LoadClockSuccess(TeamManageClockBean teamManageClockBean) {
        // The list is cleared first so rows from a previous month never remain, even when the new
        // response carries no list.
        list.clear();
        TeamManageClockBean.DataBean data = teamManageClockBean.getData();
        List<TeamManageClockBean.DataBean.ListBean> list1 = data.getList();
        // A null or empty list simply leaves the display empty once notifyDataSetChanged runs.
        if (list1 != null && !list1.isEmpty()){
            for (int i = 0; i< list1.size(); i++){
                list.add(list1.get(i));
            }
        }
        mTeamClockAdapter.notifyDataSetChanged();
    }

    @Override
    public void LoadClockError(int code, String message) {

    }


    @OnClick(R.id.ll_team_clock_time)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_team_clock_time:
                // The only action is opening the picker; the view returned by getDataPick is not
                // used here.
                getDataPick();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_clock;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMessage(String errMessage) {

    }
}
