/*
 * Robolectric tests that drive the worker screens against the test server, seeding or reading its
 * store and checking both what the screens show and what they save. The first test walks from the
 * worker tab through the team's worker list into one worker's details and their tabs. The second
 * edits each details section, where clicking a section's CheckBox once opens editing and clicking
 * it again saves. The third reads a payroll card from a photo and hands the result back to the
 * card list, and the last turns the screen while the camera is open. Each step that loads data is
 * followed by waitUntil, because answers arrive after the click returns.
 */
package com.zenrelin.mwms.ui.worker;

import static com.zenrelin.mwms.ui.worker.WorkerScreens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.listview.PullToRefreshListView;
import com.zenrelin.mwms.ui.fragments.WorkerDetailsBasicInfoFragment;
import com.zenrelin.mwms.ui.fragments.WorkerDetailsMeetingFragment;
import com.zenrelin.mwms.ui.fragments.WorkerFragment;
import com.zenrelin.mwms.ui.payroll.PayrollCardAddActivity;
import com.zenrelin.mwms.ui.payroll.PayrollCardAddListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.backend.FaceImages;
import standin.backend.Store;

public class WorkerListActivityTest extends AppTestBase {

    /**
     * Unwraps the ListView inside the pull-to-refresh container and waits until it shows exactly
     * count rows, so callers can index rows straight away.
     */
    private static ListView workers(Activity list, int count) {
        ListView view = ((PullToRefreshListView) list.findViewById(R.id.pull_list_view)).getRefreshableView();
        waitUntil(() -> rows(view).size() == count);
        return view;
    }

    @Test
    public void theTeamsWorkersOpenOnTheirDetailsPages() {
        // LocalDate.toString gives yyyy-MM-dd, so the first seven characters are yyyy-MM, the
        // month format the payroll tab shows.
        String lastMonth = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        // Seeds last month's payroll sheet for team 101 and a line for worker 1003, which the
        // payroll tab must find by default.
        server.store().table("payrollSheets").add(json("{PayRollCode: 'GZ-LAST-101', TeamID: 101, Month: '" + lastMonth + "'}"));
        // The row later expects 实发工资 6940.0, the card amount, not the 7000 total.
        server.store().table("payrolls").add(json("{PayRollCode: 'GZ-LAST-101', WorkerID: 1003, TotalPayAmount: 7000,"
                + " CashPaymentAmount: 0, CardPaymentAmount: 6940}"));

        // Logs in as the team account, opens the 工人管理 tab and taps its worker-list tile.
        click(tab(login("13800000002", "123456"), "工人管理", WorkerFragment.class).findViewById(R.id.ll_worker_list));
        Activity list = nextActivity();
        // Three workers are expected, and row 2 is 李军, with the phone and ID number masked in the
        // list.
        ListView rows = workers(list, 3);
        assertEquals("钢筋班组", text(list, R.id.tv_team_name));
        assertEquals("李军 手机号：138****0003 身份证号：410105****0313", rows(rows).get(2));
        tapRow(rows, 2);

        Activity details = nextActivity();
        assertEquals(WorkerDetailsActivity.class, details.getClass());
        // The details page shows the full ID number, so waiting for it means the worker has
        // loaded.
        waitUntil(() -> "410105197802050313".equals(text(details, R.id.tv_info_basic_idcard_number)));
        assertEquals(Arrays.asList("钢筋班组", "李军", "19780205", "普通工", "13800000003"), Arrays.asList(text(details, R.id.tv_team_name),
                text(details, R.id.et_worker_name), text(details, R.id.et_birthday), text(details, R.id.tv_work_type),
                text(details, R.id.et_cell_phone)));
        // The clock tab opens on the current year.
        click(details.findViewById(R.id.tv_worker_clock));
        assertEquals(LocalDate.now().getYear() + "", text(details, R.id.tv_worker_details_clock_year));
        click(details.findViewById(R.id.tv_worker_payroll));
        assertEquals(lastMonth, text(details, R.id.wage_time_ol));
        ListView wages = details.findViewById(R.id.lv_payroll_worker_manage_list);
        waitUntil(() -> rows(wages).size() == 1);
        assertTrue(rows(wages).get(0), rows(wages).get(0).startsWith("李军工资明细 工资单号 GZ-LAST-101 班组 钢筋班组")
                && rows(wages).get(0).contains("实发工资（元） 6940.0"));

        // The fourth tab shows the meeting page, the other pages of the container hidden.
        click(details.findViewById(R.id.tv_worker_meeting));
        // Collects the simple names of the visible fragments placed in fl_worker_details, so
        // hidden pages do not count.
        List<String> shown = new ArrayList<>();
        for (Fragment page : ((FragmentActivity) details).getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.fl_worker_details && page.isVisible()) {
                shown.add(page.getClass().getSimpleName());
            }
        }
        assertEquals(Arrays.asList(WorkerDetailsMeetingFragment.class.getSimpleName()), shown);

        // A finger on the list's 返回 closes it and opens nothing.
        tap(withText(list.findViewById(R.id.rl_back), "返回"));
        assertTrue(list.isFinishing());
        // No screen was started by closing the list.
        assertNull(started(SCREEN));
    }

    @Test
    public void eachSwitchOfTheDetailsSavesItsSection() {
        Activity main = login("13900000003", "123456");
        // Opens team 101's worker 1003 directly, without going through the list.
        WorkerDetailsActivity.navWorkerDetails(main, 101, 1003);
        FragmentActivity details = (FragmentActivity) nextActivity();
        // The first fragment is the basic-info page, and its user name shows when the worker has
        // loaded.
        WorkerDetailsBasicInfoFragment page = (WorkerDetailsBasicInfoFragment) details.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> "李军".equals(page.getUserName()));
        // Later assertions read this object after each save, so they expect the saved fields to
        // appear in it.
        JsonObject worker = server.store().worker(1003);

        CheckBox other = details.findViewById(R.id.cb_other_edit);
        // The first click opens the section for editing, and the second click at 109 tries to save
        // it.
        click(other);
        type(details.findViewById(R.id.et_contracts_phone), "137");
        click(other);
        // The three-digit phone fails validation with this toast, and a further click is needed
        // before typing again.
        assertEquals("紧急联系人电话格式错误！", toast());
        click(other);
        type(details.findViewById(R.id.et_contracts_phone), "13700000099");
        click(details.findViewById(R.id.ll_disease));
        // Picking 是 in the select dialog is saved as HasBadMedicalHistory 1.
        pick("是");
        click(other);
        waitUntil(() -> "补充信息修改成功".equals(toast()));
        assertEquals("13700000099", Store.text(worker, "UrgentContractPhone"));
        assertEquals(1, Store.integer(worker, "HasBadMedicalHistory"));

        CheckBox credential = details.findViewById(R.id.cb_credential_edit);
        click(credential);
        type(details.findViewById(R.id.et_certification_name), "焊工证");
        click(details.findViewById(R.id.ll_type));
        pick("职业资格证书");
        click(credential);
        waitUntil(() -> "证书及工资卡信息修改成功".equals(toast()));
        // The certificate is saved as the first entry of the PersonalCertifications array.
        assertEquals("焊工证", Store.text(worker.getAsJsonArray("PersonalCertifications").get(0).getAsJsonObject(), "CertificationName"));
        CheckBox bank = details.findViewById(R.id.cb_bank_edit);
        click(bank);
        type(details.findViewById(R.id.et_bank_number), "6217000010001230003");
        click(bank);
        // The bank save is checked in the store rather than through its toast.
        waitUntil(() -> "6217000010001230003".equals(Store.text(worker, "PayRollBankCardNumber")));

        CheckBox face = details.findViewById(R.id.cb_biosignature_edit);
        click(face);
        click(details.findViewById(R.id.iv_face_file_img));
        // Feeds face image 55 to the face camera, and the page's picture string becomes an
        // uploaded image path.
        FaceCamera.recognise(details, FaceImages.png(55));
        waitUntil(() -> page.getPicStr().contains("/obs/image/"));
        click(face);
        // The bank card's answer may come after this one's.
        waitUntil(() -> toasted("人脸信息修改成功"));
        // The face service now identifies the same image as user 1003, so the face was registered
        // under the worker's ID.
        assertEquals("1003", server.faces().identify(FaceImages.png(55)).getAsJsonObject("result").get("user_id").getAsString());

        CheckBox basic = details.findViewById(R.id.cb_basic_edit);
        click(basic);
        type(details.findViewById(R.id.et_address), "河南省郑州市金水区花园路8号");
        click(basic);
        // Saving basic info needs a front ID photo, so the new address alone is refused.
        assertEquals("请拍摄证件正面！", toast());
        click(basic);
        click(details.findViewById(R.id.iv_idcard_front_img));
        // The front of the card carries the name and the back carries 居民身份证, and each photo is
        // answered to the camera that asked for it.
        answerCamera(details, MediaStore.ACTION_IMAGE_CAPTURE, card("李军"));
        click(details.findViewById(R.id.iv_idcard_back_img));
        answerCamera(details, MediaStore.ACTION_IMAGE_CAPTURE, card("居民身份证"));
        waitUntil(() -> !page.getFrantUrl().isEmpty() && !page.getBackUrl().isEmpty());
        click(basic);
        waitUntil(() -> "基本信息修改成功".equals(toast()));
        assertEquals("河南省郑州市金水区花园路8号", Store.text(worker, "Address"));
        // The front photo's upload URL is what is saved as IDCardNumberImg.
        assertEquals(page.getFrantUrl(), Store.text(worker, "IDCardNumberImg"));
    }

    @Test
    public void aPayrollCardReadFromItsPhotoIsSavedAndTheListShowsIt() {
        // Clearing the stored card number makes the card list show 李军 as 无工资卡.
        server.store().worker(1003).addProperty("PayRollBankCardNumber", "");
        click(tab(login("13800000002", "123456"), "工人管理", WorkerFragment.class).findViewById(R.id.ll_worker_list));
        Activity workerList = nextActivity();
        workers(workerList, 3);
        click(workerList.findViewById(R.id.tv_right_btn));
        PayrollCardAddListActivity cards = (PayrollCardAddListActivity) nextActivity();
        ListView rows = cards.findViewById(R.id.ll_payroll_card_list);
        waitUntil(() -> rows(rows).size() == 3);
        assertTrue(rows(rows).get(2), rows(rows).get(2).contains("李军") && rows(rows).get(2).contains("无工资卡"));
        tapRow(rows, 2);

        // Takes the intent that tapping the row started and launches the add screen from it by
        // hand.
        Intent started = next(PayrollCardAddActivity.class);
        PayrollCardAddActivity add = (PayrollCardAddActivity) startActivity(started);
        click(add.findViewById(R.id.iv_payroll_card_img));
        // The photo carries a bank name and number, which recognition writes into the two fields.
        answerCamera(add, MediaStore.ACTION_IMAGE_CAPTURE, card("中国建设银行", "6217000010001234567"));
        EditText number = add.findViewById(R.id.et_payroll_card_number);
        waitUntil(() -> number.length() > 0 && !add.getBankUrl().isEmpty());
        assertEquals("6217000010001234567", number.getText().toString());
        assertEquals("中国建设银行", text(add, R.id.et_payroll_card_bank));
        click(add.findViewById(R.id.btn_confirm));
        waitUntil(add::isFinishing);
        // Confirming finishes the screen with result code 1001.
        assertEquals(1001, shadowOf(add).getResultCode());
        JsonObject worker = server.store().worker(1003);
        assertEquals("6217000010001234567", Store.text(worker, "PayRollBankCardNumber"));
        assertEquals(add.getBankUrl(), Store.text(worker, "PayBankCardImg"));

        // Passes that result back to the card list, which then reloads and shows 有工资卡.
        shadowOf(cards).receiveResult(started, shadowOf(add).getResultCode(), null);
        waitUntil(() -> rows(rows).get(2).contains("有工资卡"));
    }

    @Test
    public void photosTakenWhileTheScreenTurnsAreStillRead() {
        login("13900000003", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayrollCardAddActivity.class).putExtra("workerId", 1003);
        ActivityController<PayrollCardAddActivity> cardScreen = Robolectric.buildActivity(PayrollCardAddActivity.class, intent).setup();
        click(cardScreen.get().findViewById(R.id.iv_payroll_card_img));
        // The camera answer comes after the turn, and the returned activity is the one to check.
        PayrollCardAddActivity add = turnWhileTheCameraIsOpen(cardScreen, card("中国建设银行", "6217000010001234567"));
        waitUntil(() -> "6217000010001234567".equals(text(add, R.id.et_payroll_card_number)) && !add.getBankUrl().isEmpty());

        intent = new Intent(RuntimeEnvironment.getApplication(), WorkerDetailsActivity.class).putExtra("workerId", 1003);
        ActivityController<WorkerDetailsActivity> details = Robolectric.buildActivity(WorkerDetailsActivity.class, intent).setup();
        click(details.get().findViewById(R.id.cb_basic_edit));
        click(details.get().findViewById(R.id.iv_idcard_back_img));
        WorkerDetailsActivity turned = turnWhileTheCameraIsOpen(details, card("居民身份证"));
        // After the turn the basic-info page is found again by its tag "page0".
        WorkerDetailsBasicInfoFragment page = (WorkerDetailsBasicInfoFragment) turned.getSupportFragmentManager().findFragmentByTag("page0");
        waitUntil(() -> !page.getBackUrl().isEmpty());
        // Only the back was photographed, so the front URL stays empty.
        assertEquals("", page.getFrantUrl());
    }
}
