/*
 * Tests the first step of entering a worker: front and back ID card photos are read into the form,
 * a face is captured, and confirming stores the worker and registers the face. Camera requests are
 * answered with images built by card() from text lines, so the recognised fields come from
 * ID_CARD. Other tests submit an incomplete form to reach each validation toast in turn, and
 * return a photo across a screen rotation.
 */
package com.zenrelin.mwms.ui.worker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.facedistinguish.FaceCamera;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;

import standin.backend.FaceImages;
import standin.backend.Store;

public class WorkerBasicInfoActivityTest extends AppTestBase {

    /**
     * The lines of a card's front face, whose birth date the form expects back as yyyyMMdd.
     */
    static final String[] ID_CARD = {"姓名 陈小明", "性别 男 民族 汉", "出生 1990年5月8日",
            "住址 上海市浦东新区世纪大道100号", "公民身份号码 310115199005080011"};

    private WorkerBasicInfoActivity open() {
        Activity main = login("13800000002", "123456");
        click(main.findViewById(R.id.ll_worker_entry));
        return (WorkerBasicInfoActivity) nextActivity();
    }

    @Test
    public void theIdCardIsReadTheWorkerStoredAndTheNextStepOpens() {
        WorkerBasicInfoActivity screen = open();
        click(screen.findViewById(R.id.fl_idcard_face));
        answerCamera(screen, MediaStore.ACTION_IMAGE_CAPTURE, card(ID_CARD));
        click(screen.findViewById(R.id.fl_idcard_back));
        answerCamera(screen, MediaStore.ACTION_IMAGE_CAPTURE, card("中华人民共和国", "居民身份证"));
        click(screen.findViewById(R.id.ll_start));
        FaceCamera.recognise(screen, FaceImages.png(77));
        // Recognition and uploads finish asynchronously, so the test waits for the ID number and
        // all three stored image references.
        waitUntil(() -> text(screen, R.id.et_id_card).length() > 0 && !screen.getPicStr().isEmpty()
                && !screen.getFrantUrl().isEmpty() && !screen.getBackUrl().isEmpty());
        assertEquals(Arrays.asList("陈小明", "男", "19900508", "上海市浦东新区世纪大道100号", "汉", "310115199005080011"),
                Arrays.asList(text(screen, R.id.et_user_name), text(screen, R.id.et_user_sex), text(screen, R.id.et_birthday),
                        text(screen, R.id.et_address), text(screen, R.id.et_nation), text(screen, R.id.et_id_card)));

        click(screen.findViewById(R.id.btn_confirm));
        waitUntil(() -> dialog().contains("工人基本信息提交成功!"));
        JsonObject worker = server.store().find("workers", "IDCardNumber", "310115199005080011");
        assertEquals("陈小明", Store.text(worker, "WorkerName"));
        assertEquals(screen.getFrantUrl(), Store.text(worker, "IDCardNumberImg"));
        assertEquals(screen.getPicStr(), Store.text(worker, "FaceFIle"));
        // Identifying the same face returns the stored worker ID as user_id, which links the face
        // service entry to this record.
        assertEquals(Store.text(worker, "ID"), server.faces().identify(FaceImages.png(77))
                .getAsJsonObject("result").get("user_id").getAsString());

        clickInDialog("下一步");
        assertEquals(Store.integer(worker, "ID"), next(WorkerOtherMsgActivity.class).getIntExtra("workerId", 0));
    }

    @Test
    public void theFormIsCheckedBeforeItIsSent() {
        WorkerBasicInfoActivity screen = open();
        click(screen.findViewById(R.id.fl_idcard_face));
        // An image without ID card text fails recognition and leaves the form empty for the checks
        // below.
        answerCamera(screen, MediaStore.ACTION_IMAGE_CAPTURE, card("这不是身份证"));
        waitUntil(() -> "识别失败".equals(toast()));

        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请输入用户名！", toast());
        type(screen.findViewById(R.id.et_user_name), "陈小明");
        type(screen.findViewById(R.id.et_user_sex), "男");
        // A birth on January 1st seventeen years ago is under 18, so the age check rejects it.
        type(screen.findViewById(R.id.et_birthday), (LocalDate.now().getYear() - 17) + "0101");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("严禁雇佣未满18岁未成年人及60岁以上农民工", toast());
        type(screen.findViewById(R.id.et_birthday), "19900508");
        type(screen.findViewById(R.id.et_address), "上海市");
        type(screen.findViewById(R.id.et_nation), "汉");
        // Seventeen digits, one short of an 18-digit ID number.
        type(screen.findViewById(R.id.et_id_card), "31011519900508001");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("身份证号格式错误！", toast());
        type(screen.findViewById(R.id.et_id_card), "310115199005080011");
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请进行人脸识别！", toast());
        // None of the rejected submissions stored a worker with this ID number.
        assertEquals(null, server.store().find("workers", "IDCardNumber", "310115199005080011"));
    }

    @Test
    public void anIdCardPhotoTakenWhileTheScreenTurnsIsStillRead() {
        login("13800000002", "123456");
        ActivityController<WorkerBasicInfoActivity> controller = Robolectric.buildActivity(WorkerBasicInfoActivity.class).setup();
        click(controller.get().findViewById(R.id.fl_idcard_face));
        // The front photo's result arrives after a rotation, and the returned screen is the new
        // instance, which must still read it.
        WorkerBasicInfoActivity screen = turnWhileTheCameraIsOpen(controller, card(ID_CARD));
        waitUntil(() -> text(screen, R.id.et_id_card).length() > 0 && !screen.getFrantUrl().isEmpty());
        assertEquals("310115199005080011", text(screen, R.id.et_id_card));
        // Only the front was photographed, so the back URL stays empty.
        assertEquals("", screen.getBackUrl());
    }
}
