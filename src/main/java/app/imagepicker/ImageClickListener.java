/*
 * Per-image view handler created by ImageActionFactory. Kind 0 handles a plain click: with preview
 * enabled it resolves the image's URI into viewer arguments and hands them, with the view, to the
 * picker callbacks; otherwise it toggles the image's selection. Any other kind, which is 1 from
 * the factory, toggles the selection and reports a long-click analytics event. Both branches
 * return Unit.
 */
package app.imagepicker;

import com.facebook.drawee.view.SimpleDraweeView;

import imagepicker.ImageItem;

import app.analytics2.AnalyticsEvent;
import app.photos.SelectedImages;
import app.sync.LearningToolbarWidget;
import lottie.cache.ContextHelper;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import ru.mibevia.pdd.android.app.R;

import ui.gallery.PickerCallbacks;
import viewer.ViewerArgs;
import kotlin.jvm.functions.Function1;

import xq.Intrinsics;

public final class ImageClickListener implements Function1 {
    public final int kind;
    public final ImagePickerPresenter owner;
    public final ImageItem image;

    public ImageClickListener(ImagePickerPresenter imagePickerPresenter, ImageItem imageItem, int i10) {
        this.kind = i10;
        this.owner = imagePickerPresenter;
        this.image = imageItem;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) obj;
        switch (i10) {
            case 0:
                Intrinsics.e(simpleDraweeView, "view");
                ImagePickerPresenter imagePickerPresenter = this.owner;
                // isPreviewEnabled decides between previewing and selecting, so with preview off a
                // single tap selects the image.
                boolean openOnClick = imagePickerPresenter.settings.isPreviewEnabled();
                if (openOnClick) {
                    LearningToolbarWidget result = imagePickerPresenter.toolbarWidget;
                    ViewerArgs pair = result.resolve(this.image.imageUri);
                    // When resolve returns null for the URI, a fixed error text is shown through
                    // the host and nothing is opened.
                    if (pair == null) {
                        ContextHelper contextHelper = (ContextHelper) result.host;
                        contextHelper.showText("Произошла ошибка");
                    } else {
                        PickerCallbacks callbacks = (PickerCallbacks) result.callbacks;
                        callbacks.loadThumbnail(simpleDraweeView, (String[]) pair.paths, (Integer) pair.position);
                    }
                } else if (!openOnClick) {
                    SelectedImages selectedImages = imagePickerPresenter.selectedImages;
                    // Toggle: an image already in selectedImages is passed false, and an
                    // unselected one is passed true.
                    selectedImages.setSelected(this.image.imageUri, !selectedImages.contains2(this.image.imageUri));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.e(simpleDraweeView, "it");
                ImagePickerPresenter imagePickerPresenter2 = this.owner;
                SelectedImages selectedImages2 = imagePickerPresenter2.selectedImages;
                selectedImages2.setSelected(this.image.imageUri, !selectedImages2.contains2(this.image.imageUri));
                // The event carries the image-picker category and long-click action string
                // resources, and its remaining slots are null.
                imagePickerPresenter2.analytic.track(new AnalyticsEvent(Integer.valueOf(R.string.drom_image_picker_ga_image_picker), Integer.valueOf(R.string.drom_image_picker_ga_image_long_click), null, null, null, null, null, null, null, null, 4092));
                return Unit.INSTANCE;
        }
    }
}
