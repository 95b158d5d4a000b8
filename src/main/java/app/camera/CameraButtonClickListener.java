/*
 * A second multi-purpose click listener, where kind selects the behaviour and the three Object
 * fields carry its collaborators, cast back on each click. Kinds 0 and 8 are the camera's
 * lens-switch and flash buttons, built by CameraPreviewController with (controller, analytics,
 * controls). Each of those records an analytics event and changes the camera through its
 * Fotoapparat. Kind 1 toggles a question's favourite flag and refreshes one list row. Kind 2 and
 * every unlisted kind open a question image in a gallery, differing only in the adapter and holder
 * classes they cast to.
 */
package app.camera;

import android.net.Uri;
import android.view.View;

import adapter.DelegatingAdapter;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.paper.ResultShareController;
import app.provider.ContextHolder;
import app.result.di.ImageAttachmentAdapter;
import app.ui.click.ThemeAdapterFactory;
import ui.list.FavoriteAdapter;
import ui.list.QuestionAdapter;
import ui.list.QuestionViewHolder;

import io.fotoapparat.Fotoapparat;

import config.CameraConfiguration;

import imagegallery.ImageGallery;

import camera.characteristics.LensPosition;

import lists.ListUtils;

import question.ui.QuestionState;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;

import selectors.ValueSelector;

import java.util.Arrays;

public final class CameraButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public CameraButtonClickListener(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                CameraPreviewController controller = (CameraPreviewController) this.target;
                Analytic analytics = (Analytic) this.payload;
                ThemeAdapterFactory controls = (ThemeAdapterFactory) this.extra;

                CameraConfiguration defaultConfiguration = CameraPreviewController.defaultConfiguration;
                Fotoapparat cameraManager = controller.cameraManager;
                analytics.track(new AnalyticsEvent(R.string.drom_camera_ga_camera, R.string.drom_camera_ga_switch_front, R.string.drom_camera_ga_adding_photo, null, null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                BooleanPreference isFrontal = controller.isFrontalCamera;
                // The saved flag tells which lens is active. The camera switches to the other lens
                // and then stores the new value, so flag and camera stay in step; for example,
                // true (front) switches to the back lens and stores false.
                boolean currentState = (Boolean) isFrontal.get(isFrontal.defaultValue);
                if (currentState) {
                    LensPosition back = LensPosition.BACK;
                    cameraManager.switchTo(new ValueSelector(0, back), defaultConfiguration);
                    Boolean valueOf = Boolean.FALSE;
                    isFrontal.value = valueOf;
                } else {
                    LensPosition front = LensPosition.FRONT;
                    cameraManager.switchTo(new ValueSelector(0, front), defaultConfiguration);
                    Boolean valueOf2 = Boolean.TRUE;
                    isFrontal.value = valueOf2;
                }
                // The switch applies defaultConfiguration, whose flash selector is Flash.INITIAL,
                // so the flash button is reset to its disabled state to match.
                controls.setFlashEnabled(false);
                return;
            }
            case 1: {
                QuestionState state = (QuestionState) this.target;
                ResultShareController controller2 = (ResultShareController) this.payload;
                ContextHolder holder = (ContextHolder) this.extra;
                controller2.toggleFavorite();
                boolean isFav = state.favorite;
                // Both values are read after toggleFavorite and copied onto the favourite row's
                // adapter: showDivider from the state and isFavorite from shouldTrackLastValue.
                boolean isPassed = controller2.shouldTrackLastValue;
                FavoriteAdapter adapter = (FavoriteAdapter) holder.third;
                adapter.showDivider = isFav;
                adapter.isFavorite = isPassed;
                ImageAttachmentAdapter adapter2 = (ImageAttachmentAdapter) holder.first;
                // Only the single row at this adapter's position is redrawn, not the whole list.
                int position = adapter2.indexOf(adapter);
                ((DelegatingAdapter) adapter2.listAdapter).notifyItemRangeChanged(position, 1, null);
                return;
            }
            case 2: {
                QuestionAdapter adapter3 = (QuestionAdapter) this.target;
                QuestionViewHolder holder2 = (QuestionViewHolder) this.payload;
                Uri imageUri = (Uri) this.extra;
                ImageGallery revealController = adapter3.revealController;
                // With no gallery attached nothing happens. Otherwise the image opens from the
                // question image view as a one-element list starting at index 0.
                if (revealController != null) {
                    revealController.show(holder2.questionImage, ListUtils.listOf(imageUri.toString()), 0);
                    return;
                }
                return;
            }
            case 8: {
                // The camera's flash toggle (ThemeAdapterFactory.onFlashClick): the flash mode is
                // switched between off and on, applied on the camera executor over the default
                // configuration, and the button shows the new state.
                CameraPreviewController controller = (CameraPreviewController) this.target;
                Analytic analytics = (Analytic) this.payload;
                ThemeAdapterFactory controls = (ThemeAdapterFactory) this.extra;
                Fotoapparat cameraManager = controller.cameraManager;
                analytics.track(new AnalyticsEvent(R.string.drom_camera_ga_camera, R.string.drom_camera_ga_flash, R.string.drom_camera_ga_adding_photo, null, null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                // The new state is the inverse of what the button shows; for example, flashOn
                // false gives true, which selects Flash.ON below.
                boolean flashOn = !controls.flashOn;
                // The flash selector is applied on top of defaultConfiguration, the same base used
                // at start-up and by the lens switch.
                CameraConfiguration configuration = CameraConfiguration.copy(CameraPreviewController.defaultConfiguration,
                        new ValueSelector(0, flashOn ? cameraparams.Flash.ON : cameraparams.Flash.INITIAL), null, null, 1022);
                cameraManager.executor.submit(new operations.Operation(true, new app.tasks2.SwitchTask(cameraManager, 2, configuration)));
                // The button is updated right after submitting, without waiting for the camera
                // task to complete.
                controls.setFlashEnabled(flashOn);
                return;
            }
            // Reached by any kind other than 0, 1, 2 and 8; it repeats kind 2's logic with a
            // different adapter and builds the single-item list with Arrays.asList.
            default: {
                app.solving.items.QuestionAdapter adapter4 = (app.solving.items.QuestionAdapter) this.target;
                app.solving.items.QuestionViewHolder holder3 = (app.solving.items.QuestionViewHolder) this.payload;
                Uri imageUri2 = (Uri) this.extra;
                ImageGallery revealController2 = adapter4.animationHost;
                if (revealController2 != null) {
                    revealController2.show(holder3.questionImage, Arrays.asList(new String[]{imageUri2.toString()}), 0);
                    return;
                }
                return;
            }
        }
    }
}
