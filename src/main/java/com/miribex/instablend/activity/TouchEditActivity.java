package com.miribex.instablend.activity;

import android.app.Activity;

// SKELETON: filled in by the crop/edit/share work.
public class TouchEditActivity extends Activity {
}
