/*
 * Passes every seek bar progress change to the owner view's progressListener, which is read on
 * each call and skipped while null. The start and stop tracking callbacks only check their
 * argument.
 */
package nps;

import android.widget.SeekBar;

import app.dashboard.MultiActionFunction;

import runtime.Intrinsics;

public final class NpsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final NpsView owner;

    public NpsSeekBarListener(NpsView npsView) {
        this.owner = npsView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        NpsView npsView = this.owner;
        MultiActionFunction multiActionFunction = npsView.progressListener;
        // The fromUser flag is not checked, so progress changes made by NpsView.bind through
        // setProgress reach the listener as well.
        if (multiActionFunction != null) {
            multiActionFunction.invoke(i);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
