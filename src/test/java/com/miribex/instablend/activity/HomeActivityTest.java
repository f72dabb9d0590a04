package com.miribex.instablend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;

import com.miribex.instablend.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeWithIconAndButtons() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName()), 0);
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(((ImageView) home.findViewById(R.id.img_icon)).getDrawable());
        assertEquals(View.VISIBLE, home.findViewById(R.id.bt_gallery).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imgSetting_warn).getVisibility());
    }
}
