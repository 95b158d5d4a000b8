/*
 * Handles clicks on the feedback screen's two menu items, with kind selecting the action and the
 * FeedbackController supplying all state. Kind 0 limits the photo picker to the images still
 * allowed, then opens either the gallery activity or the image-source dialog. Any other kind
 * validates the feedback in a fixed order, shows one toast for the first problem it finds, and
 * asks the sender to build the request only when every check passes.
 */
package app.feedback;

import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;

import com.norlavia.android.feedback.model.Feedback;
import com.norlavia.android.feedback.model.FeedbackConfiguration;
import com.norlavia.android.multiselectgallery.pickerphoto.ui.PhotoPickerActivity;

import app.core2.TypedDelegate;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import decoration.DecorationSpec;
import photopicker.ImagePickerPresenter;
import text.StringUtils;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;

import xq.j;

public final class FeedbackMenuItemHandler implements MenuItem.OnMenuItemClickListener {

    public final int kind;
    public final FeedbackController owner;

    public FeedbackMenuItemHandler(FeedbackController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * @param it the menu item that was clicked
     *
     * @return {@code true}, the event is always consumed
     */
    @Override
    public final boolean onMenuItemClick(final MenuItem it) {
        switch (kind) {
            case 0:
                {
                    j.e(it, "it");
                    final FeedbackController owner = this.owner;
                    navigation.NavigationController navigation = (navigation.NavigationController) owner.analytics.navigator;
                    // The navigation selection is reset before the picker opens.
                    navigation.resetSelection();
                    int size = owner.getFeedback().imageAddresses.size();
                    Analytics analytics = owner.analytics;
                    // The quota left for the picker is the configured maximum minus the images
                    // already attached. For example, imageMax 5 with 2 attached gives 3.
                    int remaining = owner.configuration.imageMax - size;
                    ImagePickerPresenter picker = (ImagePickerPresenter) ((DecorationSpec) analytics.pickerHolder).value;
                    TypedDelegate maxSelected = picker.imageAmountToSelectState;
                    kotlin.reflect.KProperty[] properties = ImagePickerPresenter.delegatedProperties;
                    // The quota is written through the picker's delegated property, so the picker
                    // sees it on both branches below.
                    maxSelected.setValue(picker, properties[0], remaining);
                    SwitchHolder switchHolder = picker.viewModel;
                    // Below API 33 the in-app gallery activity is launched with extras through the
                    // gallery source's chooser; newer versions show the image-source dialog.
                    if (Build.VERSION.SDK_INT < 33) {
                        // The count placed in the intent is read back from the picker's property,
                        // not taken from remaining directly.
                        int maxSelectedCount = ((Number) maxSelected.getValue(picker, properties[0])).intValue();
                        cache.ImageSize sizeLimit = picker.maxImageSizeInCache;
                        app.menu.ImageChooser launcher = (app.menu.ImageChooser) picker.galleryUrlSource.attachment;
                        android.content.Context activity = navigation.requireContext();
                        // No screen name is given by the feedback screen's picker (the picker then
                        // uses its default "PhotoPicker" analytics key).
                        String screenName = null;
                        j.e(activity, "context");
                        Intent intent = new Intent(activity, PhotoPickerActivity.class);
                        intent.putExtra("gallery_max_selected", maxSelectedCount);
                        intent.putExtra("gallery_allow_camera", true);
                        // The picker's cache size limit is split into width and height extras.
                        intent.putExtra("gallery_max_width_image_in_cache", sizeLimit.width);
                        intent.putExtra("gallery_max_height_image_in_cache", sizeLimit.height);
                        intent.putExtra("gallery_new_flow", false);
                        intent.putExtra("gallery_long_click_enabled", false);
                        intent.putExtra("gallery_is_description_enabled", false);
                        intent.putExtra("gallery_show_description_preview", false);
                        intent.putExtra("gallery_screen_name", screenName);
                        launcher.launch(intent);
                    } else {
                        switchHolder.show();
                    }
                    return true;
                }
            default:
                {
                    j.e(it, "it");
                    final FeedbackController owner = this.owner;
                    com.norlavia.android.alrevio.toast.Toaster router = owner.contextHelper;
                    Feedback feedback = owner.getFeedback();
                    FeedbackConfiguration configuration = owner.configuration;
                    // The required-field check runs first, so a missing required field hides every
                    // later message.
                    if (FeedbackController.hasMissingRequiredField(feedback, configuration)) {
                        router.show(R.string.fdbk_toast_error_required_field);
                    } else {
                        // A required email that is null or blank stops here with its own toast,
                        // before the format check runs.
                        if (configuration.isEmailRequired) {
                            String email = owner.getFeedback().email;
                            if (email == null || StringUtils.isBlank(email)) {
                                router.show(R.string.fdbk_toast_error_wo_email);
                                return true;
                            }
                        }
                        // The format check runs whether or not email is required.
                        if (!owner.isValidEmail()) {
                            router.show(R.string.fdbk_toast_error_email_incorrect);
                        } else {
                            String text = owner.getFeedback().feedback;
                            if (text != null && !StringUtils.isBlank(text)) {
                                // The image requirement is checked only after the problem text is
                                // known to be non-blank, and its toast uses the configured custom
                                // text.
                                if (configuration.isImageRequired && owner.getFeedback().imageAddresses.isEmpty()) {
                                    router.show(configuration.customImageRequiredText);
                                } else {
                                    // Sending happens only after every check passes.
                                    // The feedback sender builds the request and runs the UserRequestTask.
                                    owner.switchHolder.buildFeedbackRequest(owner.getFeedback(), configuration);
                                }
                            } else {
                                router.show(R.string.fdbk_toast_error_wo_problem);
                            }
                        }
                    }
                    // Every branch, including the early return for a missing email, reports the
                    // click as handled.
                    return true;
                }
        }
    }
}
