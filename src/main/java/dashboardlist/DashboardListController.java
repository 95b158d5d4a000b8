package dashboardlist;

import adapters.DelegatesAdapter;
import bindings.RecyclerBinding;

/**
 * The dashboard list controller: holds the objects it is built with and hands them out to the app graph.
 */
public class DashboardListController {
    public final RecyclerBinding binding;
    public final DelegatesAdapter adapter;

    public DashboardListController(RecyclerBinding binding, DelegatesAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

}
