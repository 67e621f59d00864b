// Stand-in for the face recognition cloud: made-up face pictures for seeded workers (and a test's "camera photo" of one).
package standin.backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.SplittableRandom;

public final class FaceImages {

    private static final int GRID = 8;
    private static final int BLOCK = 12;

    private FaceImages() {
    }

    /**
     * A 96×96 PNG of 8×8 solid blocks whose colours come from the worker id: the same id, the same
     * picture; two ids' pictures score about 60 against each other, far below the face cloud's 80.
     */
    public static byte[] png(int workerId) {
        SplittableRandom random = new SplittableRandom(workerId);
        BufferedImage image = new BufferedImage(GRID * BLOCK, GRID * BLOCK, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        for (int i = 0; i < GRID * GRID; i++) {
            int bits = random.nextInt(8);
            g.setColor(new Color((bits & 1) != 0 ? 230 : 25, (bits & 2) != 0 ? 230 : 25, (bits & 4) != 0 ? 230 : 25));
            g.fillRect(i % GRID * BLOCK, i / GRID * BLOCK, BLOCK, BLOCK);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
