/*
 * WebLogger that writes non-null messages to logcat at debug level under tag.
 */
package logging;

import android.util.Log;

public final class LogcatLogger implements WebLogger {

    public String tag;

    @Override
    public void log(String message) {
        if (message != null) {
            Log.d(this.tag, message);
        }
    }
}
