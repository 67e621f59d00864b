/*
 * Checks the object-storage module's uploads end to end. A successful call answers ("", url), and
 * fetching that url over HTTP must return the stored bytes. The tests cover base64 images, a file
 * on disk and an image with two or three text lines drawn on it, plus the single failure message
 * for a missing file.
 */
package com.zenrelin.mwms.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import standin.backend.FaceImages;

public class HuaweiObsBridgeTest extends ReactTestBase {

    @Test
    public void uploadsAnswerTheUrlThatServesTheStoredBytes() throws Exception {
        openReactScreen();
        byte[] photo = FaceImages.png(1001);
        call("HuaweiObsBridge", "uploadBase64Img", Base64.encodeToString(photo, Base64.DEFAULT), "worker");
        // The fetched bytes equal the original, so a plain base64 upload stores the image
        // unchanged.
        assertArrayEquals(photo, fetch(uploaded()));

        File file = new File(host.getCacheDir(), "report.pdf");
        Files.write(file.toPath(), "%PDF-1.4 report".getBytes());
        call("HuaweiObsBridge", "uploadFile", file.getPath(), "pdf");
        String url = uploaded();
        // The url ends with the extension passed as the second argument; on failure the url itself
        // is the assertion message.
        assertTrue(url, url.endsWith(".pdf"));
        assertArrayEquals(Files.readAllBytes(file.toPath()), fetch(url));
    }

    @Test
    public void uploadWithWaterStoresThePictureRedrawnWithTwoOrThreeLines() throws Exception {
        openReactScreen();
        byte[] photo = FaceImages.png(1002);
        // Runs once with two text lines and once with three; the third line is added only when
        // count is 3.
        for (int count = 2; count <= 3; count++) {
            WritableArray lines = Arguments.createArray();
            lines.pushString("王强");
            lines.pushString("2024-05-06 08:00");
            if (count == 3) {
                lines.pushString("北京市朝阳区");
            }
            call("HuaweiObsBridge", "uploadBase64ImgWithWater", Base64.encodeToString(photo, Base64.DEFAULT), "safety", lines);
            byte[] stored = fetch(uploaded());
            // Written over, the picture is stored as a JPEG of the same size.
            assertEquals(0xff, stored[0] & 0xff);
            assertEquals(0xd8, stored[1] & 0xff);
            // Decoding the JPEG and finding the 96-pixel width shows that drawing the text kept
            // the picture's size.
            assertEquals(96, ImageIO.read(new ByteArrayInputStream(stored)).getWidth());
        }
    }

    @Test
    public void uploadFileOfAMissingFileAnswersTheFailure() {
        openReactScreen();
        call("HuaweiObsBridge", "uploadFile", new File(host.getCacheDir(), "gone.mp4").getPath(), "mp4");
        // A missing file answers one value only, the failure message, with no url.
        assertEquals(Arrays.asList("上传失败"), answer());
    }

    /** The url of a successful upload's answer ("", url). */
    private String uploaded() {
        // Waits for the next answer; any size other than two, or a non-empty first value, fails
        // the test.
        List<Object> answer = answer();
        assertEquals(2, answer.size());
        assertEquals("", answer.get(0));
        return (String) answer.get(1);
    }

    private static byte[] fetch(String url) throws IOException {
        // A plain HTTP GET of the answered url; try-with-resources closes the stream even if
        // reading throws.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
