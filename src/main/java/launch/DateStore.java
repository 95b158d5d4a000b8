package launch;

import android.content.SharedPreferences;

import app.interop.ComponentWrapper;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The date of the last app launch, kept in the default preferences; {@link #PROPERTIES}[0] is the
 * date property that {@link #wrapper} reads and writes (a LocalDate, null before the first
 * launch). It is also the app's {@link app.visits.LastDateVisitedStorage}: the launch date is the
 * date the user last opened the app, which the learning-streak push reads.
 */
public final class DateStore implements app.visits.LastDateVisitedStorage {

    public static final KProperty[] PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(DateStore.class, "lastLaunchDate", "getLastLaunchDate()Ljava/time/LocalDate;", 0))
    };

    public final ComponentWrapper wrapper;

    public DateStore(SharedPreferences preferences) {
        this.wrapper = new ComponentWrapper(11, (Object) new DatePreference(preferences, "last_launch_date"));
    }
}
