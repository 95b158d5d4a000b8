package cropview;

import android.net.Uri;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageView;

import app.training.screen.CropEventListener;
import crop.CropScreenBinding;
import dialog.DialogState;
import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistryImpl;

/**
 * Views of the crop screen, the listeners told when a crop is saved or fails, and the image
 * rotation, kept in the screen's saved state.
 */
public final class CropViewHolder extends CropScreenBinding {
    public final Object imageView;
    public final Object cancelView;
    public final Object resetView;
    public final Object saveView;
    public final Object rotationState;
    public Object cropListener;
    public Object errorListener;

    public CropViewHolder(CropImageView imageView, View cancelView, View resetView, View saveView, DialogState progressDialog, SavedStateRegistryImpl registry) {
        this.imageView = imageView;
        this.cancelView = cancelView;
        this.resetView = resetView;
        this.saveView = saveView;
        this.cropImageView = imageView;
        this.progressDialog = progressDialog;
        BooleanPreference rotation = new BooleanPreference("crop_rotation", Integer.valueOf(0), 6);
        registry.registerProvider(rotation);
        this.rotationState = rotation;
        // A saved crop goes to the crop listener, a failed one to the error listener.
        imageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
            @Override
            public void onCropImageComplete(CropImageView view, Uri outputUri, Exception error) {
                CropEventListener listener = (CropEventListener) (error == null ? cropListener : errorListener);
                if (listener != null) {
                    listener.onCropImageComplete(view, outputUri, error);
                }
            }
        });
    }
}
