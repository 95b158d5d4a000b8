package npsprefs;

import android.content.SharedPreferences;

import app.core2.TypedDelegate;
import app.prefs.DialogState;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The paid-content NPS prompt's stored state (ServiceHolder kind 17, the paid NPS trigger): when
 * the prompt was last shown (ms, 0 = never; {@link #PROPERTIES}[0]) and whether the paid-content
 * prompt is enabled at all. Built like the publications prompt's gate keeps its shown time.
 */
public final class PaidNpsStorage {

    public static final KProperty[] PROPERTIES = {
            new MutablePropertyReference1Impl(PaidNpsStorage.class, "timeShown", "getTimeShown()J", 0)
    };

    /** The shown time, in the preferences with a default of 0 (a prompt never shown is long past the cooldown). */
    public final TypedDelegate delegate;
    /** Whether the paid-content prompt may be shown at all. */
    public final boolean enabled;

    public PaidNpsStorage(SharedPreferences preferences, boolean enabled) {
        this.delegate = new TypedDelegate(6, new DialogState(xq.u_2.a(Long.class), "nps_paid_content_shown_time", 0L, preferences).build());
        this.enabled = enabled;
    }
}
