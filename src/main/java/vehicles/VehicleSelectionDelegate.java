package vehicles;

/**
 * The selection end of a vehicle list whose rows pick a vehicle (MultiActionFunction kind 6, the
 * rows WidgetBinder kind 4 binds).
 */
public class VehicleSelectionDelegate extends VehicleSelectionBase {
}
