/*
 * Holds the background services, switch holder, current app version and event sender used for
 * recording metrics. On construction the recorder registers itself as a listener of the paper
 * overwrite action. The session controller and support helpers are used only during construction
 * and are not kept in fields.
 */
package metrics;

import app.analytics.EventSender;

import app.autoupdate.papers.PaperOverwriteAction;

import app.core.SupportHelpers;

import app.dispatch2.SwitchHolder;

import app.scope.TaggedValue;

import app.tasks.AppServices;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MetricsRecorder {
    public final AppServices bg;
    public final SwitchHolder dao;
    public final String currentAppVersion;
    public final EventSender analytics;

    public MetricsRecorder(AppServices appServices, SwitchHolder switchHolder, PaperOverwriteAction paperOverwriteAction, String currentAppVersion, SupportHelpers supportHelpers, EventSender eventSender) {
        // The null-check messages use the names bg, dao, sessionController and analytics rather
        // than the parameter names, so a failure reports those names.
        Intrinsics.checkNotNullParameter(appServices, "bg");
        Intrinsics.checkNotNullParameter(switchHolder, "dao");
        Intrinsics.checkNotNullParameter(paperOverwriteAction, "sessionController");
        Intrinsics.checkNotNullParameter(currentAppVersion, "currentAppVersion");
        Intrinsics.checkNotNullParameter(eventSender, "analytics");
        this.bg = appServices;
        this.dao = switchHolder;
        this.currentAppVersion = currentAppVersion;
        this.analytics = eventSender;
        // Wraps this recorder with tag 2 and appends it to the action's listener list, which must
        // be an ArrayList or the cast throws. From then on the list holds a reference to this
        // recorder.
        TaggedValue taggedValue = new TaggedValue(2, this);
        ((ArrayList) paperOverwriteAction.listeners).add(taggedValue);
    }
}
