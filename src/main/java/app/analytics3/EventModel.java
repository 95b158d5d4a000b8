/*
 * Takes an immutable snapshot of an EventBuilder when the constructor runs, copying each field as
 * it stands. Later apply calls on the builder do not reach an existing model, except through the
 * extra map, which is shared by reference.
 */
package app.analytics3;

import app.analytics2.AnalyticsPriority;

import java.util.Map;

public final class EventModel {

    public final long timeOfEvent;

    public final int timeZone;

    public final Long timeOffset;

    public final String category;

    public final Integer categoryId;

    public final String action;

    public final Integer actionId;

    public final String label;

    public final Integer labelId;

    /**
     * This is not final and holds the builder's own map object, so entries changed in that map
     * after construction are visible here. It is null when the applied event had no extras.
     */
    public Map extra;

    public final Integer sectionId;

    public final String section;

    public final String appVersionName;

    public final AnalyticsPriority priority;

    public EventModel(EventBuilder builder) {
        this.timeOfEvent = builder.timeOfEvent;
        this.timeZone = builder.timeZone;
        this.timeOffset = builder.timeOffset;
        this.category = builder.category;
        this.categoryId = builder.categoryId;
        this.action = builder.action;
        this.actionId = builder.actionId;
        this.label = builder.label;
        this.labelId = builder.labelId;
        this.extra = builder.extra;
        this.sectionId = builder.sectionId;
        this.section = builder.section;
        this.priority = builder.priority;
        this.appVersionName = builder.appVersionName;
    }

    @Override
    public final String toString() {
        // Unset fields print as the text null, since string concatenation renders null references
        // that way.
        return "ZenbebexEventModel{timeOfEvent=" + this.timeOfEvent + ", timeZone=" + this.timeZone + ", timeOffset=" + this.timeOffset + ", extra=" + this.extra + ", category='" + this.category + '\'' + ", action='" + this.action + '\'' + ", label='" + this.label + '\'' + ", section='" + this.section + '\'' + ", categoryId=" + this.categoryId + ", actionId=" + this.actionId + ", labelId=" + this.labelId + ", sectionId=" + this.sectionId + ", log='" + ((String) null) + '\'' + ", appVersionName='" + this.appVersionName + '\'' + ", priority=" + this.priority + '}';
    }
}
