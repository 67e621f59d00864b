/*
 * Checks two personal-info screens against the store. The worker screen gets image URLs for both
 * sides of the ID card and the pay card, served from the object store. It must then show the
 * worker's fields and load all three pictures. The project screen must ask the worker-detail
 * endpoint and still leave its name and phone empty.
 */
package com.zenrelin.mwms.ui.personal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;

import standin.backend.FaceImages;

public class MyInfoDetailsTest extends AppTestBase {

    @Test
    public void workerInfoShowsTheWorkersDetailAndCardPictures() {
        login("13800000001", "123456");
        JsonObject worker = server.store().worker(1001);
        // Each picture is put in the object store and its URL set on the worker record before the
        // screen opens, so the screen's first load sees them.
        for (String picture : Arrays.asList("IDCardNumberImg", "IDCardNumberBackImg", "PayBankCardImg")) {
            server.objects().put("card/" + picture + ".png", FaceImages.png(1001));
            worker.addProperty(picture, server.objects().url("card/" + picture + ".png"));
        }
        WorkerMyInfoDetailsActivity.navToWorkerMyInfoDetails(RuntimeEnvironment.getApplication());
        Activity screen = nextActivity();
        waitUntil(() -> "张伟".equals(text(screen, R.id.tv_Worker_my_info_worker_name)));
        assertEquals("钢筋班组", text(screen, R.id.tv_Worker_my_info_team_name));
        assertEquals("男", text(screen, R.id.tv_Worker_my_info_gender));
        // The expected age counts whole years only: the current year minus the birth year 1985,
        // without regard to whether the birthday has passed.
        assertEquals(String.valueOf(LocalDate.now().getYear() - 1985), text(screen, R.id.tv_Worker_my_info_age));
        assertEquals("1002", text(screen, R.id.tv_Worker_my_info_work_type_code));
        assertEquals("13800000001", text(screen, R.id.tv_Worker_my_info_cell_phone));
        assertEquals("110105198503120119", text(screen, R.id.tv_Worker_my_info_idcard_number));
        assertEquals("6222020200112201001", text(screen, R.id.tv_Worker_my_info_payroll_bank_number));
        for (int picture : new int[]{R.id.tv_Worker_my_info_idcard_img, R.id.tv_Worker_my_info_idcard_back_img, R.id.tv_Worker_my_info_pay_bank_card}) {
            // The images load asynchronously, so each view is polled until it has a drawable.
            waitUntil(() -> ((ImageView) screen.findViewById(picture)).getDrawable() != null);
        }
    }

    @Test
    public void projectInfoAsksTheDetailAndLeavesItsFieldsAsTheCodeDoes() {
        login("13800000001", "123456");
        // Counting earlier answers first lets the wait detect the request this screen makes.
        int asked = server.api().answered("app/worker.do?Detail");
        ProMyInfoDetailsActivity.navToProMyInfoDetails(RuntimeEnvironment.getApplication());
        Activity screen = nextActivity();
        waitUntil(() -> server.api().answered("app/worker.do?Detail") > asked);
        // settle lets any work queued after the answer finish, so the empty texts show the screen
        // left the fields unfilled rather than not yet filled.
        settle();
        assertEquals("", text(screen, R.id.tv_pro_my_info_name));
        assertEquals("", text(screen, R.id.tv_pro_my_info_phone));
    }
}
