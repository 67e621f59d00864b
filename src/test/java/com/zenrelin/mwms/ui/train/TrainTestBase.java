package com.zenrelin.mwms.ui.train;

import android.widget.VideoView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.service.DeviceLocation;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The training screens as the team leader 王强 (UserID 2) uses them: the device's place, records
 * in the stand-in, the videos.
 */
abstract class TrainTestBase extends AppTestBase {

    static final String ADDRESS = "南京市建邺区江东中路100号";

    static void loginLeader() {
        login("13800000002", "123456");
    }

    /** Logs in and opens the training menu, as ActivityBridge.goTrainMenuActivity() does. */
    static TrainMenuActivity openMenu() {
        loginLeader();
        TrainMenuActivity menu = Robolectric.buildActivity(TrainMenuActivity.class).setup().get();
        idle();
        return menu;
    }

    /** The device's position: a GPS fix at 118.73,32.0 that the geocoder finds at ADDRESS. */
    static void placeDevice() {
        DeviceLocation.moveTo(32.0, 118.73, ADDRESS);
    }

    /** Adds a record of the user's in the stand-in: the training, its state, signed-up workers (passed or not). */
    JsonObject addRecord(int trainId, int state, int... workers) {
        JsonObject record = new JsonObject();
        record.addProperty("TrainId", trainId);
        record.addProperty("UserID", 2);
        record.addProperty("Time", "2024-06-01 09:00");
        record.addProperty("Address", ADDRESS);
        record.addProperty("State", state);
        record.addProperty("ScenePicture", "");
        JsonArray signUps = new JsonArray();
        for (int worker : workers) {
            JsonObject signUp = new JsonObject();
            signUp.addProperty("WorkerID", worker);
            signUp.addProperty("State", state == 2 ? 1 : 0);
            signUps.add(signUp);
        }
        record.add("SignUps", signUps);
        synchronized (server.store()) {
            return server.store().add("trainRecords", "RecordId", record);
        }
    }

    /** Ends the video now playing in the view, as the media player would. */
    static void endVideo(VideoView video) {
        ((ShadowVideoView) Shadow.extract(video)).getOnCompletionListener().onCompletion(null);
        idle();
    }

    static String videoPath(VideoView video) {
        return ((ShadowVideoView) Shadow.extract(video)).getVideoPath();
    }

    /** The stand-in's copy of a record. */
    JsonObject record(int recordId) {
        synchronized (server.store()) {
            return server.store().find("trainRecords", "RecordId", recordId).deepCopy();
        }
    }
}
