/*
 * Holds one shared application Context in an eagerly built singleton. The host must call
 * setAppContext before anything reads it, since getAppContext returns null until then.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    private SdkCoreData() {
    }

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Called by the host app at start-up; keeps the application context.
     */
    public void setAppContext(Context context) {
        // Keeps the application context, not the one passed in. A null argument throws
        // NullPointerException here.
        appContext = context.getApplicationContext();
    }
}
