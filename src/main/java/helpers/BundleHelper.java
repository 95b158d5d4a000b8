package helpers;

import android.content.SharedPreferences;

import app.nps.Counter;
import app.nps.NpsSurvey;
import app.support.ServiceHolder;

import java.util.ArrayList;
import java.util.Arrays;

import prompt.PromptState;

/**
 * Static builders of the survey and push parts.
 */
public final class BundleHelper {

    private BundleHelper() {
    }

    /**
     * The NPS survey of the four learning flows: it is offered when one of the counters (papers,
     * themes, exam, marathon) reaches its limit, at most once per session.
     */
    public static NpsSurvey createSurvey(PromptState sessionNpsResolver, SharedPreferences prefs, Counter papers,
            Counter themes, Counter exam, Counter marathon, ServiceHolder globalNpsStorage) {
        return new NpsSurvey(sessionNpsResolver, new ArrayList<>(Arrays.asList(papers, themes, exam, marathon)), prefs,
                globalNpsStorage);
    }

    /**
     * The push systems of the app's push hub, one per push component (GMS, then HMS): the
     * component's push system, its project (named by the system's id) and its availability, asked
     * of the component's availability check with the settings' context each time it is read.
     */
    public static app.push3.PushSettingsList collect(app.push3.PushComponent gms, app.push3.PushComponent hms,
            app.images2.AppDatabase settings, com.google.android.gms.internal.measurement.f3_2 eventTracker) {
        java.util.List<app.push3.PushSystemSettings> systems = new ArrayList<>();
        for (app.push3.PushComponent component : new app.push3.PushComponent[] {gms, hms}) {
            app.push3.PushSystem system = component.system();
            kotlin.jvm.functions.Function1 availability = component.getAvailability();
            app.services.AvailabilityChecker checker = () -> Boolean.TRUE.equals(availability.invoke(settings.app));
            systems.add(new app.push3.PushSystemSettings(new app.pushproject.PushProject(system.getId()), checker, system));
        }
        return new app.push3.PushSettingsList(systems);
    }
}
