/*
 * Exercises the photo editor screen end to end. Each test opens a generated photo as an
 * ACTION_SEND share, waits for the editor fragment, taps the bottom buttons and tool strips, then
 * inspects the fragment's result bitmap. The helpers share the act and frag fields: start must run
 * before waitForEditor, and tap, bar, item and seek all read from the latest act. Pixel checks go
 * through assertColor, which tolerates small per-channel differences. The last tests cover saving
 * to a JPEG for ShareActivity and refusing shares that carry no readable image.
 */
package com.miribex.instablend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.miribex.instablend.R;
import com.miribex.instablend.TestUtil;
import com.miribex.photoeditor.view.PhotoEditorFragment;
import com.miribex.photoeditor.widget.AdjustModeBar;
import com.miribex.photoeditor.widget.BorderBarView;
import com.miribex.photoeditor.widget.BottomBarView;
import com.miribex.photoeditor.widget.BottomBarView.BottomBarMode;
import com.miribex.photoeditor.widget.EditBarView;
import com.miribex.photoeditor.widget.FilterBarView;
import com.miribex.photoeditor.widget.StickerBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditrActivityTest {
    /**
     * Set by start. Every helper below reads it, so it always refers to the most recently started
     * activity.
     */
    private PhotoEditrActivity act;
    /**
     * Filled in by waitForEditor once the editor fragment has a view; otherwise it keeps the value
     * from the previous wait.
     */
    private PhotoEditorFragment frag;

    private Uri photo(int w, int h) throws Exception {
        return TestUtil.photoFile(RuntimeEnvironment.getApplication().getCacheDir(), w, h);
    }

    private PhotoEditrActivity start(Intent it) {
        // Assigns act as it returns, so all helpers follow this activity from now on.
        return act = Robolectric.buildActivity(PhotoEditrActivity.class, it).setup().get();
    }

    /**
     * The editor fragment appears after setup returns, so this idles until the fragment is
     * attached to the container and its view is built. The assignment inside the condition keeps
     * frag current.
     */
    private void waitForEditor() throws Exception {
        TestUtil.idleUntil(() -> (frag = (PhotoEditorFragment) act.getSupportFragmentManager()
                .findFragmentById(R.id.photo_editer_container)) != null && frag.getView() != null);
    }

    /** Opens a w x h photo as a share from another app does. */
    private void open(int w, int h) throws Exception {
        start(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo(w, h)));
        waitForEditor();
    }

    /**
     * Bottom-bar children follow BottomBarMode declaration order, so a mode's ordinal selects its
     * button.
     */
    private void tap(BottomBarMode mode) {
        ((ViewGroup) act.findViewById(R.id.view_bottom_bar)).getChildAt(mode.ordinal()).performClick();
    }

    private ViewGroup bar() {
        // The tool container holds the one open bar, and its first child is that bar.
        return (ViewGroup) ((ViewGroup) act.findViewById(R.id.bottom_toor_ll)).getChildAt(0);
    }

    /** Item i of a strip bar. */
    private View item(ViewGroup strip, int i) {
        // Strip bars wrap their items in a single inner group at child 0.
        return ((ViewGroup) strip.getChildAt(0)).getChildAt(i);
    }

    private SeekBar seek() {
        return act.findViewById(R.id.bottom_seekbar);
    }

    /**
     * Compares only red, green and blue, allowing each to differ by up to 39. Alpha is ignored,
     * and both colours appear in hex in the failure message.
     */
    private static void assertColor(int expected, Bitmap bmp, int x, int y) {
        int c = bmp.getPixel(x, y);
        String msg = Integer.toHexString(expected) + " != " + Integer.toHexString(c);
        assertTrue(msg, Math.abs(Color.red(c) - Color.red(expected)) < 40);
        assertTrue(msg, Math.abs(Color.green(c) - Color.green(expected)) < 40);
        assertTrue(msg, Math.abs(Color.blue(c) - Color.blue(expected)) < 40);
    }

    @Test
    public void eachBottomButtonOpensItsBarAndASecondTapClosesIt() throws Exception {
        open(80, 60);
        ViewGroup tools = act.findViewById(R.id.bottom_toor_ll);
        BottomBarView buttons = act.findViewById(R.id.view_bottom_bar);
        // Indexed by ordinal, so this order must match BottomBarMode. A null entry marks the mode
        // whose tap adds no bar to the tool container.
        Class<?>[] bars = {FilterBarView.class, EditBarView.class, AdjustModeBar.class, null, StickerBarView.class,
                BorderBarView.class};
        for (BottomBarMode m : BottomBarMode.values()) {
            tap(m);
            Class<?> c = bars[m.ordinal()];
            assertEquals(c == null ? 0 : 1, tools.getChildCount());
            assertTrue(c == null || c.isInstance(tools.getChildAt(0)));
            // Only the adjust and vignetting modes show the seek bar; every other mode leaves it
            // invisible.
            boolean seeks = m == BottomBarMode.BOTTOM_ADJUST || m == BottomBarMode.BOTTOM_VIGNETTING;
            assertEquals(seeks ? View.VISIBLE : View.INVISIBLE, seek().getVisibility());
            assertTrue(buttons.getChildAt(m.ordinal()).isSelected());
            // A second tap on the same button closes its bar, hides the seek bar and clears the
            // selection. That leaves a clean state for the next mode in the loop.
            tap(m);
            assertEquals(0, tools.getChildCount());
            assertEquals(View.INVISIBLE, seek().getVisibility());
            assertFalse(buttons.getChildAt(m.ordinal()).isSelected());
        }
        // One bar at a time.
        tap(BottomBarMode.BOTTOM_FILTER);
        // Opening edit while filter is open replaces the bar instead of stacking a second one, and
        // moves the selection to edit.
        tap(BottomBarMode.BOTTOM_EDIT);
        assertEquals(1, tools.getChildCount());
        assertTrue(tools.getChildAt(0) instanceof EditBarView);
        assertFalse(buttons.getChildAt(BottomBarMode.BOTTOM_FILTER.ordinal()).isSelected());
    }

    @Test
    public void rotateAndFlipTurnTheResult() throws Exception {
        open(120, 80); // green square around (30, 20), left half red
        tap(BottomBarMode.BOTTOM_EDIT);
        // Turning 120 x 80 to the left gives 80 x 120, and a point (x, y) lands on (y, 119 - x).
        // So (30, 20) becomes (20, 89), where the green square must now be.
        act.findViewById(0xFF01).performClick(); // left
        Bitmap r = frag.getResultBitmap();
        assertEquals(80, r.getWidth());
        assertEquals(120, r.getHeight());
        assertColor(Color.GREEN, r, 20, 89);
        act.findViewById(0xFF02).performClick(); // right: back as it was
        r = frag.getResultBitmap();
        assertEquals(120, r.getWidth());
        assertColor(Color.GREEN, r, 30, 20);
        // Mirroring maps x to 119 - x, moving the green point from (30, 20) to (89, 20). Blue at
        // (10, 60) shows that the photo's right side moved to the left.
        act.findViewById(0xFF03).performClick(); // flip left to right
        r = frag.getResultBitmap();
        assertColor(Color.GREEN, r, 89, 20);
        assertColor(Color.BLUE, r, 10, 60);
        // Turning upside down then maps y to 79 - y, so (89, 20) becomes (89, 59).
        act.findViewById(0xFF04).performClick(); // upside down
        r = frag.getResultBitmap();
        assertColor(Color.GREEN, r, 89, 59);
        assertColor(Color.BLUE, r, 10, 10);
    }

    @Test
    public void filterAndAdjustmentsChangeThePixelsAndEachModeKeepsItsValue() throws Exception {
        open(80, 60);
        tap(BottomBarMode.BOTTOM_FILTER);
        // Item 1 must turn a red pixel grey: red and blue end up close together, and red falls
        // well below full.
        item(bar(), 1).performClick(); // grey
        int c = frag.getResultBitmap().getPixel(10, 50);
        assertTrue(Math.abs(Color.red(c) - Color.blue(c)) < 10 && Color.red(c) < 150);
        tap(BottomBarMode.BOTTOM_ADJUST); // leaving the filter bar drops the filter
        assertColor(Color.RED, frag.getResultBitmap(), 10, 50);
        assertEquals(50, seek().getProgress()); // brightness
        // Full brightness lifts the red pixel to the lighter expected colour.
        seek().setProgress(100);
        assertColor(0xFFFF8080, frag.getResultBitmap(), 10, 50);
        act.findViewById(0xFF02).performClick(); // contrast
        assertEquals(50, seek().getProgress());
        // Sharpen starts at 0, unlike the middle value of 50 used by brightness and contrast.
        act.findViewById(0xFF06).performClick(); // sharpen
        assertEquals(0, seek().getProgress());
        seek().setProgress(30);
        // Returning to brightness shows its 100 again, and sharpen shows its 30. Each adjust mode
        // keeps its own value rather than sharing one seek position.
        act.findViewById(0xFF01).performClick();
        assertEquals(100, seek().getProgress());
        act.findViewById(0xFF06).performClick();
        assertEquals(30, seek().getProgress());
    }

    @Test
    public void vignetteDarkensTheEdges() throws Exception {
        open(80, 60);
        tap(BottomBarMode.BOTTOM_VIGNETTING);
        // Vignette starts at 0, so merely opening the bar changes nothing.
        assertEquals(0, seek().getProgress());
        seek().setProgress(100);
        Bitmap r = frag.getResultBitmap();
        // At 100 the bottom-left corner turns dark, while a point near the centre keeps its red.
        assertTrue(Color.red(r.getPixel(0, 59)) < 60);
        assertColor(Color.RED, r, 38, 30);
        tap(BottomBarMode.BOTTOM_ADJUST); // the same value under the adjust bar's vignette
        act.findViewById(0xFF14).performClick();
        // The adjust bar's vignette button shows the 100 set under the vignetting bar, so both
        // bars read one value.
        assertEquals(100, seek().getProgress());
    }

    @Test
    public void aStickerIsAddedSelectedAndColoured() throws Exception {
        open(90, 90);
        tap(BottomBarMode.BOTTOM_STICKER);
        // Child 0 of the sticker bar is a colour row, hidden until a sticker exists; child 1 is
        // the sticker strip.
        View colours = bar().getChildAt(0);
        assertEquals(View.GONE, colours.getVisibility());
        item((ViewGroup) bar().getChildAt(1), 0).performClick();
        assertEquals(View.VISIBLE, colours.getVisibility());
        // A new sticker sits at the centre of the 90 x 90 photo, so pixel (45, 45) shows its
        // starting colour.
        assertColor(0xFFFFC107, frag.getResultBitmap(), 45, 45);
        ((ViewGroup) colours).getChildAt(2).performClick();
        assertColor(Color.GREEN, frag.getResultBitmap(), 45, 45);
        View v = frag.getView();
        // A tap near the corner, away from the sticker, deselects it and hides the colour row. A
        // tap at the view's centre selects it again.
        touch(v, 2, 2);
        assertEquals(View.GONE, colours.getVisibility());
        touch(v, v.getWidth() / 2, v.getHeight() / 2);
        assertEquals(View.VISIBLE, colours.getVisibility());
    }

    @Test
    public void cropGoesThroughTheCropFragment() throws Exception {
        open(120, 80);
        tap(BottomBarMode.BOTTOM_EDIT);
        // Runs twice. Pass 0 clicks OK and crops to the bottom-right quarter. Pass 1 makes the
        // same drag but cancels, so the result must still be the 60 x 40 crop from pass 0.
        for (int cancel = 0; cancel < 2; cancel++) {
            act.findViewById(0xFF05).performClick();
            // Idles until the crop fragment is attached and laid out, because the sizes below need
            // a measured frame.
            TestUtil.idleUntil(() -> cropper() != null && cropper().getView().getWidth() > 0);
            ViewGroup root = (ViewGroup) ((ViewGroup) cropper().getView()).getChildAt(0); // unwrapped
            View frame = root.getChildAt(0);
            // The photo is fitted in the padded frame view: drag its top-left corner to the middle.
            int pad = frame.getPaddingLeft(), w = frag.getSrcBitmap().getWidth(), h = frag.getSrcBitmap().getHeight();
            // Fit scale of the photo inside the padded frame. For example, a 120 x 80 photo in a
            // frame with 320 px inner width and 300 px inner height gives min(320/120, 300/80) =
            // 2.67. x and y then centre the scaled photo, which gives its top-left corner on
            // screen.
            float k = Math.min((frame.getWidth() - 2f * pad) / w, (frame.getHeight() - 2f * pad) / h);
            float x = (frame.getWidth() - w * k) / 2, y = (frame.getHeight() - h * k) / 2;
            long t = SystemClock.uptimeMillis();
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Dragging that corner by half the scaled size moves it to the photo's middle, so the
            // crop keeps the bottom-right quarter: 60 x 40 of 120 x 80.
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + w * k / 2, y + h * k / 2, 0));
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + w * k / 2, y + h * k / 2, 0));
            ((ViewGroup) root.getChildAt(1)).getChildAt(1 - cancel).performClick(); // OK, then cancel
            // The crop fragment leaves after either button, and only then is the result read.
            TestUtil.idleUntil(() -> cropper() == null);
            Bitmap r = frag.getResultBitmap();
            assertEquals(60, r.getWidth());
            assertEquals(40, r.getHeight());
            assertColor(Color.BLUE, r, 30, 20); // the bottom-right quarter
        }
    }

    /**
     * Null whenever no crop is open, which is what the waits above test.
     */
    private Fragment cropper() {
        return act.getSupportFragmentManager().findFragmentById(R.id.photo_editer_crop);
    }

    /**
     * A down and an up at the same point and time with no move in between, which the sticker test
     * relies on being taken as a tap.
     */
    private static void touch(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aBorderIsDrawnOverThePhoto() throws Exception {
        open(96, 96);
        tap(BottomBarMode.BOTTOM_BORDER);
        // Picks the first border. The left-edge pixel must take the border colour, while a pixel
        // 20 px in keeps the photo's red.
        item(bar(), 0).performClick();
        Bitmap r = frag.getResultBitmap();
        assertColor(0xFF6D4C41, r, 2, 48);
        assertColor(Color.RED, r, 20, 48);
    }

    @Test
    public void nextSavesAJpegAndOpensShare() throws Exception {
        open(80, 60);
        act.findViewById(R.id.btNext).performClick();
        Intent[] next = new Intent[1];
        // The save finishes after the click returns, so the test idles until an activity has been
        // started.
        TestUtil.idleUntil(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null);
        assertEquals(ShareActivity.class.getName(), next[0].getComponent().getClassName());
        // The uri extra is a file uri, so its path is opened directly. The first two bytes must be
        // FF D8, the JPEG start-of-image marker.
        FileInputStream in = new FileInputStream(Uri.parse(next[0].getStringExtra("uri")).getPath());
        assertEquals(0xFF, in.read());
        assertEquals(0xD8, in.read()); // a JPEG
        in.close();
    }

    @Test
    public void sharesWithoutAnImageAreRefusedAndAUriExtraOpens() throws Exception {
        // An image share without EXTRA_STREAM is refused with a toast, and the activity finishes.
        start(new Intent(Intent.ACTION_SEND).setType("image/png"));
        assertEquals(act.getString(R.string.warning_no_image), ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
        // A photo that can't be read: the dialog goes, no editor, and next does nothing.
        start(new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///none.jpg")));
        // Waits for the loading dialog to close once reading the absent file has failed.
        TestUtil.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        act.findViewById(R.id.btNext).performClick();
        // Runs anything the click posted, so a late start of ShareActivity would still be caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(act).getNextStartedActivity());
        assertNull(act.getSupportFragmentManager().findFragmentById(R.id.photo_editer_container));
        // With no editor the tools open and their buttons do nothing.
        tap(BottomBarMode.BOTTOM_ADJUST);
        tap(BottomBarMode.BOTTOM_VIGNETTING);
        tap(BottomBarMode.BOTTOM_EDIT);
        act.findViewById(0xFF01).performClick();
        act.findViewById(0xFF05).performClick();
        // The edit bar still opened, even though its rotate and crop clicks found no editor to act
        // on.
        assertTrue(bar() instanceof EditBarView);
        Uri uri = photo(80, 60);
        // A non-image share is ignored even when it has a uri extra, whereas an intent with no
        // action opens that uri extra in the editor.
        start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra("uri", uri.toString()));
        assertNull(act.getSupportFragmentManager().findFragmentById(R.id.photo_editer_container));
        start(new Intent().putExtra("uri", uri.toString()));
        waitForEditor();
        assertEquals(80, frag.getSrcBitmap().getWidth());
    }
}
