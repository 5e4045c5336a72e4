package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.jaydenxiao.common.baseapp.BaseApplication;

/** Activity helpers: the activity behind a context, and starting an intent from outside an activity. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The activity that context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Starts intent from the application context, in a new task. */
    public static void startActivity(Intent intent) {
        BaseApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
