package vehicles;

/**
 * The selection end of a vehicle list whose rows toggle freely (MultiActionFunction kind 5, the
 * rows WidgetBinder kind 3 binds).
 */
public class VehicleSelectionHandler extends VehicleSelectionBase {
}
