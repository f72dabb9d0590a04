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

    /** Opens the crop screen with the Intent home started, waiting for its crop view to be laid out. */
    static ViewGroup open(Intent started) throws Exception {
        CropActivity act = Robolectric.buildActivity(CropActivity.class, started).setup().get();
        final ViewGroup[] root = new ViewGroup[1];
        TestUtil.idleUntil(() -> {
            android.support.v4.app.Fragment f = act.getSupportFragmentManager().findFragmentById(R.id.frm_container);
            // support-v4 wraps the fragment's own view in a frame.
            root[0] = f == null || f.getView() == null ? null : (ViewGroup) ((ViewGroup) f.getView()).getChildAt(0);
            return root[0] != null && root[0].getChildAt(0).getWidth() > 0;
        });
        return root[0];
    }

    /** Drags the frame's bottom-right corner of a w x h picture to the middle, then presses OK. */
    static void cropTopLeftQuarter(ViewGroup root, int w, int h) {
        View v = root.getChildAt(0);
        int p = 2 * v.getPaddingLeft();
        float s = Math.min((v.getWidth() - p) / (float) w, (v.getHeight() - p) / (float) h);
        touch(v, MotionEvent.ACTION_DOWN, (v.getWidth() + w * s) / 2, (v.getHeight() + h * s) / 2);
        touch(v, MotionEvent.ACTION_MOVE, v.getWidth() / 2f, v.getHeight() / 2f);
        touch(v, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
    }

    static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static Activity activityOf(View v) {
        return (Activity) v.getContext();
    }

    /** The cropped swap bitmap has the size asked for, holds the photo's green square, and goes to the blend. */
    static void assertCroppedToBlend(ViewGroup root, int w, int h) {
        Bitmap out = InstaBlendApplication.getSwapBitmap();
        assertEquals(w, out.getWidth());
        assertEquals(h, out.getHeight());
        int mid = out.getPixel(w / 2, h / 2), corner = out.getPixel(2, 2);
        assertTrue(Color.green(mid) > 200 && Color.red(mid) < 60);
        assertTrue(Color.red(corner) > 200 && Color.green(corner) < 60);
        Intent next = shadowOf(activityOf(root)).getNextStartedActivity();
        assertEquals(TouchBlendActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getStringExtra("uri"));
        assertTrue(activityOf(root).isFinishing());
    }

    @Test
    public void pickedPhotoIsCroppedIntoBlend() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.bt_gallery).performClick();
        Uri photo = TestUtil.photoFile(RuntimeEnvironment.getApplication().getCacheDir(), 200, 100);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(photo));
        ViewGroup root = open(shadowOf(home).getNextStartedActivity());
        cropTopLeftQuarter(root, 200, 100);
        assertCroppedToBlend(root, 100, 50);
    }

    @Test
    public void cameraPhotoIsReadAtImageQualityAndCropped() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.bt_camera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), ".tmpb/capture.jpg"));
        TestUtil.photo(1000, 500).compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        ViewGroup root = open(shadowOf(home).getNextStartedActivity());
        // Read at the default 960 px, so the top-left quarter is 480 x 240.
        cropTopLeftQuarter(root, 960, 480);
        assertCroppedToBlend(root, 480, 240);
    }

    @Test
    public void forResultCropsSwapBitmapAndReturnsOk() throws Exception {
        InstaBlendApplication.setSwapBitmap(TestUtil.photo(120, 80));
        ViewGroup root = open(new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("forResult", true));
        cropTopLeftQuarter(root, 120, 80);
        assertEquals(60, InstaBlendApplication.getSwapBitmap().getWidth());
        Activity act = activityOf(root);
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertNotNull(shadowOf(act).getResultIntent());
        assertNull(shadowOf(act).getNextStartedActivity());
        assertTrue(act.isFinishing());
    }

    @Test
    public void cancelFinishesWithoutCrop() throws Exception {
        Bitmap src = TestUtil.photo(120, 80);
        InstaBlendApplication.setSwapBitmap(src);
        ViewGroup root = open(new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("type", "swap"));
        ((ViewGroup) root.getChildAt(1)).getChildAt(0).performClick();
        assertSame(src, InstaBlendApplication.getSwapBitmap());
        assertNull(shadowOf(activityOf(root)).getNextStartedActivity());
        assertTrue(activityOf(root).isFinishing());
    }

    @Test
    public void unreadablePhotoToastsAndFinishes() throws Exception {
        CropActivity act = Robolectric.buildActivity(CropActivity.class, new Intent().putExtra("type", "uri")
                .putExtra("uri", Uri.fromFile(new File("/nonexistent/x.jpg")).toString())).setup().get();
        TestUtil.idleUntil(act::isFinishing);
        assertEquals(act.getString(R.string.warning_no_image), ShadowToast.getTextOfLatestToast());
    }
}
