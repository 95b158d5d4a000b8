package introduction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import vehicles.VehicleModel;

/**
 * The introduction's "vehicles selected" job (MultiTask kind 22 launches it when the user goes on):
 * it hands the picked vehicles, by their category names, to the screen's out-events flow as an
 * app.selection.VehicleList action. The screen's event binder (app.mvi.handler.AlrevioEventBinder,
 * FeedInputEventHandler kind 3) turns it into the {@link ItemListState} that
 * IntroductionAnalyticsController logs as the preferred-vehicle selection.
 */
public final class VehicleSelectionTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** The screen's out events (the presenter's router flow). */
    public final FlowCollector events;
    /** The picked {@link VehicleModel}s. */
    public final List selected;

    public VehicleSelectionTask(FlowCollector events, List selected) {
        this.events = events;
        this.selected = selected;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ArrayList vehicles = new ArrayList(selected.size());
        for (Object item : selected) {
            VehicleModel model = (VehicleModel) item;
            vehicles.add(new VehicleModel(categoryName(((Number) model.id).intValue()), model.name, model.extra));
        }
        return events.emit(new app.selection.VehicleList(vehicles), continuation);
    }

    /** The server's category string of a vehicle id (0 moto, 1 auto, 2 truck, 3 bus, else other). */
    public static String categoryName(int id) {
        switch (id) {
            case 0:
                return "moto";
            case 1:
                return "auto";
            case 2:
                return "truck";
            case 3:
                return "bus";
            default:
                return "other";
        }
    }
}
