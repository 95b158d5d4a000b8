package vehicles;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;
import ui.widget.Widget;

/**
 * One checkable row of a vehicle list (app.ui.binding.WidgetBinder kinds 3 and 4): {@link #bind}
 * shows the option's name and whether it is selected; a tap that changes the check tells
 * {@link #vehicleListener} the new state (app.dashboard.MultiActionFunction kind 5 or 6, which pass
 * the row's model and the state to the list's selection handler). Binding does not call it.
 */
public final class VehicleWidget implements Widget {

    public final CompoundButton button;
    /** (Boolean selected) -> Unit; null while nobody listens. */
    public Function1 vehicleListener;
    private boolean binding;

    public VehicleWidget(CompoundButton button) {
        this.button = button;
        button.setOnCheckedChangeListener((view, checked) -> {
            if (!binding && vehicleListener != null) {
                vehicleListener.invoke(checked);
            }
        });
    }

    public void bind(VehicleModel model, boolean selected) {
        binding = true;
        try {
            button.setText(model.name);
            button.setChecked(selected);
        } finally {
            binding = false;
        }
    }
}
