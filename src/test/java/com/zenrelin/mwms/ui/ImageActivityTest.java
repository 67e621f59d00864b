/*
 * Checks that the image screen loads a picture from an object-store url, shows the title it was
 * given, and finishes when back is pressed.
 */
package com.zenrelin.mwms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.zenrelin.mwms.AppTestBase;
import com.zenrelin.mwms.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.backend.FaceImages;

public class ImageActivityTest extends AppTestBase {

    @Test
    public void showsTheImageOfTheUrlWithItsTitleUntilBack() {
        // Puts the PNG in the server's object store first so the url serves real image bytes.
        server.objects().put("meeting/scene.png", FaceImages.png(1001));
        ImageActivity.navToImage(RuntimeEnvironment.getApplication(), server.objects().url("meeting/scene.png"), "现场照片");
        Activity screen = nextActivity();
        ImageView photo = screen.findViewById(R.id.photo_view);
        // The picture loads asynchronously, so the test waits until the view has a drawable.
        waitUntil(() -> photo.getDrawable() != null);
        assertEquals("现场照片", text(screen, R.id.image_show_title));
        click(screen.findViewById(R.id.btn_back));
        assertTrue(screen.isFinishing());
    }
}
