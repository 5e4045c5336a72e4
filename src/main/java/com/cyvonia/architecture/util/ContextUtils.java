package com.cyvonia.architecture.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context checks for loads that Glide would refuse.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** False for a null context and for one whose activity is finishing or destroyed. */
    public static boolean isValid(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
