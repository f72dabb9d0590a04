/*
 * Robolectric tests of the layer-move editor, driven by touch events built in code. touch sends
 * one multi-finger MotionEvent to a view. The first test opens the blend screen on a 200x100
 * photo, opens the editor from its edit button, drags layer 2 and returns the result to the blend
 * screen. The second test pinches and turns the layer twice, leaving once by back and once by OK.
 * The tests share static state: the application's photo, BitmapIoCache and SwapMatrix.swapMatrix.
 */
package com.miribex.instablend.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;

import com.miribex.instablend.R;
import com.miribex.instablend.TestUtil;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.instablend.view.SwapMatrix;
import com.miribex.lib.io.BitmapIoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchEditActivityTest {

    /** Fingers at x0, y0, x1, y1, ... on the view. */
    static void touch(View v, int action, float... xy) {
        // Integer division drops a trailing odd value, so four values make two fingers.
        int n = xy.length / 2;
        PointerProperties[] pp = new PointerProperties[n];
        PointerCoords[] pc = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new PointerProperties();
            // Each pointer id equals its index, so finger i sits at xy[2i], xy[2i+1].
            pp[i].id = i;
            pc[i] = new PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        // The event has down and event time 0, precision 1, and meta state, buttons, device, edge
        // flags, source and flags all 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void movingLayer2MovesItInTheBlend() throws Exception {
        InstaBlendApplication.setSwapBitmap(TestUtil.photo(200, 100));
        TouchBlendActivity blend = Robolectric.buildActivity(TouchBlendActivity.class).setup().get();
        // Layer 2 (entry 0, one colour in SCREEN) lies over the whole photo.
        assertEquals(51, Color.green(blend.mainView.getResultBitmap().getPixel(20, 50)), 4);
        blend.findViewById(R.id.img_edit).performClick();
        // Clicking the edit button only records the started intent. Building the editor from that
        // same intent gives it the same extras, and lets receiveResult match the answer to the
        // request later.
        Intent edit = shadowOf(blend).getNextStartedActivity();
        TouchEditActivity act = Robolectric.buildActivity(TouchEditActivity.class, edit).setup().get();
        View v = act.findViewById(R.id.img_display);
        // Half the shown photo's width to the right.
        float half = 100 * Math.min(v.getWidth() / 200f, v.getHeight() / 100f);
        // half is the smaller view-to-photo ratio times 100 photo pixels. For example, a 400x300
        // view gives min(2, 3) = 2, so the drag is 200 view pixels.
        touch(v, MotionEvent.ACTION_DOWN, 10, 10);
        touch(v, MotionEvent.ACTION_MOVE, 10 + half, 10);
        touch(v, MotionEvent.ACTION_UP, 10 + half, 10);
        act.findViewById(R.id.imgOK).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // This hands the editor's OK result back to the blend screen as the answer to the edit
        // intent.
        shadowOf(blend).receiveResult(edit, Activity.RESULT_OK, null);
        // Now it starts at x 100: the photo alone left of that.
        assertEquals(0, Color.green(blend.mainView.getResultBitmap().getPixel(95, 50)), 4);
        // The columns at 95 and 105 lie on either side of the new edge at 100. The tolerance of 4
        // allows for colour rounding.
        assertEquals(51, Color.green(blend.mainView.getResultBitmap().getPixel(105, 50)), 4);
    }

    @Test
    public void twoFingersScaleAndRotateLayer2AndBackLeavesNoMatrix() throws Exception {
        // swapMatrix is static and outlives other tests, so it is cleared here. Otherwise the
        // first check below, after the back button, could see an old matrix.
        SwapMatrix.swapMatrix = null;
        InstaBlendApplication.LoadBitmap(TestUtil.photo(200, 100));
        BitmapIoCache.putJPG("userPic", TestUtil.photo(100, 100));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TouchEditActivity.class).putExtra("type", "user");
        // Both rounds use one intent. Back runs first, so the null check is made before OK can set
        // the matrix.
        for (int button : new int[] {R.id.btBack, R.id.imgOK}) {
            TouchEditActivity act = Robolectric.buildActivity(TouchEditActivity.class, intent).setup().get();
            View v = act.findViewById(R.id.img_display);
            float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
            touch(v, MotionEvent.ACTION_DOWN, x - 20, y);
            // The pointer index 1 is shifted into the action's index bits, which marks the second
            // finger going down. Both fingers are listed.
            touch(v, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - 20, y, x + 20, y);
            // Twice as far apart, turned a quarter round about the middle.
            touch(v, MotionEvent.ACTION_MOVE, x, y - 40, x, y + 40);
            // The fingers start 40 apart along the horizontal and end 80 apart along the vertical,
            // with the same midpoint. That gives a scale of 2 and a turn of 90 degrees, clockwise
            // on screen.
            act.findViewById(button).performClick();
            assertTrue(act.isFinishing());
            // Back leaves the matrix null; only OK stores one.
            assertEquals(button == R.id.imgOK, SwapMatrix.swapMatrix != null);
        }
        // Layer 2 started stretched over layer 1 (2 x 1) and keeps its middle on layer 1's middle.
        float[] p = {1, 0, 0, 1, 50, 50};
        // mapVectors applies only the linear part to (1,0) and (0,1). mapPoints then maps the
        // middle (50,50), translation included.
        SwapMatrix.swapMatrix.mapVectors(p, 0, p, 0, 2);
        SwapMatrix.swapMatrix.mapPoints(p, 4, p, 4, 1);
        // (1,0) is stretched to (2,0), doubled to (4,0) and turned to (0,4). (0,1) goes to (0,2),
        // then to (-2,0). The middle lands on (100,50), the middle of the 200x100 layer 1.
        assertArrayEquals(new float[] {0, 4, -2, 0, 100, 50}, p, 0.01f);
    }
}
