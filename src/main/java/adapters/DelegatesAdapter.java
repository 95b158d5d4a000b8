package adapters;

import java.util.HashMap;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class DelegatesAdapter {
    public int defaultMargin;
    public HashMap bindingsMap;
    public Object dashboardBlocks;

    public DelegatesAdapter(int defaultMargin, HashMap bindingsMap) {
        this.defaultMargin = defaultMargin;
        this.bindingsMap = bindingsMap;
    }
}
