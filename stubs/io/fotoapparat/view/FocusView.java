package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function1;

/** Stand-in for fotoapparat's FocusView (library not served): tap/pinch overlay over the preview. */
public class FocusView extends FrameLayout {

    private Function1 scaleListener;

    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listener told the pinch zoom factor. */
    public void setScaleListener(Function1 listener) {
        this.scaleListener = listener;
    }
}
