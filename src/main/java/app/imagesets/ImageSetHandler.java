/*
 * Reacts to the three callbacks of a background PhotoCopier task on behalf of a shared
 * AsyncTaskChain. onEnd toggles the chain's dialog. onValue hides the dialog and passes the photo
 * list and mode to the chain's image callback. onStart, which receives a BgError, hides the dialog
 * and runs the chain's plain callback. Every callback casts the task to PhotoCopier, so any other
 * task type throws ClassCastException.
 */
package app.imagesets;

import dialogs.AsyncTaskChain;

import app.callback.EndHandler;
import app.callback.StartHandler;
import app.callback.ValueHandler;

import app.dispatch2.SwitchHolder;

import app.photo.PhotoCopier;
import app.photo.PhotoResult;

import app.tasks.BgError;
import app.tasks.BgTask;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import callback.Callback;

import xq.Intrinsics;

public final class ImageSetHandler implements EndHandler, ValueHandler, StartHandler {
    /**
     * The dialogSwitch, imageCallback and callback slots are read fresh on every callback, so
     * whatever they hold at that moment is used.
     */
    public final AsyncTaskChain state;

    public ImageSetHandler(AsyncTaskChain asyncImagesDialogState) {
        this.state = asyncImagesDialogState;
    }

    @Override
    public final void onEnd(BgTask it) {
        Intrinsics.e((PhotoCopier) it, "it");
        ((SwitchHolder) this.state.dialogSwitch).toggleDialog();
    }

    @Override
    public final void onValue(BgTask task, Object value) {
        PhotoCopier copier = (PhotoCopier) task;
        PhotoResult result = (PhotoResult) value;
        Intrinsics.e(copier, "<unused var>");
        // A null result is treated as an empty photo list with mode 1, so the image callback still
        // fires, with an empty list.
        if (result == null) {
            result = new PhotoResult(new ArrayList(), 1);
        }
        AsyncTaskChain asyncTaskChain = this.state;
        ((SwitchHolder) asyncTaskChain.dialogSwitch).hideDialog();
        Function2 function2 = (Function2) asyncTaskChain.imageCallback;
        // The image callback is optional: with none set, the dialog is still hidden and the result
        // is dropped.
        if (function2 != null) {
            ArrayList photos = result.photos;
            Intrinsics.d(photos, "imageSet");
            function2.invoke(photos, result.mode);
        }
    }

    @Override
    public final void onStart(BgTask error, BgError bgError) {
        Intrinsics.e((PhotoCopier) error, "<unused var>");
        Intrinsics.e(bgError, "<unused var>");
        AsyncTaskChain asyncTaskChain = this.state;
        ((SwitchHolder) asyncTaskChain.dialogSwitch).hideDialog();
        Callback callback = (Callback) asyncTaskChain.callback;
        // The plain callback may be empty; the dialog has already been hidden either way.
        if (callback != null) {
            callback.invoke();
        }
    }
}
