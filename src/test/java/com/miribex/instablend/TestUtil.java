package com.miribex.instablend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Helpers shared by the tests: photos of our own, and waiting for the app's background work. */
public final class TestUtil {
    private TestUtil() {
    }

    /** Runs the main looper until the condition holds; the app decodes and saves off the main thread. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A w x h photo: left half red, right half blue, a green square in the top-left quarter. */
    public static Bitmap photo(int w, int h) {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        Paint p = new Paint();
        p.setColor(Color.RED);
        c.drawRect(0, 0, w / 2f, h, p);
        p.setColor(Color.BLUE);
        c.drawRect(w / 2f, 0, w, h, p);
        p.setColor(Color.GREEN);
        c.drawRect(w / 8f, h / 8f, w * 3 / 8f, h * 3 / 8f, p);
        return bmp;
    }

    /** That photo as a JPEG file, by its file uri. */
    public static Uri photoFile(File dir, int w, int h) throws Exception {
        File f = File.createTempFile("photo", ".jpg", dir);
        FileOutputStream out = new FileOutputStream(f);
        photo(w, h).compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        return Uri.fromFile(f);
    }
}
