package io.fotoapparat.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for fotoapparat's CameraView (library not served): the preview container; {@code d} is
 * the preview surface texture once available; {@code a} is released once it is.
 */
public class CameraView extends FrameLayout {

    /** Class-level marker read by the texture listener. */
    public static int e;

    public SurfaceTexture d;

    /** Released when the preview texture becomes available. */
    public final java.util.concurrent.CountDownLatch a = new java.util.concurrent.CountDownLatch(1);

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
