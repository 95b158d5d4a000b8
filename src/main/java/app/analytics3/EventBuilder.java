/*
 * Collects one analytics event in mutable fields. The constructor fixes the timing values, the
 * component wrapper and a default app version. apply then copies an AnalyticsEvent into the other
 * fields, turning each extra value into a JSON tree through the wrapper. EventModel's constructor
 * reads these fields into its snapshot.
 */
package app.analytics3;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.interop.ComponentWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EventBuilder {

    public final long timeOfEvent;

    public final int timeZone;

    public final Long timeOffset;

    public String category;

    public Integer categoryId;

    public String action;

    public Integer actionId;

    public String label;

    public Integer labelId;

    /**
     * Starts empty, but apply replaces it with a new map, or with null when the event has no
     * extras, so readers must allow null.
     */
    public Map extra = new HashMap();

    public Integer sectionId;

    public String section;

    /**
     * apply overwrites this only when the event carries its own appVersion; a null one keeps the
     * constructor's value.
     */
    public String appVersionName;

    public AnalyticsPriority priority;

    public final ComponentWrapper componentWrapper;

    public EventBuilder(long timeOfEvent, int timeZone, Long timeOffset, ComponentWrapper componentWrapper, String appVersionName) {
        this.timeOfEvent = timeOfEvent;
        this.timeZone = timeZone;
        this.timeOffset = timeOffset;
        this.componentWrapper = componentWrapper;
        this.appVersionName = appVersionName;
    }

    public final void apply(AnalyticsEvent event) {
        this.category = event.category;
        this.categoryId = event.categoryRes;
        this.action = event.action;
        this.actionId = event.actionRes;
        this.label = event.label;
        this.labelId = event.labelRes;
        if (event.extras == null) {
            this.extra = null;
        } else {
            Map map = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) event.extras.entrySet()) {
                map.put((String) entry.getKey(), this.componentWrapper.toJsonTree(entry.getValue()));
            }
            this.extra = map;
        }
        this.sectionId = event.sectionRes;
        this.section = event.section;
        if (event.appVersion != null) {
            this.appVersionName = event.appVersion;
        }
        this.priority = event.priority;
    }
}
