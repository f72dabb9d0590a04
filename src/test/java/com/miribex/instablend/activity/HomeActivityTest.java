/*
 * Drives the start screen under Robolectric. It checks that the launcher entry resolves to
 * HomeActivity, then clicks the gallery, camera and menu buttons and feeds results back through
 * the shadow activity to see which intent follows. Picker and camera results are expected to lead
 * to CropActivity, carrying either a uri string or a bitmap placed in the application's swap slot.
 * The Gallery content provider serves cache-folder files, so a content uri can be followed all the
 * way into CropActivity. The menu test shows that the warning-dot state outlives the activity,
 * because a freshly started HomeActivity already sees it.
 */
package com.miribex.instablend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.miribex.instablend.R;
import com.miribex.instablend.TestUtil;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.lib.swap.SwapBitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Runs the full lifecycle (create, start, resume, visible) so that views and click listeners
     * exist. Each call builds a new instance.
     */
    private HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void launcherOpensHomeWithIconAndButtons() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Queries only this package's launcher entries. The first match must be HomeActivity, so
        // no other launcher activity may resolve ahead of it.
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName()), 0);
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);
        HomeActivity home = start();
        assertNotNull(((ImageView) home.findViewById(R.id.img_icon)).getDrawable());
        assertEquals(View.VISIBLE, home.findViewById(R.id.bt_gallery).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.bt_camera).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgSetting_warn).getVisibility());
    }

    @Test
    public void galleryResultOpensCropWithTheUriOrTheSwapBitmap() {
        HomeActivity activity = start();
        ShadowActivity home = shadowOf(activity);
        activity.findViewById(R.id.bt_gallery).performClick();
        // The gallery click starts the picker for a result. Popping that intent here serves two
        // purposes: it is checked, and it is handed back to receiveResult below.
        Intent pick = home.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A result carrying data leads to CropActivity with type "uri" and the uri string passed
        // through unchanged.
        home.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///photo.jpg")));
        Intent crop = home.getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("uri", crop.getStringExtra("type"));
        assertEquals("file:///photo.jpg", crop.getStringExtra("uri"));

        // A result with no uri and only a "data" bitmap extra takes the other branch. The bitmap
        // lands in the application's swap slot and crop is told type "swap"; a width of 40 matches
        // this thumbnail.
        Bitmap thumb = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        home.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", thumb));
        crop = home.getNextStartedActivity();
        assertEquals("swap", crop.getStringExtra("type"));
        assertEquals(40, InstaBlendApplication.getSwapBitmap().getWidth());
    }

    /** A gallery that serves the files of the cache folder as content uris. */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File f = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The other operations return no rows, no new uri and zero changed rows; only openFile and
         * getType supply anything.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return null;
        }

        /**
         * Reports a JPEG type for every uri, whatever file it names.
         */
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void contentUriFromAGalleryReachesCropAtItsSize() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Registers Gallery under the authority "gallery", which is the host of the content uri
        // built below.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Uri file = TestUtil.photoFile(ctx.getCacheDir(), 200, 100);
        HomeActivity activity = start();
        ShadowActivity home = shadowOf(activity);
        activity.findViewById(R.id.bt_gallery).performClick();
        home.receiveResult(home.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery/" + file.getLastPathSegment())));
        // Cleared before CropActivity is built, so the wait below can end only on a bitmap that
        // this crop screen set, or on the screen finishing.
        SwapBitmap.swapIn = null;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, home.getNextStartedActivity()).setup().get();
        // Idles until one of the two outcomes happens. The next assertion rules out finishing, and
        // the 200 x 100 size shows the whole photo came through the provider unscaled.
        TestUtil.idleUntil(() -> SwapBitmap.swapIn != null || crop.isFinishing());
        assertFalse(crop.isFinishing());
        assertEquals(200, SwapBitmap.swapIn.getWidth());
        assertEquals(100, SwapBitmap.swapIn.getHeight());
    }

    @Test
    public void pickerWithoutDataOnlyToasts() {
        HomeActivity activity = start();
        ShadowActivity home = shadowOf(activity);
        activity.findViewById(R.id.bt_gallery).performClick();
        // RESULT_OK with a null intent carries neither a uri nor a bitmap.
        home.receiveResult(home.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("图片数据选取异常", ShadowToast.getTextOfLatestToast());
        // The next started intent is a pick rather than CropActivity, so the empty result did not
        // open a crop screen.
        assertEquals(Intent.ACTION_PICK, home.getNextStartedActivity().getAction());
    }

    @Test
    public void cameraResultOpensCropWithTheCaptureFile() {
        // The capture file lives on external storage, so the mounted state has to be set before
        // the activity starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeActivity activity = start();
        ShadowActivity home = shadowOf(activity);
        activity.findViewById(R.id.bt_camera).performClick();
        Intent capture = home.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The capture target is a fixed file in a hidden folder under external storage, and the
        // camera click must already have created that folder.
        File file = new File(Environment.getExternalStorageDirectory(), ".tmpb/capture.jpg");
        assertEquals(Uri.fromFile(file), out);
        assertTrue(file.getParentFile().isDirectory());

        // The camera returns no data. Crop must therefore get the file named in EXTRA_OUTPUT, so
        // its uri extra equals that output uri.
        home.receiveResult(capture, Activity.RESULT_OK, null);
        Intent crop = home.getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(out.toString(), crop.getStringExtra("uri"));
    }

    @Test
    public void menuOpensSettingsAndFeedbackHidesTheWarnDotFromThenOn() {
        HomeActivity home = start();
        home.findViewById(R.id.imgSetting_temp).performClick();
        // The menu is a PopupWindow, reached through the application shadow rather than by a view
        // lookup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.adjust_us).performClick();
        assertFalse(menu.isShowing());
        assertEquals(SettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The second click shows the same popup object again, so the window is reused rather than
        // rebuilt.
        home.findViewById(R.id.imgSetting_temp).performClick();
        assertTrue(menu.isShowing());
        assertEquals(View.VISIBLE, menu.getContentView().findViewById(R.id.img_warn).getVisibility());
        menu.getContentView().findViewById(R.id.feedback_us).performClick();
        assertFalse(menu.isShowing());
        // A brand-new HomeActivity already hides its warning dot, so tapping feedback stores that
        // choice beyond this activity instance.
        assertEquals(View.INVISIBLE, start().findViewById(R.id.imgSetting_warn).getVisibility());
    }
}
