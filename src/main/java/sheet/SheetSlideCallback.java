package sheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A bottom sheet's callback registry (app.holder2.LazyHolder.getRegistry(), made once per holder):
 * set on a BottomSheetBehavior, it hands each state change and slide offset to every callback
 * added to it, in the order they were added.
 */
public final class SheetSlideCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final CopyOnWriteArrayList<BottomSheetBehavior.BottomSheetCallback> callbacks = new CopyOnWriteArrayList<>();

    public SheetSlideCallback() {
    }

    public void add(BottomSheetBehavior.BottomSheetCallback callback) {
        callbacks.addIfAbsent(callback);
    }

    public void remove(BottomSheetBehavior.BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        for (BottomSheetBehavior.BottomSheetCallback callback : callbacks) {
            callback.onStateChanged(bottomSheet, newState);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        for (BottomSheetBehavior.BottomSheetCallback callback : callbacks) {
            callback.onSlide(bottomSheet, slideOffset);
        }
    }
}
