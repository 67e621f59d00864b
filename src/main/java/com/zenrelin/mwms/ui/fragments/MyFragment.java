/*
 * Builds the personal tab. init starts the presenter's user-info load, hides sections by the
 * stored role number, shows the app version, and fills the name, role and unit labels from the
 * login response cached as JSON. The parsed role is kept in a field so the click handler can check
 * it later. Most rows only show a toast; password change and payroll open other screens, and
 * logout opens the login screen, clears stored user data and finishes every tracked activity plus
 * the host. The presenter callbacks leave the views unchanged.
 */
package com.zenrelin.mwms.ui.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

import com.zenrelin.mwms.AppApplication;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.LoginBean;
import com.zenrelin.mwms.beans.MyBean;
import com.zenrelin.mwms.ui.LoginActivity;
import com.zenrelin.mwms.ui.contract.MyContract;
import com.zenrelin.mwms.ui.payroll.PayrollWorkerDetailsActivity;
import com.zenrelin.mwms.ui.personal.ChangePasswordActivity;
import com.zenrelin.mwms.ui.presenter.MyPresenter;
import com.zenrelin.mwms.utils.ACache;
import com.zenrelin.mwms.utils.JsonUtils;
import com.zenrelin.mwms.utils.LogUtils;
import com.zenrelin.mwms.utils.PublicWay;
import com.zenrelin.mwms.utils.SavePreferenceUtils;
import com.zenrelin.mwms.utils.ToastUtils;

import java.util.List;

/**
 * 我的
 */
public class MyFragment extends BaseFragment implements MyContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Set from the cached login data in init; it stays null when nothing is cached or the role is
     * absent, and the my-info click then does nothing.
     */
    LoginBean.DataBean.RoleBean role;
    @BindView(R.id.iv_my_person_img)
    ImageView ivMyPersonImg;
    @BindView(R.id.iv_my_person_name)
    TextView ivMyPersonName;
    @BindView(R.id.iv_my_person_position)
    TextView ivMyPersonPosition;
    @BindView(R.id.iv_my_person_class)
    TextView ivMyPersonClass;
    @BindView(R.id.iv_my_person_td)
    TextView ivMyPersonTd;


    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_base_setting)
    LinearLayout llBaseSetting;
    @BindView(R.id.ll_to_change_password)
    LinearLayout llToChangePassword;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_to_my_info_details)
    LinearLayout mLlToMyInfoDetails;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_meeting)
    LinearLayout llMeeting;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.ll_mine1)
    LinearLayout llMine1;
    @BindView(R.id.ll_mine2)
    LinearLayout llMine2;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;

    /**
     * Created in init; its results arrive in loadUserInfoSuccess and loadUserInfoError, which do
     * nothing with them.
     */
    MyPresenter myPresenter;
    @BindView(R.id.ll_to_payroll)
    LinearLayout llToPayroll;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getText(R.string.personal_string));
        rlBack.setVisibility(View.GONE);
        myPresenter = new MyPresenter(this);
        myPresenter.actionLoadUserInfo();
        // Role 1 hides the second section, role 2 hides the first, and roles 3 to 5 hide the first
        // section and the payroll row; any other value leaves everything shown.
        int userRole=SavePreferenceUtils.getRole();
        switch (userRole){
            case  1:
                llMine2.setVisibility(View.GONE);
                break;
                case  2:
            llMine1.setVisibility(View.GONE);
                    break;
            case  3:
            case  4:
            case  5:
        llMine1.setVisibility(View.GONE);
        llToPayroll.setVisibility(View.GONE);
                break;
        }
        // The version name comes from the installed package info; if NameNotFoundException is
        // thrown, only the stack trace is printed and the version text keeps its layout value.
        PackageManager pm = getActivity().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getActivity().getPackageName(), 0);
            String version = info.versionName;
            tvVersion.setText("版本:"+version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Login_string holds the cached login response as JSON; a missing or empty value skips all
        // the label filling below.
        String strings = ACache.get(AppApplication.C_context).getAsString("Login_string");
        LogUtils.i("strings", "strings= " + strings);
        if (!TextUtils.isEmpty(strings)) {
            LoginBean loginBean = JsonUtils.object(strings, LoginBean.class);
            if (loginBean != null) {
                LoginBean.DataBean data = loginBean.getData();
                List<LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean> teams;
                boolean iswork = false;
                role = data.getRole();
                if (role != null) {
                    int roletype = role.getRoleType();
                    // Role types 1 and 2 show the worker name and set iswork for the team lookup
                    // below; every other type shows the user name.
                    switch (roletype) {
                        case 1:
                        case 2:
                            ivMyPersonName.setText(data.getWorkerName());
                            iswork = true;
                            break;
                        default:
                            ivMyPersonName.setText(data.getUserName());
                    }
                }
                // From here role is used directly, so cached data without a role stops here.
                if (role == null) {
                    return;
                }
                ivMyPersonPosition.setText(role.getRoleName());
                List<LoginBean.DataBean.OrganizaBean> organiza = data.getOrganiza();
                // Only the first organisation, first proM entry and first team are read, and each
                // step stops when its list is null or empty. For example, type 4 ends with the
                // organisation's project name, type 3 with the proM name, and types 1 and 2 with
                // the team name.
                if (organiza != null && organiza.size() != 0) {
                    LoginBean.DataBean.OrganizaBean organizaBean = organiza.get(0);
                    if (role.getRoleType() == 4) {
                        ivMyPersonTd.setText(organizaBean.getProName());
                    }
                    List<LoginBean.DataBean.OrganizaBean.ProMBean> proM = organizaBean.getProM();
                    if (proM != null && proM.size() != 0) {
                        LoginBean.DataBean.OrganizaBean.ProMBean proMBean = proM.get(0);
                        if (role.getRoleType() == 3) {
                            ivMyPersonTd.setText(proMBean.getProMName());
                        }
                        // Teams are read only for roles that took the worker-name branch above.
                        if (iswork) {
                            teams = proMBean.getTeams();
                            if (teams != null && teams.size() != 0) {
                                LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean teamsBean = teams.get(0);
                                if (role.getRoleType() == 1 || role.getRoleType() == 2) {
                                    ivMyPersonTd.setText(teamsBean.getTeamName());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One method handles all these ids; an id with no case, such as rl_back, which init hides,
     * does nothing when clicked.
     */
    @OnClick({R.id.rl_back, R.id.ll_base_setting, R.id.ll_user,R.id.ll_attendance, R.id.ll_meeting,R.id.ll_project, R.id.ll_to_my_info_details, R.id.ll_to_change_password,R.id.ll_to_payroll,R.id.btn_login_out, 2131296752})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_user:
                ToastUtils.showShort("正在建设中！");
                break;
            case R.id.ll_attendance:
                ToastUtils.showShort("正在建设中！");
                break;
            case R.id.ll_meeting:
                ToastUtils.showShort("正在建设中！");
                break;
            case R.id.ll_project:
                ToastUtils.showShort("正在建设中！");
                break;
            case R.id.ll_base_setting:
                ToastUtils.showShort("正在建设中！");
                break;
            case R.id.ll_to_my_info_details:
                // The my-info row shows the same toast for role types 1 to 4 and does nothing for
                // other types or when no role was cached.
                if (role != null) {
                    int roletype = role.getRoleType();
                    switch (roletype) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            ToastUtils.showShort("正在建设中！");
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.ll_to_change_password:
                ChangePasswordActivity.navToChangePassword(getContext());
                break;
            case R.id.btn_login_out:
                // Starts the login screen first, then clears the stored pass and user records,
                // finishes each non-null activity in PublicWay.activityList and finally the host
                // activity.
                LoginActivity.navToLogin(getActivity());
                SavePreferenceUtils.clearUserInfo(SavePreferenceUtils.PASS_MESSAGE);
                SavePreferenceUtils.clearUserInfo(SavePreferenceUtils.USER_MESSAGE);
                for (int i = 0; i < PublicWay.activityList.size(); i++) {
                    if (null != PublicWay.activityList.get(i)) {
                        PublicWay.activityList.get(i).finish();
                    }
                }
                getActivity().finish();
                break;
            case R.id.ll_to_payroll:
                // Payroll opens for the worker id kept in preferences, passing 0 and an empty
                // string as the other arguments.
                PayrollWorkerDetailsActivity.navWorkerWageDetails(getActivity(),0, SavePreferenceUtils.getWorkerId(),"");
                break;
        }
    }

    //加载用户信息
    @Override
    public void loadUserInfoSuccess(MyBean myBean) {
    }

    @Override
    public void loadUserInfoError(String code, String errorMessage) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String msg) {

    }
}
