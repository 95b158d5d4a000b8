package vehicles;

import kotlin.jvm.functions.Function2;

/**
 * What a vehicle list's rows report a selection change to: {@link #onSelectionChanged} gets the
 * row's VehicleModel and whether it is now selected. Unset means nobody observes the selection,
 * and the change is dropped (MultiActionFunction kinds 5 and 6).
 */
public abstract class VehicleSelectionBase {
    /** (VehicleModel model, Boolean selected) -> Unit; null while no one listens. */
    public Function2 onSelectionChanged;
}
