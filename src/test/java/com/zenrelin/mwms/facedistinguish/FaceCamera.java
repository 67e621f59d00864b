package com.zenrelin.mwms.facedistinguish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.zenrelin.mwms.AppTestBase;

/**
 * Test helper: plays the device's part in a face recognition the app started from a screen — the
 * camera app writes the photo where DetectLoginActivity asked and returns OK; the recognition's
 * answer then goes back to the screen that asked for it.
 */
public final class FaceCamera {

    private FaceCamera() {
    }

    /**
     * Runs the face screen the host started with the photo (null: the camera is cancelled) and hands
     * its result back to the host; returns the camera request.
     */
    public static Intent recognise(Activity host, byte[] photo) {
        Intent started = AppTestBase.next(AppTestBase.SCREEN);
        Activity face = AppTestBase.startActivity(started);
        Intent camera = AppTestBase.answerCamera(face, MediaStore.ACTION_IMAGE_CAPTURE, photo);
        AppTestBase.waitUntil(face::isFinishing);
        shadowOf(host).receiveResult(started, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        AppTestBase.idle();
        return camera;
    }
}
