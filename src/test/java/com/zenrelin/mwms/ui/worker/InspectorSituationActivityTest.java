/*
 * Covers the inspection result form: a team picked from a dialog, a compliance choice from a
 * spinner, and free-text problem and advice fields. The first test reaches the form through a face
 * scan and the worker info screen, saves it, and checks the stored inspection record before
 * returning to the main screen. The second test opens the form directly and submits it repeatedly,
 * so each validation message appears in the order the form checks them.
 */
package com.zenrelin.mwms.ui.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;
import com.zenrelin.mwms.ui.Main2Activity;
import com.zenrelin.mwms.ui.fragments.Inspection;
import com.zenrelin.mwms.widget.dialog.SuccessDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.backend.FaceImages;
import standin.backend.Store;

public class InspectorSituationActivityTest extends AppTestBase {

    @Test
    public void theInspectorRecordsTheResultOfTheScannedWorker() {
        // Recognising worker 1003's face in the inspection tab opens the info screen for that
        // worker.
        FaceCamera.recognise(Inspection.openTab(), FaceImages.png(1003));
        Activity info = nextActivity();
        waitUntil(() -> "李军".equals(text(info, R.id.tv_inspector_worker_name)));
        click(info.findViewById(R.id.btn_inspector_worker_next));
        Activity situation = nextActivity();

        pickTeam(situation, 0, "钢筋班组");
        ((Spinner) situation.findViewById(R.id.spn_inspector_situation_normal)).setSelection(2);
        type(situation.findViewById(R.id.tv_inspector_situation_problem), "脚手架作业未系安全带");
        type(situation.findViewById(R.id.tv_inspector_situation_advise), "立即整改并进行安全教育");
        click(situation.findViewById(R.id.btn_inspector_situation));

        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        assertTrue(dialog().contains("督查已完成"));
        JsonObject record = Inspection.lastRecord(server);
        // Joining the fields lets one assertion show them all on failure. State 3 and worker 1003
        // come from the scan, and team 101 comes from picking the first team.
        assertEquals("true 3 1003 101 true 脚手架作业未系安全带 立即整改并进行安全教育", String.join(" ",
                Store.text(record, "Finished"), Store.text(record, "State"), Store.text(record, "ExamineeWorkerId"),
                Store.text(record, "TeamId"), Store.text(record, "IsNormal"), Store.text(record, "Problem"),
                Store.text(record, "Advise")));
        clickInDialog("确定");
        next(Main2Activity.class);
    }

    @Test
    public void theResultIsCheckedBeforeItIsSaved() {
        login("13900000003", "123456");
        // No inspection record exists for these arguments, so once every local check passes the
        // server refuses the save, which the last toast reports.
        InspectorSituationActivity.navInspectorSituation(RuntimeEnvironment.getApplication(), 1, 0, 7);
        Activity situation = nextActivity();
        EditText problem = situation.findViewById(R.id.tv_inspector_situation_problem);
        EditText advise = situation.findViewById(R.id.tv_inspector_situation_advise);
        View submit = situation.findViewById(R.id.btn_inspector_situation);
        // 501 characters is one over the limit, and the first 500 of the same array give a value
        // exactly at the limit.
        char[] tooLong = new char[501];
        Arrays.fill(tooLong, '错');

        type(advise, new String(tooLong));
        // The order checked is advice length, then problem length, then team, then compliance;
        // each step fixes one field so the next check can be reached.
        click(submit);
        assertEquals("处理意见长度最大为500！", toast());
        type(advise, new String(tooLong, 0, 500));
        type(problem, new String(tooLong));
        click(submit);
        assertEquals("问题描述长度最大为500！", toast());
        type(problem, new String(tooLong, 0, 500));
        click(submit);
        assertEquals("请设置所督查的班组！", toast());
        pickTeam(situation, 1, "木工班组");
        click(submit);
        assertEquals("请设置合规情况！", toast());
        ((Spinner) situation.findViewById(R.id.spn_inspector_situation_normal)).setSelection(1);
        click(submit);
        waitUntil(() -> "督查记录不存在".equals(toast()));
    }

    /** Opens the team picker and taps a team of the first section (一标段: 钢筋班组, 木工班组). */
    private static void pickTeam(Activity situation, int child, String team) {
        click(situation.findViewById(R.id.ll_inspector_situation_team_select));
        tapChild(ShadowDialog.getLatestDialog().findViewById(R.id.expand_listView), 0, child);
        assertEquals(team, text(situation, R.id.tv_inspector_situation_team));
    }
}
