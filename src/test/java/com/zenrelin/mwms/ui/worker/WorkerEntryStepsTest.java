/*
 * Each test opens one step through its static navigation helper and fills the form through the UI.
 * It first triggers a validation toast, then checks what the server store holds for the worker and
 * which screen starts next. Options are chosen from dialogs by their text with WorkerScreens.pick.
 * The entry step runs under two accounts: one picks a team and sees the contract number, the other
 * goes on to a real-name check shown in a WebView.
 */
package com.zenrelin.mwms.ui.worker;

import static com.zenrelin.mwms.ui.worker.WorkerScreens.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.Store;

/**
 * Steps 2 to 4 of a new worker's entry, each opened as the step before opens it, for the seeded
 * worker 1013 who is registered but not on site.
 */
public class WorkerEntryStepsTest extends AppTestBase {

    /**
     * Looks the worker up in the server store at each call, so each assertion reads whatever the
     * latest submission wrote.
     */
    private JsonObject worker() {
        return server.store().worker(1013);
    }

    @Test
    public void otherInformationIsStoredAndTheCertificateStepOpens() {
        Activity main = login("13800000002", "123456");
        WorkerOtherMsgActivity.navOther(main, 1013, "钱进");
        Activity screen = nextActivity();
        click(screen.findViewById(R.id.ll_political));
        pick("共青团员");
        click(screen.findViewById(R.id.ll_education));
        pick("高中");
        type(screen.findViewById(R.id.et_user_contacts), "钱母");
        // Ten digits, one short of a mobile number, so the contact phone check rejects it.
        type(screen.findViewById(R.id.et_contracts_phone), "1370000001");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("紧急联系人电话格式错误！", toast());

        type(screen.findViewById(R.id.et_contracts_phone), "13700000013");
        click(screen.findViewById(R.id.btn_confirm));
        waitUntil(() -> dialog().contains("工人补充信息提交成功!"));
        // The picked labels are stored as codes: this political status as 2 and this education
        // level as 2.
        assertEquals(2, Store.integer(worker(), "PoliticsType"));
        assertEquals(2, Store.integer(worker(), "CultureLevelType"));
        assertEquals("13700000013", Store.text(worker(), "UrgentContractPhone"));
        clickInDialog("下一步");
        assertEquals(1013, next(WorkerCredentialActivity.class).getIntExtra("workerId", 0));
    }

    @Test
    public void aCertificateNeedsItsTypeAndIsStoredWithTheBankCard() {
        Activity main = login("13800000002", "123456");
        WorkerCredentialActivity.navCredential(main, 1013, "钱进");
        Activity screen = nextActivity();
        type(screen.findViewById(R.id.et_certification_name), "低压电工作业证");
        // Only the name is filled, so the missing certificate type is the first check to fail.
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请选择证书类型！", toast());

        click(screen.findViewById(R.id.ll_type));
        pick("特种作业操作证");
        click(screen.findViewById(R.id.ll_grade));
        pick("中级");
        type(screen.findViewById(R.id.et_certifications_code), "T340104199603201519");
        type(screen.findViewById(R.id.et_bank_number), "6217000010001234567");
        type(screen.findViewById(R.id.et_bank_name), "中国建设银行");
        click(screen.findViewById(R.id.btn_confirm));
        waitUntil(() -> dialog().contains("工人证书信息提交成功!"));
        assertEquals("6217000010001234567", Store.text(worker(), "PayRollBankCardNumber"));
        JsonObject certification = worker().getAsJsonArray("PersonalCertifications").get(0).getAsJsonObject();
        assertEquals("低压电工作业证", Store.text(certification, "CertificationName"));
        // The chosen type is stored as the code string "0" and the intermediate grade as level 1.
        assertEquals("0", Store.text(certification, "CertificationTypeCode"));
        assertEquals(1, Store.integer(certification, "CertificationLevelType"));
        clickInDialog("下一步");
        next(WorkerEntryActivity.class);
    }

    @Test
    public void theWorkerEntersTheChosenTeamAndTheContractNumberShows() {
        Activity main = login("13900000003", "123456");
        WorkerEntryActivity.navEntry(main, 1013, "钱进");
        WorkerEntryActivity screen = (WorkerEntryActivity) nextActivity();
        // The work types, then the worker's stored phone, are loaded first; the teams beside them.
        TextView phone = screen.findViewById(R.id.et_user_phone);
        // Waits until the stored phone fills the field and the screen's items are loaded, so the
        // team picker below has entries.
        waitUntil(() -> "13800000013".contentEquals(phone.getText()) && screen.items != null);
        assertEquals("普通工", text(screen, R.id.tv_worker_type));
        click(screen.findViewById(R.id.ll_work_name));
        pick("木工班组");
        // Ten digits again, rejected before anything is sent.
        type(screen.findViewById(R.id.et_user_phone), "1380000001");
        click(screen.findViewById(R.id.btn_entry_confirm));
        assertEquals("手机号错误，请输入正确手机号！", toast());

        type(screen.findViewById(R.id.et_user_phone), "13800000013");
        click(screen.findViewById(R.id.btn_entry_confirm));
        TextView contract = screen.findViewById(R.id.tv_contract_number);
        waitUntil(() -> contract.length() > 0);
        String today = LocalDate.now().toString();
        // The contract number is HT, then today's date without dashes, then the worker ID, for
        // example HT + yyyyMMdd + 1013.
        assertEquals("HT" + today.replace("-", "") + "1013", contract.getText().toString());
        assertEquals("钱进已入场木工班组", text(screen, R.id.tv_entry_user_name));
        // Team 102 is the picked team, and work type code 1001 is the preselected default shown
        // earlier.
        assertEquals(102, Store.integer(worker(), "TeamID"));
        assertEquals(today, Store.text(worker(), "EnterDate"));
        assertEquals("1001", Store.text(worker(), "WorkTypeCode"));
        assertEquals("13800000013", Store.text(worker(), "CellPhone"));
    }

    @Test
    public void aTeamLeadersWorkerEntersTheLeadersTeamAndIsVerifiedByRealName() throws IOException {
        Activity main = login("13800000002", "123456");
        WorkerEntryActivity.navEntry(main, 1013, "钱进");
        WorkerEntryActivity screen = (WorkerEntryActivity) nextActivity();
        // The work types, then the worker's stored phone, are loaded first.
        TextView phone = screen.findViewById(R.id.et_user_phone);
        waitUntil(() -> "13800000013".contentEquals(phone.getText()));
        assertEquals("普通工", text(screen, R.id.tv_worker_type));
        // The team and its leader are the leader's own: their rows are hidden.
        assertFalse(screen.findViewById(R.id.tv_entry_team_name).isShown()
                || screen.findViewById(R.id.tv_entry_team_leader_name).isShown()
                || screen.findViewById(R.id.tv_entry_team_leader_phone).isShown());
        // A phone that differs from the stored one, and the real-name record below shows this
        // number was sent.
        type(screen.findViewById(R.id.et_user_phone), "13800000014");
        click(screen.findViewById(R.id.btn_entry_confirm));
        waitUntil(() -> dialog().contains("工人钱进成功进场，合同已生成!\n将进行契约锁实名认证"));
        // The stored team is 101 even though no team was picked.
        assertEquals(101, Store.integer(worker(), "TeamID"));

        clickInDialog("确定");
        // The intent is kept so the real-name screen's result can later be handed back to the
        // entry screen.
        Intent started = next(QysRealnameActivity.class);
        Activity realName = startActivity(started);
        WebView page = realName.findViewById(R.id.wv_qys_realname);
        // The page loads asynchronously, and its URL must match the one in the first qysAuths row.
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        JsonObject auth = server.store().rows("qysAuths").get(0);
        assertEquals(Store.text(auth, "Url"), shadowOf(page).getLastLoadedUrl());
        assertEquals("13800000014", Store.text(auth, "Phone"));
        // The served page; until the worker completes it there, the check fails and the screen stays.
        String html = fetch("GET", shadowOf(page).getLastLoadedUrl());
        assertTrue(html, html.contains("钱进") && html.contains("13800000014"));
        click(realName.findViewById(R.id.btn_confirm));
        waitUntil(() -> toasted("工人尚未完成实名认证"));
        assertFalse(realName.isFinishing());
        assertFalse(worker().get("QysRealNameState").getAsBoolean());

        // The worker's part on the page: its button posts the page's form.
        Matcher form = Pattern.compile("<form method=\"post\" action=\"/([^\"]+)\"").matcher(html);
        assertTrue(html, form.find());
        fetch("POST", server.url() + form.group(1));
        click(realName.findViewById(R.id.btn_confirm));
        // The passed check finishes the real-name screen, and the stored flag turns true.
        waitUntil(realName::isFinishing);
        assertEquals("实名认证成功", toast());
        assertTrue(worker().get("QysRealNameState").getAsBoolean());

        // The passed check closes the entry steps and starts the next worker's first step.
        shadowOf(screen).receiveResult(started, shadowOf(realName).getResultCode(), null);
        // The entry screen finishes once it gets the real-name screen's own result code.
        assertTrue(screen.isFinishing());
        next(WorkerBasicInfoActivity.class);
    }

    @Test
    public void aBankCardPhotoTakenWhileTheScreenTurnsIsStillUploaded() {
        login("13800000002", "123456");
        // The workerId extra gives the credential screen the worker that the upload belongs to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkerCredentialActivity.class).putExtra("workerId", 1013);
        ActivityController<WorkerCredentialActivity> controller = Robolectric.buildActivity(WorkerCredentialActivity.class, intent).setup();
        click(controller.get().findViewById(R.id.iv_bank_card_img));
        // The bank-card photo's result arrives on the recreated screen, which must still upload
        // it.
        WorkerCredentialActivity screen = turnWhileTheCameraIsOpen(controller, card("中国建设银行"));
        waitUntil(() -> !screen.getBankUrl().isEmpty());
        // Only the bank card was photographed, so no certificate image URL is set.
        assertEquals("", screen.getCertificationUrl());
    }
}
