/*
 * Starts an image pick for ImagePickerPresenter by kind. Kind 0 asks the camera delegate for a
 * photo. Any other kind opens a chooser for the current number of images to select, using the
 * cache source when hasCameraApp is set and a document picker otherwise.
 */
package photopicker;

import android.content.Intent;

import app.menu.ImageChooser;
import network.response.BaseController;
import app.core2.TypedDelegate;
import sources.CacheSource;

public final class PickImageAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ImagePickerPresenter owner;

    public PickImageAction(ImagePickerPresenter imagePickerPresenter, int kind) {
        this.kind = kind;
        this.owner = imagePickerPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImagePickerPresenter imagePickerPresenter = this.owner;
                imagePickerPresenter.getClass();
                imagePickerPresenter.loader.requestPhoto();
                break;
            default:
                ImagePickerPresenter presenter = this.owner;
                TypedDelegate imageAmountToSelectState = presenter.imageAmountToSelectState;
                if (presenter.hasCameraApp) {
                    CacheSource source = presenter.cacheSource;
                    // The amount is read from the saved-state delegate at call time, so the latest
                    // stored value decides the intent.
                    int intValue = ((Number) imageAmountToSelectState.getValue(presenter, ImagePickerPresenter.delegatedProperties[0])).intValue();
                    ImageChooser chooser = (ImageChooser) source.attachment;
                    Intent intent = source.intentFactory.createIntent(intValue);
                    if (intent != null) {
                        chooser.startForResult(intent);
                    } else {
                        // hasCameraApp was computed with an amount of 1, so a factory that returns
                        // null for the current amount still reaches this exception.
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    BaseController documentSource = presenter.documentSource;
                    int amount = ((Number) imageAmountToSelectState.getValue(presenter, ImagePickerPresenter.delegatedProperties[0])).intValue();
                    ImageChooser documentChooser = (ImageChooser) documentSource.attachment;
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType("image/*");
                    // ALLOW_MULTIPLE is added only for amounts above 1. An amount of 1 (or 0 or
                    // less) opens a single-image picker, while 3 allows several.
                    if (amount > 1) {
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    }
                    documentChooser.startForResult(intent);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
