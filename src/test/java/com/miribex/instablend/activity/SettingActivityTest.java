/*
 * Checks the image-size setting. SettingActivity shows the stored size as a single checked box,
 * and a click followed by back stores a new one. SettingActivity.getImageQuality reads the stored
 * value back and falls back to 960 when nothing usable is stored.
 */
package com.miribex.instablend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import com.miribex.instablend.R;
import com.miribex.lib.store.StoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Parallel arrays: clicking BOXES[i] stores SIZES[i].
     */
    private static final int[] SIZES = {1280, 612, 960};
    private static final int[] BOXES = {R.id.checkbox1280, R.id.checkbox612, R.id.checkbox960};

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void eachSavedSizeIsShownCheckedAndReadByPhotoLoads() {
        SettingActivity first = open();
        assertEquals("1.0", ((TextView) first.findViewById(R.id.tx_version)).getText().toString());
        assertTrue(((CheckBox) first.findViewById(R.id.checkbox960)).isChecked());
        // Each pass builds on the one before. A fresh activity must show only the box picked in
        // the previous instance, which shows the value is stored rather than held by the activity.
        for (int i = 0; i < SIZES.length; i++) {
            SettingActivity setting = open();
            ((CheckBox) setting.findViewById(BOXES[i])).performClick();
            setting.findViewById(R.id.imgBack).performClick();
            assertTrue(setting.isFinishing());

            SettingActivity again = open();
            for (int j = 0; j < BOXES.length; j++) {
                assertEquals(i == j, ((CheckBox) again.findViewById(BOXES[j])).isChecked());
            }
            assertEquals(SIZES[i], SettingActivity.getImageQuality());
        }
    }

    @Test
    public void missingOrBadStoredSizeGives960() {
        // Expects no stored value when the test begins.
        assertEquals(960, SettingActivity.getImageQuality());
        // A non-numeric value under the same store and key still gives 960.
        StoreUtil.save(RuntimeEnvironment.getApplication(), "Setting", "ImgQuality2", "big");
        assertEquals(960, SettingActivity.getImageQuality());
    }
}
