package com.zenrelin.mwms.facedistinguish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenrelin.mwms.AppTestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Test helper: plays the device's part in a face recognition the app started from a screen — the
 * camera app writes the photo where DetectLoginActivity asked and returns OK; the recognition's
 * answer then goes back to the screen that asked for it.
 */
public final class FaceCamera {

    private FaceCamera() {
    }

    /** Runs the face screen the host started with the photo and hands its result back to the host; returns the camera request. */
    public static Intent recognise(Activity host, byte[] photo) {
        Intent[] started = new Intent[1];
        AppTestBase.waitUntil(() -> (started[0] = AppTestBase.nextStartedScreen()) != null);
        Activity face = AppTestBase.startActivity(started[0]);
        Intent camera = shadowOf(face).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera app writes through the FileProvider's external_files root (a content
        // resolver's stream can't be closed under Robolectric without opening java.io).
        Uri uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.zenrelin.mwms.fileprovider", uri.getAuthority());
        try (OutputStream out = new FileOutputStream(new File(face.getExternalFilesDir(null), uri.getLastPathSegment()))) {
            out.write(photo);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadowOf(face).receiveResult(camera, Activity.RESULT_OK, new Intent());
        AppTestBase.waitUntil(face::isFinishing);
        shadowOf(host).receiveResult(started[0], shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        AppTestBase.idle();
        return camera;
    }
}
