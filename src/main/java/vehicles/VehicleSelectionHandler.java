package vehicles;

/**
 * The selection end of a vehicle list whose rows toggle freely (MultiActionFunction kind 5, the
 * rows WidgetBinder kind 3 binds).
 */
public class VehicleSelectionHandler extends VehicleSelectionBase {
    /**
     * The row widget type of the list this handler serves: app.training.screen.TaggedDispatcher's
     * list binder adds one widget of this type per vehicle.
     */
    public ui.widget.WidgetFactory widgetType;
}
