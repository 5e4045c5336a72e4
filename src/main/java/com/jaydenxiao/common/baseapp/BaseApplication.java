package com.jaydenxiao.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Application base of the common module: keeps the running application as the context that
 * helpers reach through getAppContext().
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
