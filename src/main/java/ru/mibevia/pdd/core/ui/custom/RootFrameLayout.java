/*
 * A FrameLayout that, on every measure pass, first reports the width and height sizes from the
 * incoming specs to an optional ProgressListener and then measures as usual.
 */
package ru.mibevia.pdd.core.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.progress.ProgressListener;

public final class RootFrameLayout extends FrameLayout {

    public ProgressListener preMeasureListener;

    public RootFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // mask marks arguments left at their defaults; bit 2 drops the attributes
    public RootFrameLayout(Context context, AttributeSet attributeSet, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public final ProgressListener getPreMeasureListener() {
        return this.preMeasureListener;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Read once into a local, so the null check and the call use the same listener even if the
        // field is reassigned meanwhile; the spec modes are dropped and only the sizes are passed.
        ProgressListener listener = this.preMeasureListener;
        if (listener != null) {
            listener.onProgress(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setPreMeasureListener(ProgressListener progressListener) {
        this.preMeasureListener = progressListener;
    }
}
