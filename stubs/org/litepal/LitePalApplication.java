/*
 * Stand-in for LitePal's LitePalApplication (LitePal is not served here): the application class,
 * which keeps the context that LitePalSupport saves through.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
