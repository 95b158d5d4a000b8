package com.norlavia.android.metrics.analytics.zenbebex.send.api;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * A stored metrics event made ready for sending: its time already formatted, its extra data parsed
 * into JSON elements. {@link ZenbebexNetworkModel} copies these fields as they are.
 */
public final class ZenbebexEventDraft {
    public final String timestamp;
    @Nullable
    public final Long timeOffset;
    public final String category;
    public final String action;
    public final String label;
    @Nullable
    public final Map<String, JsonElement> extra;
    public final String appBuildVersion;
    public final String section;
    public final String log;

    public ZenbebexEventDraft(String timestamp, @Nullable Long timeOffset, String category, String action,
                              String label, @Nullable Map<String, JsonElement> extra, String appBuildVersion,
                              String section, String log) {
        this.timestamp = timestamp;
        this.timeOffset = timeOffset;
        this.category = category;
        this.action = action;
        this.label = label;
        this.extra = extra;
        this.appBuildVersion = appBuildVersion;
        this.section = section;
        this.log = log;
    }
}
