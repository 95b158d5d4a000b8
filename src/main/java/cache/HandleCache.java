package cache;

import android.util.Log;

import logging.WebLogger;

/**
 * The app's shared debug logger (web view, sign-in and sync clients hand it their messages):
 * each message goes to logcat at debug level.
 */
public class HandleCache implements WebLogger {

    private static final String TAG = "WebLogger";

    /** The process-wide instance, made by its first user under the class lock. */
    public static HandleCache instance;

    @Override
    public void log(String message) {
        Log.d(TAG, message);
    }
}
