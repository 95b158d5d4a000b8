/*
 * Dispatches on kind, so one class serves both as a no-argument callback and as a widget listener.
 * invoke only acts when kind is 8 and otherwise just returns Unit; onWidget only acts when kind is
 * 20. The three Object fields are cast per kind, so a wrong argument type fails only when the
 * action runs. For kind 20 the chosen-ids list is shared with the adapter's toggle rows, which add
 * and remove ids in it, so the caller's list follows the user's choices.
 */
package app.training.screen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.camera.CameraPreviewController;
import app.tasks2.SwitchTask;
import app.ui.click.ThemeAdapterFactory;

import cameraparams.Flash;

import config.CameraConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import onboarding.IntroductionContent;
import onboarding.IntroductionViews;

import operations.Operation;

import toggles.ToggleItemHolder;

import ui.widget.ViewWidget;
import ui.widget.Widget;
import ui.widget.WidgetListener;

import vehicles.VehicleModel;

/**
 * Small screen actions, one per kind (the compiled lambdas of two screens):
 * <ul>
 *   <li>8: the camera's flash button (CameraPreviewController): (controller, analytics, controls);
 *       toggles the flash between off and torch and shows it on the button.</li>
 *   <li>20: the introduction's vehicle choice (SelectOptionsPresenter): (content, views, chosen ids);
 *       the WidgetListener that fills the options list with one toggle row per vehicle (rows made
 *       by the views' widget factory, checked when their id was chosen); a toggle calls the views'
 *       secondaryAction (model, checked).</li>
 * </ul>
 */
public final class ScreenAction implements WidgetListener, Function0<Unit> {
    /**
     * Read by kind: first is the CameraPreviewController for 8 and the IntroductionContent for 20;
     * third is the flash controls for 8 and the chosen-ids list for 20.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ScreenAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 8) {
            CameraPreviewController controller = (CameraPreviewController) first;
            ThemeAdapterFactory controls = (ThemeAdapterFactory) third;
            // Flips the state held by the controls, e.g. flashOn false gives on true, so TORCH is
            // requested and the button shows the flash as on.
            boolean on = !controls.flashOn;
            controls.setFlashEnabled(on);
            // Built from the controller's default configuration with only the flash selector
            // replaced, not from the camera's current configuration.
            CameraConfiguration config = CameraConfiguration.copy(CameraPreviewController.defaultConfiguration,
                    new selectors.ValueSelector(0, on ? Flash.TORCH : Flash.INITIAL), null, null, 1022);
            // The switch is handed to the camera manager's executor rather than run on the calling
            // thread.
            controller.cameraManager.executor.submit(new Operation(true, new SwitchTask(controller.cameraManager, 2, config)));
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onWidget(Widget widget) {
        // Any other kind ignores the widget.
        if (kind != 20) {
            return;
        }
        IntroductionContent content = (IntroductionContent) first;
        IntroductionViews views = (IntroductionViews) second;
        List chosenIds = (List) third;
        // A new adapter is set each time, over the content's vehicles and the same chosen-ids
        // list.
        views.listView.setAdapter(new OptionsAdapter(content.vehicles, views, chosenIds));
    }

    /** One toggle row (toggles.ToggleItemHolder) per vehicle. */
    static final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List vehicles;
        final IntroductionViews views;
        final List chosenIds;

        OptionsAdapter(List vehicles, IntroductionViews views, List chosenIds) {
            this.vehicles = vehicles;
            this.views = views;
            this.chosenIds = chosenIds;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row's widget is stored as its root view's tag, so bind finds it again without
            // another lookup.
            ViewWidget row = views.widgetFactory.createWidget(parent.getContext(), parent);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.rootView) {
            };
            row.rootView.setTag(row.widget);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each bind casts the vehicle and its id; an id that is not a Number throws.
            final VehicleModel model = (VehicleModel) vehicles.get(position);
            ToggleItemHolder row = (ToggleItemHolder) holder.itemView.getTag();
            row.titleText.setText(model.name);
            // Both branches set the visibility, because a recycled row keeps the last state it was
            // given; e.g. an extra of 3 shows "3", and a null extra hides the description.
            if (model.extra != null) {
                row.descriptionText.setText(String.valueOf(model.extra));
                row.descriptionText.setVisibility(View.VISIBLE);
            } else {
                row.descriptionText.setVisibility(View.GONE);
            }
            // Boxed to Integer so that contains and remove compare by value; a plain int would
            // make remove treat it as an index.
            final Integer id = ((Number) model.id).intValue();
            // The old listener is cleared before setChecked, so restoring a recycled row's state
            // does not fire the previous row's listener, change chosenIds or call the action.
            row.toggleButton.setOnCheckedChangeListener(null);
            row.toggleButton.setChecked(chosenIds.contains(id));
            row.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    if (checked) {
                        // Checking an id that is already there adds no duplicate.
                        if (!chosenIds.contains(id)) chosenIds.add(id);
                    } else {
                        chosenIds.remove(id);
                    }
                    // The action is called only when it is a Function2; any other value leaves the
                    // list updated but reports nothing.
                    Object action = views.secondaryAction;
                    if (action instanceof Function2) {
                        ((Function2) action).invoke(model, checked);
                    }
                }
            });
            // A tap anywhere on the row toggles the button, which goes through the checked-change
            // listener above.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    row.toggleButton.toggle();
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per vehicle; an empty list shows no rows.
            return vehicles.size();
        }
    }
}
