/*
 * Tests the blend screen, which lays a texture layer over a photo and renders the mix into
 * mainView's result bitmap. Most tests put a generated 120 x 80 photo in the application's swap
 * slot and start the activity. They then drive the layer, gradient, blend, opacity, eraser and
 * placement controls and compare result pixels, within 4 per channel, with colours computed here
 * by the screen and multiply formulas. clearSwap empties the swap slot before each test so no
 * bitmap carries over. Other tests load the photo from a uri or a share, save a JPEG for
 * ShareActivity, and refuse intents that carry no image.
 */
package com.miribex.instablend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.miribex.instablend.R;
import com.miribex.instablend.TestUtil;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.instablend.resource.manager.LayerManager;
import com.miribex.instablend.view.SwapMatrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.IntBinaryOperator;

@RunWith(RobolectricTestRunner.class)
public class TouchBlendActivityTest {
    /**
     * Works per channel on values 0 to 255. Screen brightens: 128 with 128 gives 128 + 128 - 64 =
     * 192, a 0 leaves the other value unchanged, and integer division rounds down.
     */
    static final IntBinaryOperator SCREEN = (a, b) -> a + b - a * b / 255;
    /**
     * Multiply darkens: 128 with 128 gives 64, and 255 leaves the other value unchanged.
     */
    static final IntBinaryOperator MULTIPLY = (a, b) -> a * b / 255;
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Made once per test instance. startWithSwap hands the activity a copy, so this original stays
     * available for computing expected colours.
     */
    final Bitmap photo = TestUtil.photo(120, 80);
    TouchBlendActivity act;

    @Before
    public void clearSwap() {
        // The swap slot is set through a static method and outlives any activity. Emptying it
        // stops one test's bitmap from opening the next test's activity.
        InstaBlendApplication.setSwapBitmap(null);
    }

    TouchBlendActivity start(Intent intent) {
        act = Robolectric.buildActivity(TouchBlendActivity.class, intent).setup().get();
        return act;
    }

    /** Only onCreate: a finished activity goes no further. */
    static TouchBlendActivity create(Intent intent) {
        return Robolectric.buildActivity(TouchBlendActivity.class, intent).create().get();
    }

    TouchBlendActivity startWithSwap() {
        InstaBlendApplication.setSwapBitmap(photo.copy(Bitmap.Config.ARGB_8888, false));
        return start(new Intent(ctx, TouchBlendActivity.class));
    }

    int layerColour(int i) {
        // Samples layer resource i at (64, 64); the expected blend values are built from that
        // colour.
        return new LayerManager(ctx).getRes(i).getLocalImageBitmap().getPixel(64, 64);
    }

    static int mix(int a, int b, IntBinaryOperator f) {
        // Forces alpha to opaque. The loop applies f to blue (shift 0), green (8) and red (16) of
        // a and b, then packs the results back.
        int c = 0xff000000;
        for (int s = 0; s < 24; s += 8)
            c |= f.applyAsInt(a >> s & 255, b >> s & 255) << s;
        return c;
    }

    static void near(int expected, int actual) {
        // Checks all four bytes, alpha included, each within 4, and shows the actual colour in hex
        // on failure.
        for (int s = 0; s < 32; s += 8)
            assertEquals(Integer.toHexString(actual), expected >> s & 255, actual >> s & 255, 4);
    }

    /** The result at (x, y) against the photo's pixel blended with colour c. */
    void expect(int x, int y, int c, IntBinaryOperator f) {
        near(mix(photo.getPixel(x, y), c, f), act.mainView.getResultBitmap().getPixel(x, y));
    }

    void click(int id) {
        act.findViewById(id).performClick();
    }

    void pickEntry(int button, int i) {
        click(button);
        ((ViewGroup) act.findViewById(R.id.selector_items)).getChildAt(i).performClick();
    }

    void startsWithLayer0(Intent intent) throws Exception {
        start(intent);
        TestUtil.idleUntil(() -> act.mainView.getResultBitmap() != null);
        Bitmap result = act.mainView.getResultBitmap();
        assertEquals(120, result.getWidth());
        assertEquals(80, result.getHeight());
        // JPEG photo: compare with the photo's own colours more loosely.
        int p = result.getPixel(90, 40), want = mix(0xff0000ff, layerColour(0), SCREEN);
        for (int s = 0; s < 24; s += 8)
            assertEquals(want >> s & 255, p >> s & 255, 12);
    }

    @Test
    public void opensPhotoByUri() throws Exception {
        Uri uri = TestUtil.photoFile(ctx.getCacheDir(), 120, 80);
        startsWithLayer0(new Intent(ctx, TouchBlendActivity.class).putExtra("uri", uri.toString()));
    }

    @Test
    public void opensSharedPhoto() throws Exception {
        Uri uri = TestUtil.photoFile(ctx.getCacheDir(), 120, 80);
        startsWithLayer0(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri));
    }

    @Test
    public void opensSwapBitmapWithLayer0InScreen() {
        startWithSwap();
        // Both halves of the photo come out as a plain screen with layer 0, so the default layer
        // covers the whole photo at full strength.
        expect(90, 40, layerColour(0), SCREEN);
        expect(30, 20, layerColour(0), SCREEN);
        // The banner went to the ad stand-in, whose error ran the fallback; the screen still opened.
        ViewGroup banner = act.findViewById(R.id.ad_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void portraitPhotoIsWhollyShown() {
        InstaBlendApplication.setSwapBitmap(TestUtil.photo(360, 480));
        start(new Intent(ctx, TouchBlendActivity.class));
        Rect shown = new Rect();
        assertTrue(act.mainView.getGlobalVisibleRect(shown));
        // A 360 x 480 photo must keep its 3:4 ratio: a view 360 px wide is 480 px tall, within 1
        // px. A visible rect equal to the view size shows nothing is clipped.
        assertEquals(act.mainView.getWidth() * 480 / 360f, act.mainView.getHeight(), 1);
        assertEquals(act.mainView.getWidth(), shown.width());
        assertEquals(act.mainView.getHeight(), shown.height());
    }

    @Test
    public void layersGradientAndBlendChoicesRender() {
        startWithSwap();
        pickEntry(R.id.img_layers, 1);
        // Layer entry 1 replaces layer 0 at the point (75, 40).
        expect(75, 40, layerColour(1), SCREEN);
        // Gradient 0 is an opaque ellipse on transparency: layer 2 stays inside only.
        pickEntry(R.id.img_gradient, 0);
        expect(75, 40, layerColour(1), SCREEN);
        // The corner (2, 2) lies outside the ellipse, so the photo shows there unchanged, and it
        // stays unchanged after the blend switch below.
        near(photo.getPixel(2, 2), act.mainView.getResultBitmap().getPixel(2, 2));
        pickEntry(R.id.img_blend, 1);
        // Blend entry 1 switches the formula to multiply while the gradient stays in place.
        expect(75, 40, layerColour(1), MULTIPLY);
        near(photo.getPixel(2, 2), act.mainView.getResultBitmap().getPixel(2, 2));
    }

    @Test
    public void opacityMixesLayer2() {
        startWithSwap();
        click(R.id.img_layers);
        ((SeekBar) act.findViewById(R.id.opacity_bar)).setProgress(128);
        int a = photo.getPixel(90, 40);
        // The expected value per channel is x + (y - x) * 128 / 255, with x the photo and y its
        // screen blend. For example, x 0 and y 255 give 128, about halfway.
        near(mix(a, mix(a, layerColour(0), SCREEN), (x, y) -> x + (y - x) * 128 / 255),
                act.mainView.getResultBitmap().getPixel(90, 40));
    }

    /**
     * Sends only a down event; the eraser test needs nothing more for a touch to erase.
     */
    void touch(float x, float y) {
        long t = SystemClock.uptimeMillis();
        act.mainView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void eraserClearsLayer2WhereTouched() {
        startWithSwap();
        click(R.id.img_Eraser);
        assertTrue(act.findViewById(R.id.eraser_bar).isShown());
        // Picks the size5 brush. After the touch, (90, 40) must show the plain photo while (30,
        // 40) keeps the layer.
        click(R.id.size5);
        // Converts photo pixels to view pixels using the width alone. For example, a 480 px wide
        // view gives 4, so photo point (90, 40) is touched at (360, 160).
        float s = act.mainView.getWidth() / 120f;
        touch(90 * s, 40 * s);
        near(photo.getPixel(90, 40), act.mainView.getResultBitmap().getPixel(90, 40));
        expect(30, 40, layerColour(0), SCREEN);
        // The eraser bar covers the tool row: a tap where the layers button is opens no strip.
        View layers = act.findViewById(R.id.img_layers), root = act.getWindow().getDecorView();
        int[] at = new int[2];
        layers.getLocationInWindow(at);
        // The taps go to the decor view at the layers button's window position, so whatever lies
        // on top there receives them.
        TouchEditActivityTest.touch(root, MotionEvent.ACTION_DOWN, at[0] + 8, at[1] + 8);
        TouchEditActivityTest.touch(root, MotionEvent.ACTION_UP, at[0] + 8, at[1] + 8);
        // Runs the work queued by the taps before checking that no selector strip appeared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(act.findViewById(R.id.selector_bar).isShown());
        // Back leaves the eraser: a touch no longer erases.
        click(R.id.sizeback);
        touch(30 * s, 40 * s);
        expect(30, 40, layerColour(0), SCREEN);
    }

    @Test
    public void userPictureBecomesLayer2() throws Exception {
        startWithSwap();
        click(R.id.img_layers);
        click(R.id.img_gallery);
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File f = new File(ctx.getCacheDir(), "grey.jpg");
        Bitmap grey = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        grey.eraseColor(0xff808080);
        try (FileOutputStream out = new FileOutputStream(f)) {
            grey.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The wait ends when mainView.layer2IsRes turns false. After that, the mid-grey picture is
        // the layer screened at (90, 40).
        TestUtil.idleUntil(() -> !act.mainView.layer2IsRes);
        expect(90, 40, 0xff808080, SCREEN);
    }

    @Test
    public void editPlacementMovesLayer2() {
        startWithSwap();
        click(R.id.img_edit);
        Intent edit = shadowOf(act).getNextStartedActivityForResult().intent;
        // The placement screen receives the resource name "layer1".
        assertEquals("layer1", edit.getStringExtra("resName"));
        // Layer 2 (128 px) shrunk into layer 1's right half only.
        SwapMatrix.swapMatrix = new Matrix();
        SwapMatrix.swapMatrix.setScale(60 / 128f, 80 / 128f);
        SwapMatrix.swapMatrix.postTranslate(60, 0);
        shadowOf(act).receiveResult(edit, Activity.RESULT_OK, new Intent());
        // Left of x 60 there is no layer, so (30, 40) is the plain photo, while (90, 40) is still
        // screened.
        near(photo.getPixel(30, 40), act.mainView.getResultBitmap().getPixel(30, 40));
        expect(90, 40, layerColour(0), SCREEN);
    }

    @Test
    public void saveOpensShareWithJpegOnce() throws Exception {
        startWithSwap();
        click(R.id.btNext);
        // A double tap must still save only once.
        click(R.id.btNext);
        TestUtil.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent share = shadowOf(act).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        try (FileInputStream in = new FileInputStream(Uri.parse(share.getStringExtra("uri")).getPath())) {
            assertEquals(0xff, in.read());
            assertEquals(0xd8, in.read());
        }
        // After the first share intent, the sleep and the looper run give a second save time to
        // start another activity, and none may appear.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void missingImageToastsAndFinishes() {
        String noImage = ctx.getString(R.string.warning_no_image);
        // With no uri and no swap bitmap, onCreate shows a load-failure toast and finishes.
        assertTrue(create(new Intent(ctx, TouchBlendActivity.class)).isFinishing());
        assertTrue(ShadowToast.showedToast("load image failed"));
        ShadowToast.reset();
        // An image share without EXTRA_STREAM finishes with the no-image warning.
        assertTrue(create(new Intent(Intent.ACTION_SEND).setType("image/png")).isFinishing());
        assertTrue(ShadowToast.showedToast(noImage));
        // An unreadable photo leaves nothing to save.
        start(new Intent(ctx, TouchBlendActivity.class).putExtra("uri", "file:///nowhere.jpg"));
        // Clears earlier toasts, so the check below sees only the one from the click.
        ShadowToast.reset();
        click(R.id.btNext);
        assertTrue(ShadowToast.showedToast(noImage));
        ShadowToast.reset();
        click(R.id.btNext); // a second tap warns again
        assertTrue(ShadowToast.showedToast(noImage));
    }
}
