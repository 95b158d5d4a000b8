/*
 * An Action carrying a list of vehicles; the given list is stored as it is.
 */
package app.selection;

import app.action.Action;

import java.util.ArrayList;
import java.util.List;

public final class VehicleList implements Action {
    public final List vehicles;

    public VehicleList(ArrayList vehicles) {
        this.vehicles = vehicles;
    }
}
