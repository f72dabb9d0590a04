/**
 * Plain stand-in for the maker's feedback service: there is no service here, so it fetches no
 * replies and sends nothing.
 */
package com.miribex.lib.feedback;

import android.content.Context;
import android.util.Log;

public class Feedback {
    private final Context context;

    public Feedback(Context context) {
        this.context = context;
    }

    /** Would fetch the service's replies; there are none. */
    public void getMessage() {
    }

    /** Would open the service's feedback conversation. */
    public void startFeedbackActivity() {
        Log.i("Feedback", "feedback service stand-in: nothing is sent from " + context.getPackageName());
    }
}
