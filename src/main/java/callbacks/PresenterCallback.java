package callbacks;

import android.net.Uri;

import imagepicker2.ImagePickerPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands an image the picker returned to the presenter, which opens it for upload.
 */
public final class PresenterCallback implements Function1 {
    public final ImagePickerPresenter presenter;
    public final int kind;

    public PresenterCallback(ImagePickerPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uri) {
        this.presenter.uploadImage((Uri) uri);
        return Unit.INSTANCE;
    }
}
