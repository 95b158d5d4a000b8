/*
 * Handles the end of an image crop. On success it hides the holder's progress dialog and, for kind
 * 21, finishes the screen with a bundle that pairs the source URI held in target with the crop's
 * output URI. On failure it goes through onError instead.
 */
package app.training.screen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.theartofdev.edmodo.cropper.CropImageView;

import cropview.CropViewHolder;
import dialog.DialogState;
import media.ErrorCallback;
import media.UriPair;
import navigation.NavigationController;

/**
 * Told when the crop screen saves or fails. Kind 21 finishes the screen with the source and the
 * cropped image URIs; kind 22 hands the failure to the error callback.
 */
public final class CropEventListener implements CropImageView.OnCropImageCompleteListener {
    public final Object target;
    public final CropViewHolder holder;
    public final NavigationController navigation;
    public final int kind;

    public CropEventListener(Object target, CropViewHolder holder, NavigationController navigation, int kind) {
        this.target = target;
        this.holder = holder;
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public void onCropImageComplete(CropImageView view, Uri outputUri, Exception error) {
        // A non-null error means the crop failed, so the dialog is hidden there and the success
        // steps below never run.
        if (error != null) {
            onError(error);
            return;
        }
        ((DialogState) holder.progressDialog).hide();
        if (kind == 21) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // For kind 21, target is read as the source Uri; for kind 22 the same field holds the
            // ErrorCallback.
            bundle.putParcelable("result_cropped_image", new UriPair((Uri) target, outputUri));
            intent.putExtras(bundle);
            // -1 is Activity.RESULT_OK.
            navigation.finishWithResult(-1, intent);
        }
    }

    public final void onError(Exception error) {
        // The dialog is hidden only when one exists.
        if (holder.progressDialog != null) {
            ((DialogState) holder.progressDialog).hide();
        }
        // Only kind 22 passes the failure on; any other kind, including 21, just hides the dialog.
        if (kind == 22) {
            ((ErrorCallback) target).onError(error);
        }
    }
}
