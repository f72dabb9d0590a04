/**
 * Plain stand-in for the maker's app-recommendation records: nothing is ever recommended.
 */
package com.miribex.lib.recapp;

import android.content.Context;

public class RecommendAppRecord {

    public static void setRecommendId(Context context, String recommendId) {
    }

    public static boolean shoudRecommend(Context context, String recommendId, String appId) {
        return false;
    }
}
