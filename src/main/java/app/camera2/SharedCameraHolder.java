/*
 * Lazily creates one shared n_2 under the INSTANCE lock and returns that same object on every
 * later call.
 */
package app.camera2;

import android.content.Context;

import g1.n_2;

public final class SharedCameraHolder {
    public static final SharedCameraHolder INSTANCE = new SharedCameraHolder();
    public n_2 instance = null;

    public static n_2 getInstance(Context cameraContext) {
        n_2 result;
        SharedCameraHolder cameraInstance = INSTANCE;
        synchronized (cameraInstance) {
            if (cameraInstance.instance == null) {
                // Uses the application context when it is available, otherwise the given context.
                // Once the object exists, the contexts passed by later callers are ignored.
                Context context = cameraContext.getApplicationContext() != null ? cameraContext.getApplicationContext() : cameraContext;
                cameraInstance.instance = new n_2(context, '\0');
            }
            result = cameraInstance.instance;
        }
        return result;
    }
}
