package readiness;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tracks which data sources (remote value sources) are ready; the whole is ready once each is.
 */
public final class ReadinessTracker {

    /** Each source and whether it is ready. */
    public Object states = new LinkedHashMap<>();

    public ReadinessTracker() {
    }

    @SuppressWarnings("unchecked")
    public synchronized void setReady(Object source) {
        ((Map<Object, Boolean>) states).put(source, Boolean.TRUE);
    }

    @SuppressWarnings("unchecked")
    public synchronized boolean isReady(Object source) {
        return Boolean.TRUE.equals(((Map<Object, Boolean>) states).get(source));
    }

    @SuppressWarnings("unchecked")
    public synchronized boolean isAllReady() {
        for (Boolean ready : ((Map<Object, Boolean>) states).values()) {
            if (!Boolean.TRUE.equals(ready)) {
                return false;
            }
        }
        return true;
    }
}
