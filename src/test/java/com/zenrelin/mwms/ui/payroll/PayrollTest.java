/*
 * Follows the payroll screens for each role: a worker, a team leader, a section manager and a
 * project manager. Each one logs in, opens the payroll entry and gets the screen for their level,
 * which starts on the previous month. Picking a past month that has sheets loads rows whose texts
 * and totals are compared in order. Tapping a row opens the next level down on the same month. The
 * last test calls the presenter directly to reach its own checks and the expired-token answer.
 */
package com.zenrelin.mwms.ui.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

public class PayrollTest extends AppTestBase {

    /** Logs in, opens the tab and taps the entry, returning the screen it opens. */
    private static Activity open(String phone, String tab, int entry) {
        Activity main = login(phone, "123456");
        clickText(main.findViewById(R.id.tab_bar), tab);
        click(main.findViewById(entry));
        return nextActivity();
    }

    private static ListView list(Activity activity, int id, int rows) {
        ListView list = activity.findViewById(id);
        // Waiting for the exact row count also waits out the reload after a month change.
        waitUntil(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    private static int icon(View row) {
        ImageView status = row.findViewById(R.id.tv_payroll_team_manage_settlement_status);
        // Reads which drawable resource the status icon was created from.
        return shadowOf(status.getDrawable()).getCreatedFromResId();
    }

    /**
     * The screens start on the month before now, formatted as yyyy-MM; Calendar.add rolls January
     * back to December of the previous year.
     */
    private static String lastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
    }

    private static void waitForEmpty(Activity activity, int id) {
        View empty = activity.findViewById(id);
        // Both the empty view and its inner no-data view must be visible, because the default
        // previous month has no sheets for these accounts.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE && empty.findViewById(R.id.empty_nondata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aWorkerSeesLastMonthThenPicksAMonthOfWageDetails() {
        Activity details = open("13800000001", "我的", R.id.ll_to_payroll);
        assertEquals(PayrollWorkerDetailsActivity.class, details.getClass());
        assertEquals(lastMonth(), text(details, R.id.wage_time_ol));
        waitForEmpty(details, R.id.payroll_team_details_empty_view);

        click(details.findViewById(R.id.wage_time));
        pickMonth(2024, 6);
        assertEquals("2024-06", text(details, R.id.wage_time_ol));
        ListView list = list(details, R.id.lv_payroll_worker_manage_list, 1);
        // The tax lines follow from gross 8600 minus the 5000 threshold, which leaves 3600
        // taxable. At 10% less the 210 deduction that is 150 tax, so net pay is 8600 − 150 = 8450.
        assertEquals(Arrays.asList("张伟工资明细", "工资单号", "GZ202406-101", "班组", "钢筋班组",
                "身份证号", "110105********0119", "工资卡号", "6222********1001", "应发工资（元）", "8600.0",
                "起征点（元）", "5000", "应纳税所得额（元）", "3600.0", "适用税率（%）", "10.0", "速算扣除数", "210",
                "应纳税额（元）", "150.0", "代扣税额（元）", "150.0", "实发工资（元）", "8450.0",
                "发放方式", "现金（元）", "银行卡（元）", "1000.0", "6450.0"), texts(row(list, 0)));
        // Once rows have loaded, the empty view is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.payroll_team_details_empty_view).getVisibility());
    }

    @Test
    public void aTeamLeaderListsTheTeamsWorkersAndOpensOnesDetails() {
        Activity manage = open("13800000002", "工人管理", R.id.ll_worker_entry_salary);
        assertEquals(PayrollWorkerManageActivity.class, manage.getClass());
        assertEquals(lastMonth(), text(manage, R.id.ll_payroll_worker_manage_time));
        waitForEmpty(manage, R.id.payroll_worker_manage_empty_view);
        // This leader's own team is shown in the team selector.
        assertEquals(Arrays.asList("班组：", "钢筋班组"), texts(manage.findViewById(R.id.ll_payroll_worker_manage_team_select)));

        click(manage.findViewById(R.id.ll_payroll_worker_manage_time_select));
        pickMonth(2024, 6);
        ListView list = list(manage, R.id.ll_payroll_worker_manage_list, 3);
        // Here 9800 − 5000 = 4800 taxable, and 4800 × 10% − 210 = 270 tax, giving 9530 net, all
        // paid to the bank card.
        assertEquals(Arrays.asList("王强", "工资单号", "GZ202406-101", "身份证号", "320102********0216",
                "工资卡号", "6222********1002", "应发工资（元）", "9800.0", "代扣个税（元）", "270.0",
                "实发工资（元）", "9530.0", "现金（元）", "0.0", "银行卡（元）", "9530.0", "未付工资（元）", "0.0"),
                texts(row(list, 1)));
        // A card number shorter than the masked ends shows as it is.
        server.store().worker(1002).addProperty("PayRollBankCardNumber", "888");
        // Picking the month again reloads from the store, so the changed card number shows.
        click(manage.findViewById(R.id.ll_payroll_worker_manage_time_select));
        pickMonth(2024, 6);
        waitUntil(() -> texts(row(list, 1)).contains("888"));

        tapRow(list, 1);
        // The worker row opens that worker's details for the month picked on the list.
        Activity details = nextActivity();
        assertEquals("2024-06", text(details, R.id.wage_time_ol));
        ListView wages = list(details, R.id.lv_payroll_worker_manage_list, 1);
        assertEquals("王强工资明细", texts(row(wages, 0)).get(0));
    }

    @Test
    public void aSectionManagerSeesTeamsPayRatesAndOpensATeam() {
        Activity teams = open("13900000003", "工人管理", R.id.ll_worker_entry_salary);
        assertEquals(PayrollTeamManageActivity.class, teams.getClass());
        ListView list = list(teams, R.id.ll_payroll_team_manage_list, 2);
        // On the default month each team row shows only its name and the no-sheet label.
        assertEquals(Arrays.asList("钢筋班组", "未生成工资单"), texts(row(list, 0)));
        click(teams.findViewById(R.id.ll_payroll_team_manage_time_select));
        pickMonth(2024, 6);
        waitUntil(() -> texts(row(list, 0)).contains("GZ202406-101"));
        View steel = row(list, 0);
        // Pay progress is paid over payable: 24114 / 25114 ≈ 0.96018, shown to two decimals as
        // 96.02%. Unpaid is 25114 − 24114 = 1000.
        assertEquals(Arrays.asList("钢筋班组", "工资单号：", "GZ202406-101", "工人数", "3", "应付工资总额（元）", "25114.0",
                "已付工资总额（元）", "24114.0", "未付工资总额（元）", "1000.0", "支付进度", "96.02%"), texts(steel));
        // A team with unpaid wages gets the unpay icon, and the fully paid second team gets the
        // pay icon.
        assertEquals(R.mipmap.unpay, icon(steel));
        assertEquals("100.00%", ((TextView) row(list, 1).findViewById(R.id.tv_payroll_team_pay_rate)).getText().toString());
        assertEquals(R.mipmap.pay, icon(row(list, 1)));

        click(teams.findViewById(R.id.ll_payroll_team_manage_time_select));
        pickMonth(2024, 5);
        // Waits until row 1 reflects the month change before asserting on it.
        waitUntil(() -> "未生成工资单".equals(texts(row(list, 1)).get(1)));
        assertEquals(Arrays.asList("木工班组", "未生成工资单"), texts(row(list, 1)));
        tapRow(list, 1);
        // A team without a sheet for the month opens no screen.
        assertNull(started(SCREEN));

        tapRow(list, 0);
        Activity workers = nextActivity();
        assertEquals(PayrollWorkerManageActivity.class, workers.getClass());
        // The child screen receives the month picked on the list, not the previous month.
        assertEquals("2024-05", text(workers, R.id.ll_payroll_worker_manage_time));
        ListView rows = list(workers, R.id.ll_payroll_worker_manage_list, 2);
        assertEquals("张伟", texts(row(rows, 0)).get(0));
    }

    @Test
    public void aProjectManagerSeesSectionsAndOpensASection() {
        Activity sections = open("13900000004", "工人管理", R.id.ll_worker_entry_salary);
        assertEquals(PayrollManageActivity.class, sections.getClass());
        assertEquals(lastMonth(), text(sections, R.id.ll_payroll_manage_time));
        assertEquals(Arrays.asList("项目：", "滨江花园住宅项目"), texts(sections.findViewById(R.id.ll_payroll_manage_pro_select)));
        ListView list = list(sections, R.id.ll_payroll_manage_list, 2);
        // Index 2 of a section row is its worker count, which is zero for the default month.
        assertEquals("0", texts(row(list, 0)).get(2));
        click(sections.findViewById(R.id.ll_payroll_manage_time_select));
        pickMonth(2024, 6);
        waitUntil(() -> "6".equals(texts(row(list, 0)).get(2)));
        // The average per worker is total payable over workers: 43509 / 6 = 7251.5. Paid plus
        // unpaid also gives 42509 + 1000 = 43509.
        assertEquals(Arrays.asList("一标段", "工人数", "6", "人均工资（元）", "7251.5", "应付工资总额（元）", "43509.0",
                "已付工资总额（元）", "42509.0", "未付工资总额（元）", "1000.0"), texts(row(list, 0)));

        tapRow(list, 1);
        Activity teams = nextActivity();
        assertEquals(PayrollTeamManageActivity.class, teams.getClass());
        ListView rows = list(teams, R.id.ll_payroll_team_manage_list, 2);
        // The team screen opened from section row 1 is limited to that section.
        assertEquals(Arrays.asList("二标段"), texts(teams.findViewById(R.id.spn_payroll_team_manage_prom)));
        // Index 12 of a team row is its pay progress text.
        assertEquals("23.59%", texts(row(rows, 0)).get(12));
        assertEquals(Arrays.asList("水电班组", "未生成工资单"), texts(row(rows, 1)));
    }

    @Test
    public void theMonthlyPayrollShowsTheWorkersSheetOfThePickedMonth() {
        PayrollActivity.navToPayroll(login("13800000001", "123456"));
        Activity payroll = nextActivity();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(payroll, R.id.tv_select_time));

        click(payroll.findViewById(R.id.ll_time));
        pickMonth(2024, 6);
        assertEquals("2024年6月", text(payroll, R.id.tv_select_time));
        waitUntil(() -> text(payroll, R.id.payroll_code).length() > 0);
        assertEquals(Arrays.asList("GZ202406-101", "钢筋班组", "0", "2024-07-10"), Arrays.asList(text(payroll, R.id.payroll_code),
                text(payroll, R.id.payroll_team_name), text(payroll, R.id.payroll_status), text(payroll, R.id.payroll_pay_month)));
    }

    @Test
    public void checksAndServerFailuresShowAsToasts() {
        PayrollManageActivity sections = (PayrollManageActivity) open("13900000004", "工人管理", R.id.ll_worker_entry_salary);
        list(sections, R.id.ll_payroll_manage_list, 2);
        TextView month = sections.findViewById(R.id.ll_payroll_manage_time);
        // An empty month text fails the first check before any request is made.
        month.setText("");
        sections.mPayrollManagePresenter.actionLoadProMPayRoll();
        assertEquals("时间获取失败！", toast());

        month.setText("2024-06");
        // A proId of 0 means no project has been picked.
        sections.proId = 0;
        sections.mPayrollManagePresenter.actionLoadProMPayRoll();
        assertEquals("请选择项目！", toast());

        sections.proId = 1;
        // The server rejects this token and the request comes back with the re-login toast, so the
        // test waits for that toast instead of reading it at once.
        SavePreferenceUtils.setToken("expired");
        sections.mPayrollManagePresenter.actionLoadProMPayRoll();
        waitUntil(() -> "登录已失效，请重新登录".equals(toast()));
    }
}
