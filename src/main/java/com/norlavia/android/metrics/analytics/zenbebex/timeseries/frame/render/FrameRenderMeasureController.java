/*
 * Stateless lifecycle observer with resume and pause callbacks; it declares no fields and no
 * constructor beyond the implicit one.
 */
package com.norlavia.android.metrics.analytics.zenbebex.timeseries.frame.render;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FrameRenderMeasureController implements DefaultLifecycleObserver {
    @Override
    public final void onResume(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        throw null;
    }
}
