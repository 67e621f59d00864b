/*
 * Shows a team's management screen as four tabs whose content fragments are stacked in one
 * FrameLayout and toggled by hiding and showing rather than by replacing. The team id arrives
 * through the intent built by navTeamManage and is read once in initViews. initViews either adds
 * all four fragments under fixed tags or, after recreation, reuses the tagged ones. switchFragment
 * and the click handler then find fragments by those same tags, so the tag strings must match in
 * every place. mCurrentFragment records the visible fragment so that the next switch knows what to
 * hide.
 */
package com.zenrelin.mwms.ui.team;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.fragments.TeamBasicInfoFragment;
import com.zenrelin.mwms.ui.fragments.TeamClockFragment;
import com.zenrelin.mwms.ui.fragments.TeamMeetingFragment;
import com.zenrelin.mwms.ui.fragments.TeamPayrollFragment;
import com.zenrelin.mwms.utils.UIHelper;

public class TeamManageActivity extends RxBaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_team_beas_info)
    TextView mTvTeamBeasInfo;
    @BindView(R.id.tv_team_meeting)
    TextView mTvTeamMeeting;
    @BindView(R.id.tv_team_clock)
    TextView mTvTeamClock;
    @BindView(R.id.tv_team_payroll)
    TextView mTvTeamPayroll;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.fl_team_manage)
    FrameLayout mFlTeamManage;
    /**
     * Set in initViews from the "teamId" extra; it is 0 when the extra is absent, because that is
     * the default given to getIntExtra.
     */
    private int teamId;
    /**
     * The fragment currently shown; switchFragment hides it before showing the next one, so if it
     * stops pointing at the visible fragment, two tab pages will overlap in the container.
     */
    Fragment mCurrentFragment;
    /**
     * Assigned in initViews and used by switchFragment, so switching tabs only works after
     * initViews has run.
     */
    FragmentManager fm;
    /**
     * Holds only the first-launch transaction that adds the four fragments.
     */
    FragmentTransaction ft;


    /**
     * Returns the id stored by initViews: 0 before that call, or when the launching intent had no
     * id.
     */
    public int getTeamId() {
        return teamId;
    }

    /**
     * Puts the id under the "teamId" key, which initViews reads back; both key strings must stay
     * the same.
     */
    public static void navTeamManage(Context context, int teamId) {
        Bundle bundle = new Bundle();
        bundle.putInt("teamId", teamId);
        UIHelper.openActivityWithBundle(context, TeamManageActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_manage;
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        teamId = getIntent().getIntExtra("teamId", 0);
        // The clock fragment is still added below, hidden, so this tab works again as soon as the
        // view is made visible.
        mTvTeamClock.setVisibility(View.GONE);   // 隐藏打卡
        mTvTitle.setText(getResources().getText(R.string.team_list_string));

        fm = getSupportFragmentManager();
        // The fragment manager keeps fragments across activity recreation, so finding this tag
        // tells a restore apart from a first launch; adding new instances here would put
        // duplicates under the same tags.
        Fragment restoredInfo = fm.findFragmentByTag("teamBeasInfoFragment");
        if (restoredInfo != null) {
            // Fragments restored after recreation are reused and the basic info tab is shown again.
            FragmentTransaction restoreTransaction = fm.beginTransaction().show(restoredInfo);
            // Only the three other tags are hidden; a tag with no restored fragment is skipped.
            for (String tag : new String[]{"teamMeetingFragment", "teamClockFragment", "teamPayrollFragment"}) {
                Fragment restored = fm.findFragmentByTag(tag);
                if (restored != null) {
                    restoreTransaction.hide(restored);
                }
            }
            restoreTransaction.commit();
            mCurrentFragment = restoredInfo;
            // Returning here skips the first-launch additions below, which would otherwise stack a
            // second set of fragments.
            return;
        }
        ft = fm.beginTransaction();

        TeamBasicInfoFragment teamBeasInfoFragment = new TeamBasicInfoFragment();
        TeamMeetingFragment teamMeetingFragment = new TeamMeetingFragment();
        TeamClockFragment teamClockFragment = new TeamClockFragment();
        TeamPayrollFragment teamPayrollFragment = new TeamPayrollFragment();
        // Basic info is the starting tab, so the first tab press, for example meeting, hides this
        // fragment.
        mCurrentFragment = teamBeasInfoFragment;


        // All four fragments go into the same container in one commit, and each non-info fragment
        // is hidden in the same chain, so only the basic info page ever becomes visible at first.
        ft.add(R.id.fl_team_manage, teamBeasInfoFragment, "teamBeasInfoFragment")
                .add(R.id.fl_team_manage, teamMeetingFragment, "teamMeetingFragment").hide(teamMeetingFragment)
                .add(R.id.fl_team_manage, teamClockFragment, "teamClockFragment").hide(teamClockFragment)
                .add(R.id.fl_team_manage, teamPayrollFragment, "teamPayrollFragment").hide(teamPayrollFragment)
                .commit();
    }

    @Override
    public void initEvent() {

    }

    /**
     * Looks up the target by tag and, in one transaction, hides the current fragment and shows or
     * adds the target; pressing the tab that is already shown commits nothing because from and to
     * are the same object.
     */
    public void switchFragment(String tag) {
        Fragment from = mCurrentFragment;
        Fragment to = fm.findFragmentByTag(tag);
        if (from != to) {
            mCurrentFragment = to;
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // A fragment found by tag was added earlier through initViews, so the show branch is
            // the usual path.
            if (!to.isAdded()) { // 先判断是否被add过
                fragmentTransaction.hide(from).add(R.id.fl_team_manage, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                fragmentTransaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_team_beas_info, R.id.tv_team_meeting, R.id.tv_team_clock, R.id.tv_team_payroll})
    public void onViewClicked(View view) {
        // Each tab case sets its own tab to the filled background with white text, sets the other
        // three to the outlined background with c_f08300 text, then switches to the fragment whose
        // tag matches; for example, the meeting case highlights only mTvTeamMeeting and shows
        // "teamMeetingFragment".
        switch (view.getId()) {
            case R.id.rl_back:
                // Back closes the screen without changing tab state.
                finish();
                break;
            case R.id.tv_team_beas_info:
                mTvTeamBeasInfo.setBackgroundResource(R.drawable.orange_border_full);
                mTvTeamMeeting.setBackgroundResource(R.drawable.orange_border);
                mTvTeamClock.setBackgroundResource(R.drawable.orange_border);
                mTvTeamPayroll.setBackgroundResource(R.drawable.orange_border);

                mTvTeamBeasInfo.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvTeamMeeting.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamClock.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamPayroll.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                switchFragment("teamBeasInfoFragment");
                break;
            case R.id.tv_team_meeting:
                mTvTeamBeasInfo.setBackgroundResource(R.drawable.orange_border);
                mTvTeamMeeting.setBackgroundResource(R.drawable.orange_border_full);
                mTvTeamClock.setBackgroundResource(R.drawable.orange_border);
                mTvTeamPayroll.setBackgroundResource(R.drawable.orange_border);

                mTvTeamBeasInfo.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamMeeting.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvTeamClock.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamPayroll.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                switchFragment("teamMeetingFragment");
                break;
            case R.id.tv_team_clock:
                mTvTeamBeasInfo.setBackgroundResource(R.drawable.orange_border);
                mTvTeamMeeting.setBackgroundResource(R.drawable.orange_border);
                mTvTeamClock.setBackgroundResource(R.drawable.orange_border_full);
                mTvTeamPayroll.setBackgroundResource(R.drawable.orange_border);

                mTvTeamBeasInfo.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamMeeting.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamClock.setTextColor(ContextCompat.getColor(this, R.color.white));
                mTvTeamPayroll.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                switchFragment("teamClockFragment");
                break;
            case R.id.tv_team_payroll:
                mTvTeamBeasInfo.setBackgroundResource(R.drawable.orange_border);
                mTvTeamMeeting.setBackgroundResource(R.drawable.orange_border);
                mTvTeamClock.setBackgroundResource(R.drawable.orange_border);
                mTvTeamPayroll.setBackgroundResource(R.drawable.orange_border_full);

                mTvTeamBeasInfo.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamMeeting.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamClock.setTextColor(ContextCompat.getColor(this, R.color.c_f08300));
                mTvTeamPayroll.setTextColor(ContextCompat.getColor(this, R.color.white));
                switchFragment("teamPayrollFragment");
                break;
        }
    }
}
