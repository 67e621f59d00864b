/*
 * Shows one payroll record for a chosen month. On start the presenter is created and asked to load
 * data for the date field, which defaults to the current month and is exposed through the
 * contract's getDate. Tapping the time row opens a bottom dialog with year and month wheels.
 * Confirming stores a new date, clears the shown record, reloads and updates the month label.
 * Results arrive through LoadPayrollDataSuccess or LoadPayrollDataError.
 */
package com.zenrelin.mwms.ui.payroll;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.PayrollBean;
import com.zenrelin.mwms.timeselector.TimeNumericWheelAdapter;
import com.zenrelin.mwms.timeselector.TimeWheelView;
import com.zenrelin.mwms.ui.RxBaseActivity;
import com.zenrelin.mwms.ui.contract.PayrollContract;
import com.zenrelin.mwms.ui.presenter.PayrollPresenter;
import com.zenrelin.mwms.utils.DateUtil;
import com.zenrelin.mwms.utils.ToastUtils;
import com.zenrelin.mwms.utils.UIHelper;

import java.util.Calendar;
import java.util.Date;

public class PayrollActivity extends RxBaseActivity implements PayrollContract.View {

    private PayrollContract.Presenter presenter;


    @BindView(R.id.payroll_code)
    TextView mPayrollCode;
    @BindView(R.id.payroll_team_name)
    TextView mPayrollTeamName;
    @BindView(R.id.payroll_status)
    TextView mPayrollStatus;
    @BindView(R.id.payroll_pay_month)
    TextView mPayrollPayMonth;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;

    private static int date_ime_flag = 1;
    private TimeWheelView month;
    private TimeWheelView year;
    /**
     * Query month; it starts as the current month in DATE_NO_DAY format and is replaced by the
     * picker with a "year-MM" string.
     */
    String date = DateUtil.date2String(new Date(), DateUtil.DATE_NO_DAY);
    /**
     * Created on the first opening and then reused; each opening of the picker gives it a newly
     * inflated content view.
     */
    private Dialog timeDialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The first load uses the default date set at field initialization, so data appears
        // without any picker step.
        presenter = new PayrollPresenter(this);
        presenter.actionLoadPayrollData();
    }

    @Override
    public void initToolBar() {
        tvTitle.setText(getResources().getText(R.string.pay_payroll_string));
    }

    @Override
    public void initEvent() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        // Calendar.MONTH is zero-based, hence the +1; the label matches the default current-month
        // date.
        tvSelectTime.setText(year + "年" + month + "月");
    }

    @OnClick({R.id.rl_back,R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_time:
                getDataPick();
                break;
        }
    }


    public static void navToPayroll(Context context) {
        UIHelper.openActivityWithBundle(context, PayrollActivity.class, new Bundle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payroll;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void LoadPayrollDataSuccess(PayrollBean payrollBean) {
        PayrollBean.DataBean data = payrollBean.getData();
        // Without a data object the views are left unchanged, so after a picker change they stay
        // blank because they were cleared before the reload.
        if (null != data) {
            mPayrollCode.setText(data.getPayRollCode() + "");
            mPayrollTeamName.setText(data.getTeamName());
            mPayrollStatus.setText(data.getStatus() + "");
            mPayrollPayMonth.setText(data.getActualTime());
        }
    }

    @Override
    public void LoadPayrollDataError(int code, String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    // 时间选择器
    private View getDataPick() {

        // 获取当前时间
        Calendar c = Calendar.getInstance();
        int curYear = c.get(Calendar.YEAR);
        int curMonth = c.get(Calendar.MONTH) + 1;
        // Year wheel index 0 is 2001, so the current year's index is its distance from 2001.
        int year_num = curYear - 2001;
        int month_num = curMonth;

        // 弹出时间选择器
        View outerView = getLayoutInflater().inflate(R.layout.timer_pick_layout, null);
        if (timeDialog == null) {
            timeDialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        }
        timeDialog.setContentView(outerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = timeDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the screen height pushes the dialog to the bottom edge.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 设置宽度
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        timeDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        timeDialog.setCanceledOnTouchOutside(true);
        timeDialog.show();

        // The wheels are looked up in the dialog's window, where the freshly inflated layout was
        // placed.
        year = (TimeWheelView) window.findViewById(R.id.year);
        // Years run from 2001 to fifty past the current year, and cyclic scrolling wraps from the
        // last year back to 2001.
        year.setAdapter(new TimeNumericWheelAdapter(2001, curYear + 50));// 设置"年"的显示数据
        year.setLabel("年");
        year.setCyclic(true);// 可循环滚动

        month = (TimeWheelView) window.findViewById(R.id.month);
        month.setAdapter(new TimeNumericWheelAdapter(1, 12));
        month.setLabel("月");
        month.setCyclic(true);// 可循环滚动

        // 初始化时间
        year.setCurrentItem(year_num);
        // The month wheel is zero-based, so month 1 is index 0.
        month.setCurrentItem(month_num - 1);

        Button bt = (Button) window.findViewById(R.id.set);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts indexes back to values with zero-padding: month index 2 gives 3,
                // written as "03"; index 10 gives 11, written as "11". Year index k gives 2001 +
                // k, so the result looks like "2001-03".
                int n_month = month.getCurrentItem()+1;
                String val = (2001 + year.getCurrentItem()) + "-" + (n_month>=10?n_month:("0"+n_month));
                // The date is stored before the reload so getDate already returns the picked
                // month. The fields are cleared so that a reply without data leaves nothing from
                // the previous month on screen.
                setDate(val);
                mPayrollCode.setText("");
                mPayrollTeamName.setText("");
                mPayrollStatus.setText("");
                mPayrollPayMonth.setText("");
                presenter.actionLoadPayrollData();
                tvSelectTime.setText(2001 + year.getCurrentItem() + "年" + (month.getCurrentItem() + 1) + "月");
                timeDialog.dismiss();
            }
        });

        Button cl = (Button) window.findViewById(R.id.cancel);
        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();

            }
        });

        return outerView;
    }
}
