/*
 * Tests what ShareActivity does with a saved photo. open builds the activity with a uri extra for
 * a generated 60 x 40 JPEG and waits until the preview shows it; each test then clicks one button
 * and checks the intent that was started. assertSendsJpeg holds the shape that both share paths
 * must produce: ACTION_SEND, type image/jpeg, and the saved file as EXTRA_STREAM.
 */
package com.miribex.instablend.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.ImageView;

import com.miribex.instablend.R;
import com.miribex.instablend.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * The uri from the last open call, which the send intents must carry.
     */
    Uri saved;

    /** As both save buttons start it: the saved JPEG's file uri as a string. */
    ShareActivity open() throws Exception {
        saved = TestUtil.photoFile(RuntimeEnvironment.getApplication().getCacheDir(), 60, 40);
        ShareActivity act = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("uri", saved.toString())).setup().get();
        ImageView shown = act.findViewById(R.id.image_main);
        // The preview loads after setup, so the test idles until a drawable is set. Its intrinsic
        // width of 60 matches the file.
        TestUtil.idleUntil(() -> shown.getDrawable() != null);
        assertEquals(60, shown.getDrawable().getIntrinsicWidth());
        return act;
    }

    static void assertSendsJpeg(Intent send, Uri uri) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void instagramSharesOnlyWhenInstalled() throws Exception {
        ShareActivity act = open();
        act.findViewById(R.id.img_instagram).performClick();
        // With no Instagram package installed, the button only shows a toast and starts nothing.
        assertEquals(act.getString(R.string.warning_no_installed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(act).getNextStartedActivity());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Installing the package in the shadow package manager is enough for the next click to
        // send straight to it.
        shadowOf(act.getPackageManager()).installPackage(instagram);
        act.findViewById(R.id.img_instagram).performClick();
        Intent send = shadowOf(act).getNextStartedActivity();
        assertEquals("com.instagram.android", send.getPackage());
        assertSendsJpeg(send, saved);
    }

    @Test
    public void moreSharesThroughChooser() throws Exception {
        ShareActivity act = open();
        act.findViewById(R.id.img_more).performClick();
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSendsJpeg(chooser.getParcelableExtra(Intent.EXTRA_INTENT), saved);
    }

    @Test
    public void homeReturnsToHomeAndBackFinishes() throws Exception {
        ShareActivity act = open();
        act.findViewById(R.id.top_home).performClick();
        Intent home = shadowOf(act).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home starts HomeActivity with CLEAR_TOP and also finishes this screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(act.isFinishing());
        act = open();
        act.findViewById(R.id.shareBack).performClick();
        assertTrue(act.isFinishing());
        // Back finishes the screen without starting anything.
        assertNull(shadowOf(act).getNextStartedActivity());
    }
}
