package app.ui.animation;

import io.sentry.internal.debugmeta.c_2;

/**
 * The touch state of a zoomable view's two-finger gesture (the pointer tracker and transform
 * detector a ZoomTransformController reads, kept in the detector holder c_2's {@code first}): the
 * ids, start and current positions of up to two pointers, how many are down, and whether a gesture
 * is in progress; {@link #owner} is the holder, whose {@code second} is the controller.
 */
public final class GestureTracker {

    public final int[] pointerIds = {-1, -1};
    public final float[] startX = new float[2];
    public final float[] startY = new float[2];
    public final float[] touchX = new float[2];
    public final float[] touchY = new float[2];
    public int pointerCount;
    public boolean isActive;
    public c_2 owner;

    /** A gesture starts: the controller takes the current transform as the gesture's start. */
    public void startGesture() {
        if (isActive) {
            return;
        }
        isActive = true;
        ZoomTransformController controller = controller();
        if (controller != null) {
            controller.startMatrix.set(controller.currentMatrix);
        }
    }

    /** The gesture ends (fingers up or cancelled). */
    public void endGesture() {
        isActive = false;
    }

    /**
     * Starts the gesture again from where the fingers are now (after the transform was corrected or
     * set from outside), so the next moves are measured from the current transform.
     */
    public void restartGesture() {
        if (!isActive) {
            return;
        }
        endGesture();
        for (int i = 0; i < 2; i++) {
            startX[i] = touchX[i];
            startY[i] = touchY[i];
        }
        startGesture();
    }

    private ZoomTransformController controller() {
        Object second = owner == null ? null : owner.second;
        return second instanceof ZoomTransformController ? (ZoomTransformController) second : null;
    }

    /** The mean of the first {@code count} values (the gesture's focus along one axis). */
    public static float average(float[] values, int count) {
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            sum += values[i];
        }
        return count > 0 ? sum / count : 0f;
    }
}
