/*
 * Drives CropActivity under Robolectric through three ways in: a gallery pick and a camera capture
 * through HomeActivity, and a direct start on the swap bitmap. Each test waits for the crop
 * fragment to lay out, drags the frame's corner with cropTopLeftQuarter and presses a button. It
 * then checks the swap bitmap, the result and the next started activity. open sets act and root
 * for the helpers.
 */
package com.miribex.instablend.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.miribex.instablend.R;
import com.miribex.instablend.TestUtil;
import com.miribex.instablend.application.InstaBlendApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    CropActivity act;
    ViewGroup root;

    /** Opens the crop screen with the given Intent and waits for its crop view (root's child 0; 1 is cancel and OK). */
    void open(Intent started) throws Exception {
        act = Robolectric.buildActivity(CropActivity.class, started).setup().get();
        TestUtil.idleUntil(() -> {
            android.support.v4.app.Fragment f = act.getSupportFragmentManager().findFragmentById(R.id.frm_container);
            // support-v4 wraps the fragment's own view in a frame.
            root = f == null || f.getView() == null ? null : (ViewGroup) ((ViewGroup) f.getView()).getChildAt(0);
            // A width above 0 means the crop view has been laid out, so touch coordinates computed
            // from its size are valid.
            return root != null && root.getChildAt(0).getWidth() > 0;
        });
    }

    Intent crop() {
        return new Intent(RuntimeEnvironment.getApplication(), CropActivity.class);
    }

    void button(int i) {
        ((ViewGroup) root.getChildAt(1)).getChildAt(i).performClick();
    }

    /** Drags the frame's bottom-right corner of a w x h picture to the middle, then presses OK. */
    void cropTopLeftQuarter(int w, int h) {
        View v = root.getChildAt(0);
        // This is the padding on both sides, and the picture is fitted into what is left. Example:
        // a 480 x 800 view with no padding and a 200 x 100 picture gives s = min(2.4, 8) = 2.4.
        int p = 2 * v.getPaddingLeft();
        float s = Math.min((v.getWidth() - p) / (float) w, (v.getHeight() - p) / (float) h);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // The picture is centered, so its bottom-right corner sits half its shown size to the
        // right of and below the center; the test relies on the frame starting over the whole
        // picture.
        TouchEditActivityTest.touch(v, MotionEvent.ACTION_DOWN, x + w * s / 2, y + h * s / 2);
        TouchEditActivityTest.touch(v, MotionEvent.ACTION_MOVE, x, y);
        TouchEditActivityTest.touch(v, MotionEvent.ACTION_UP, x, y);
        button(1);
    }

    /** The swap bitmap is the w x h top-left quarter (the photo's green square in its middle) and goes to the blend. */
    void assertCroppedToBlend(int w, int h) {
        Bitmap out = InstaBlendApplication.getSwapBitmap();
        assertEquals(w, out.getWidth());
        assertEquals(h, out.getHeight());
        int mid = out.getPixel(w / 2, h / 2), corner = out.getPixel(2, 2);
        // The photo's green square spans from an eighth to three eighths of each side, so it
        // surrounds the middle of the quarter, while the corner at (2, 2) lies in the red half.
        assertTrue(Color.green(mid) > 200 && Color.red(mid) < 60);
        assertTrue(Color.red(corner) > 200 && Color.green(corner) < 60);
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(TouchBlendActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("uri"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void pickedPhotoIsCroppedIntoBlend() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The gallery button starts a picker; answering it with the photo's file uri makes
        // HomeActivity start the crop screen, which is then taken as the next started activity.
        home.findViewById(R.id.bt_gallery).performClick();
        Uri photo = TestUtil.photoFile(RuntimeEnvironment.getApplication().getCacheDir(), 200, 100);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(photo));
        open(shadowOf(home).getNextStartedActivity());
        cropTopLeftQuarter(200, 100);
        assertCroppedToBlend(100, 50);
    }

    @Test
    public void cameraPhotoIsReadAtImageQualityAndCropped() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.bt_camera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        // The camera flow reads the capture back from this file in external storage.
        FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), ".tmpb/capture.jpg"));
        TestUtil.photo(1000, 500).compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        open(shadowOf(home).getNextStartedActivity());
        // Read at the default 960 px.
        cropTopLeftQuarter(960, 480);
        assertCroppedToBlend(480, 240);
    }

    @Test
    public void forResultCropsSwapBitmapAndReturnsOk() throws Exception {
        InstaBlendApplication.setSwapBitmap(TestUtil.photo(120, 80));
        open(crop().putExtra("forResult", true));
        cropTopLeftQuarter(120, 80);
        // Half of 120 is 60; with forResult nothing is started and the result intent is non-null.
        assertEquals(60, InstaBlendApplication.getSwapBitmap().getWidth());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertNotNull(shadowOf(act).getResultIntent());
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(act.isFinishing());
    }

    @Test
    public void cancelFinishesWithoutCrop() throws Exception {
        Bitmap src = TestUtil.photo(120, 80);
        InstaBlendApplication.setSwapBitmap(src);
        // CropActivity reads no "type" extra; with no "uri" it crops the swap bitmap.
        open(crop().putExtra("type", "swap"));
        button(0);
        // Cancel leaves the very same bitmap instance as the swap bitmap.
        assertSame(src, InstaBlendApplication.getSwapBitmap());
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(act.isFinishing());
    }

    @Test
    public void unreadablePhotoToastsAndFinishes() throws Exception {
        act = Robolectric.buildActivity(CropActivity.class, crop().putExtra("type", "uri")
                .putExtra("uri", Uri.fromFile(new File("/nonexistent/x.jpg")).toString())).setup().get();
        // The file cannot be decoded, so the crop screen gets no bitmap, shows a toast and
        // finishes by itself.
        TestUtil.idleUntil(act::isFinishing);
        assertEquals(act.getString(R.string.warning_no_image), ShadowToast.getTextOfLatestToast());
    }
}
