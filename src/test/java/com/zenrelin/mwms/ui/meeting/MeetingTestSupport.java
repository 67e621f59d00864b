package com.zenrelin.mwms.ui.meeting;

import static com.zenrelin.mwms.AppTestBase.clickText;
import static com.zenrelin.mwms.AppTestBase.login;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.ui.fragments.MeetingFragment;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the meeting tests share: the 班前会 tab, a finger's swipe, a camera that writes a photo. */
public final class MeetingTestSupport {

    private MeetingTestSupport() {
    }

    /** Logs in and opens the 班前会 tab; returns the tab's view. */
    public static View openMeetingTab(String phone) {
        Activity main = login(phone, "123456");
        clickText(main.findViewById(R.id.tab_bar), "班前会");
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeetingFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no 班前会 tab");
    }

    /** A vertical finger swipe over the view, from one y to another (the main looper is not run). */
    public static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float step = fromY > toY ? -30 : 30;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, fromY + step, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    /** The next intent the activity started for a result with this action (earlier starts are skipped). */
    public static Intent startedForResult(Activity activity, String action) {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (action.equals(started.intent.getAction())) {
                return started.intent;
            }
        }
        throw new AssertionError("nothing started for " + action);
    }

    /** Plays the camera app: writes the picture where the capture intent asks for it. */
    public static void takePhoto(Intent capture, byte[] picture) throws IOException {
        Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
    }
}
