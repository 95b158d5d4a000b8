/*
 * Builds three preference-backed properties for the geo banner from one SharedPreferences file:
 * whether a location was selected, the next step to show and the last date the banner was shown.
 * The first two are plain typed entries; the date is stored as JSON using the given Json instance
 * and LocalDateSerializer. Each entry is wrapped in a delegate object kept in a public field, and
 * the property references in $$delegatedProperties are used in the same order as those fields are
 * built.
 */
package app.dashboard.geobanner;

import android.content.SharedPreferences;

import app.core2.TypedDelegate;

import app.interop.ComponentWrapper;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import preferences.PreferenceBuilder;

import prefs.LastShownDatePreference;

import app.serial.LocalDateSerializer;

import app.prefs.PreferenceStorage;

import app.sync.SharedTaskHolder;

public final class GeoBannerStorage {
    /**
     * Index 0 is locationSelected, index 1 nextStepToShow and index 2 lastShownDate; the
     * constructor reads them by these indexes.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {new kotlin.jvm.internal.MutablePropertyReference1Impl(GeoBannerStorage.class, "locationSelected", "getLocationSelected()Z", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(GeoBannerStorage.class, "nextStepToShow", "getNextStepToShow()Ljava/lang/Integer;", 0),
            new kotlin.jvm.internal.MutablePropertyReference1Impl(GeoBannerStorage.class, "lastShownDate", "getLastShownDate()Ljava/time/LocalDate;", 0)};
    public final ComponentWrapper lastShownDatePref;
    public final TypedDelegate locationSelectedPref;
    public final ComponentWrapper nextStepPref;

    public GeoBannerStorage(SharedPreferences sharedPreferences, Json jsonConverter) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        Intrinsics.checkNotNullParameter(jsonConverter, "json");
        kotlin.reflect.KProperty[] kPropertyArr = $$delegatedProperties;
        Intrinsics.checkNotNullParameter(kPropertyArr[0], "<unused var>");
        kotlin.reflect.KClass booleanClass = xq.u_2.a(Boolean.class);
        Boolean defaultValue = Boolean.FALSE;
        // Defaults to false, so the banner treats the location as not selected until the key is
        // written.
        PreferenceStorage locationSelected = new PreferenceBuilder(booleanClass, "geo_banner_location_selected", defaultValue, sharedPreferences).build();
        this.locationSelectedPref = new TypedDelegate(6, locationSelected);
        Intrinsics.checkNotNullParameter(kPropertyArr[1], "<unused var>");
        kotlin.reflect.KClass integerClass = xq.u_2.a(Integer.class);
        // The key name says last shown step while the property is nextStepToShow; the default is
        // null, meaning no step is stored yet.
        PreferenceStorage nextStep = new PreferenceBuilder(integerClass, "geo_banner_last_shown_step", null, sharedPreferences).build();
        this.nextStepPref = new ComponentWrapper(11, nextStep);
        SharedTaskHolder sharedTaskHolder = new SharedTaskHolder(sharedPreferences, jsonConverter);
        Intrinsics.checkNotNullParameter(kPropertyArr[2], "<unused var>");
        kotlin.reflect.KType localDateType = xq.u_2.b(LocalDate.class);
        // The preferences and Json pair is unpacked straight away, so the date entry uses the same
        // file and converter as the constructor arguments.
        SharedPreferences preferences = (SharedPreferences) sharedTaskHolder.first;
        Json json = (Json) sharedTaskHolder.second;
        LocalDateSerializer serializer = LocalDateSerializer.INSTANCE;
        // The date is stored as a JSON string under its own key and read back through
        // LocalDateSerializer, so the serialized form must stay compatible with stored data.
        LastShownDatePreference lastShownDate = new LastShownDatePreference(preferences, json, "geo_banner_last_shown_date", localDateType, serializer);
        this.lastShownDatePref = new ComponentWrapper(11, lastShownDate);
    }
}
