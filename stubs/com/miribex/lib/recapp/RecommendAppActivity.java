/**
 * Plain stand-in for the maker's app-recommendation screen: it has nothing to recommend and
 * closes at once.
 */
package com.miribex.lib.recapp;

import android.app.Activity;
import android.os.Bundle;

public class RecommendAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
