package com.norlavia.android.metrics.analytics.zenbebex.timeseries.frame.render;

import androidx.lifecycle.d_2;
import androidx.lifecycle.t_2;

public final class FrameRenderMeasureController implements d_2 {
    @Override
    public final void d(t_2 owner) {
        // Each lifecycle callback here throws as soon as it is invoked.
        throw null;
    }

    @Override
    public final void i(t_2 owner) {
        throw null;
    }
}
