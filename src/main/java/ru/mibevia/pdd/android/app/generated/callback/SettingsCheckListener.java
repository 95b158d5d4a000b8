package ru.mibevia.pdd.android.app.generated.callback;

import android.widget.CompoundButton;

/**
 * The data-binding checked-change callback of the settings binding: a change is handed to the
 * binding with the source id the binding gave this callback.
 */
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {

    /** The binding that handles its switches' changes. */
    public interface CheckedChangeCallback {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }

    final CheckedChangeCallback mListener;
    final int mSourceId;

    public SettingsCheckListener(CheckedChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
}
