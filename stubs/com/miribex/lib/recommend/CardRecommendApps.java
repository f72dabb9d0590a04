/**
 * Plain stand-in for the maker's recommendation cards: opens the recommendation stand-in.
 */
package com.miribex.lib.recommend;

import android.app.Activity;
import android.content.Intent;

import com.miribex.lib.recapp.RecommendAppActivity;

public class CardRecommendApps {

    public static void recommend(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RecommendAppActivity.class);
        if (requestCode < 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
