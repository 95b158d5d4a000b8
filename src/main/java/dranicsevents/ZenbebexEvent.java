package dranicsevents;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * One metrics event as the app's own crash reporter builds it: its formatted time, the time offset,
 * category, action and app version; the stack trace goes into the event's log and the converted
 * failure parameters into its extra data. No label or section is set for crashes.
 */
public final class ZenbebexEvent {
    public final String timestamp;
    public final Long timeOffset;
    public final String category;
    public final String action;
    public final String appBuildVersion;
    public String label;
    public String section;
    /** The stack trace, sent as the event's log. */
    public String stackTrace;
    /** The failure parameters, sent as the event's extra data. */
    public Map<String, JsonElement> params;

    public ZenbebexEvent(String timestamp, Long timeOffset, String category, String action, String appBuildVersion) {
        this.timestamp = timestamp;
        this.timeOffset = timeOffset;
        this.category = category;
        this.action = action;
        this.appBuildVersion = appBuildVersion;
    }
}
