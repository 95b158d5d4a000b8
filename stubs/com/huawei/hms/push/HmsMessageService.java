package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for Huawei push's HmsMessageService (library not served): receives push tokens and messages. */
public abstract class HmsMessageService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /** Called with a new push token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
