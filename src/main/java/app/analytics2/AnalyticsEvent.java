/*
 * Immutable analytics event that carries a category, action and label either as resource ids or as
 * plain strings, plus optional extras, section, app version and a priority. The main constructor
 * stores every field and then rejects an event that has neither form of category or neither form
 * of action. The bitmask constructor and the two-argument form both funnel into it and substitute
 * defaults. withExtras derives a copy with new extras, while equals, hashCode and toString cover
 * every field, so events compare as values.
 */
package app.analytics2;

import app.analytics5.EventParams;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent implements EventParams {

    public final Integer actionRes;
    public final Map extras;
    public final Integer categoryRes;
    public final Integer labelRes;
    public final Integer sectionRes;
    /**
     * Never null, because the main constructor checks it before anything else; hashCode relies on
     * this when it calls priority.hashCode() without a guard.
     */
    public final AnalyticsPriority priority;
    public final String action;
    public final String appVersion;
    public final String category;
    public final String label;
    public final String section;


    public AnalyticsEvent(Integer categoryRes, Integer actionRes, Integer labelRes, Map extras, String category, String action, String label, Integer sectionRes, String section, String appVersion, AnalyticsPriority priority) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.categoryRes = categoryRes;
        this.actionRes = actionRes;
        this.labelRes = labelRes;
        this.extras = extras;
        this.category = category;
        this.action = action;
        this.label = label;
        this.sectionRes = sectionRes;
        this.section = section;
        this.appVersion = appVersion;
        this.priority = priority;
        // For category and for action, either the string or the resource id is enough. The
        // category check runs first, so an event lacking both category and action reports the
        // missing category. The fields are already assigned here, but throwing keeps the
        // half-built object from reaching the caller.
        if (category == null && categoryRes == null) {
            throw new IllegalArgumentException("You cant create ZenbebexEvent without category.");
        }
        // A string action ends validation; only when it is null must actionRes stand in. Example:
        // AnalyticsEvent(7, null) has a category through resource 7, but its action and actionRes
        // are both null, so it throws.
        if (action != null) {
            return;
        }
        if (actionRes == null) {
            throw new IllegalArgumentException("You cant create ZenbebexEvent without action.");
        }
    }

    // Each set bit in defaultsMask replaces the matching argument with its default; section is always null.
    public AnalyticsEvent(Integer categoryRes, Integer actionRes, Integer labelRes, Map extras, String category, String action, String label, Integer sectionRes, String appVersion, AnalyticsPriority priority, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : categoryRes, (defaultsMask & 2) != 0 ? null : actionRes, (defaultsMask & 4) != 0 ? null : labelRes,
                (defaultsMask & 8) != 0 ? null : extras, (defaultsMask & 0x10) != 0 ? null : category, (defaultsMask & 0x20) != 0 ? null : action,
                (defaultsMask & 0x40) != 0 ? null : label, (defaultsMask & 0x80) != 0 ? null : sectionRes, null, (defaultsMask & 0x400) != 0 ? null : appVersion,
                (defaultsMask & 0x800) != 0 ? AnalyticsPriority.NORMAL : priority);
    }

    /** An event of a category and an action only (the Kotlin callers' short form); NORMAL priority. */
    public AnalyticsEvent(Integer categoryRes, Integer actionRes) {
        // 0xFFC sets every mask bit from 0x4 through 0x800, so every argument except categoryRes
        // and actionRes is dropped to null and priority becomes NORMAL.
        this(categoryRes, actionRes, null, null, null, null, null, null, null, null, 0xFFC);
    }

    /**
     * Copies every other field from the given event, including section, which the bitmask
     * constructor cannot set, and leaves the given event unchanged. Validation runs again and
     * passes, because the source event already satisfied it.
     */
    public static AnalyticsEvent withExtras(AnalyticsEvent event, Map extras) {
        return new AnalyticsEvent(event.categoryRes, event.actionRes, event.labelRes, extras, event.category, event.action, event.label, event.sectionRes, event.section, event.appVersion, event.priority);
    }

    /**
     * Compares all eleven fields null-safely, the extras map through its own equals and priority
     * by reference, and returns false at the first difference.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent event = (AnalyticsEvent) object;
        if (!Intrinsics.areEqual(this.categoryRes, event.categoryRes) || !Intrinsics.areEqual(this.actionRes, event.actionRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labelRes, event.labelRes) || !Intrinsics.areEqual(this.extras, event.extras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, event.category) || !Intrinsics.areEqual(this.action, event.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, event.label) || !Intrinsics.areEqual(this.sectionRes, event.sectionRes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, event.section)) {
            return false;
        }
        if (Intrinsics.areEqual(this.appVersion, event.appVersion) && this.priority == event.priority) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        Integer num = this.categoryRes;
        // Folds the fields in main-constructor order with multiplier 31, counting null as 0; for
        // categoryRes 1 and actionRes 2 this first step gives 1*31+2 = 33.
        int hashCode = ((num == null ? 0 : num.hashCode()) * 31) + (this.actionRes == null ? 0 : this.actionRes.hashCode());
        Integer num2 = this.labelRes;
        int hashCode2 = ((hashCode * 31) + (num2 == null ? 0 : num2.hashCode())) * 31;
        Map map = this.extras;
        int hashCode3 = (((((((hashCode2 + (map == null ? 0 : map.hashCode())) * 31) + (this.category == null ? 0 : this.category.hashCode())) * 31) + (this.action == null ? 0 : this.action.hashCode())) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31;
        Integer num3 = this.sectionRes;
        // 961 = 31 * 31: the always-null log component still takes its place in the hash.
        int hashCode4 = ((((((hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31) + (this.section == null ? 0 : this.section.hashCode())) * 961) + (this.appVersion != null ? this.appVersion.hashCode() : 0)) * 31);
        return this.priority.hashCode() + hashCode4;
    }

    public String toString() {
        return "ZenbebexEvent(categoryRes=" + this.categoryRes + ", actionRes=" + this.actionRes + ", labelRes=" + this.labelRes + ", extras=" + this.extras + ", category=" + this.category + ", action=" + this.action + ", label=" + this.label + ", sectionRes=" + this.sectionRes + ", section=" + this.section + ", log=null, appVersion=" + this.appVersion + ", priority=" + this.priority + ")";
    }

}
