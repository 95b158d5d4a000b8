package app.dispatch2;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.appcompat.widget.SearchView;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics5.Analytic;
import app.analytics5.EventParams;
import app.permission.PermissionQuery;
import app.permission.PermissionStatus;
import kotlinx.serialization.json.Json;
import profile.model.Profile;
import profile.model.ProfileSerializer;

/**
 * Small holder merged from several app helpers, told apart by the constructor that built it:
 * the toolbar set-up of a screen ({@code (toolbar, 10, activity)}, {@link #mode} = navigation
 * icon), groups of providers started together ({@code (a, 15, b)}, {@code (a, b, c, 9)}),
 * the stored user profile ({@code (prefs, json)}), an analytics sender, the preference holders of
 * the settings screen, a set of permissions asked together and the query listener of the school
 * search menu.
 */
public class Analytics implements SearchView.OnQueryTextListener, PermissionStatus {

    /** Key of the stored profile in its preferences. */
    static final String PROFILE_KEY = "profile";

    public final int kind;

    public Object toolbar;
    public Object host;
    public Object activity;
    /** Navigation icon of the toolbar: null = none, 0 = back arrow, 1 = cross. */
    public Object mode;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Object primary;
    public Object secondary;
    public Object tertiary;

    public Object helper;
    public Object cache;
    public Object dialog;
    public Object dialogState;
    public Object chooser;
    public Object pickerHolder;
    public Object spec;
    public Object navigator;
    public Object router;
    public Object localizedResources;
    public Object database;

    /** Listeners told when the introductions change. */
    public Object listeners = new CopyOnWriteArrayList<>();
    /** The introductions (vehicle types) known so far. */
    public Object vehicleTypes = new ArrayList<>();

    public SharedPreferences preferences;
    public Json json;
    public Profile profile;
    public boolean submitted;

    /** A DAO of the given database. */
    public Analytics(RoomDatabase database) {
        this.kind = 0;
        this.database = database;
    }

    /** A store on the given preferences. */
    public Analytics(SharedPreferences preferences) {
        this.kind = 1;
        this.preferences = preferences;
    }

    /** The stored user profile, kept as JSON in {@code preferences}. */
    public Analytics(SharedPreferences preferences, Json json) {
        this.kind = 2;
        this.preferences = preferences;
        this.json = json;
    }

    /** {@code (toolbar, 10, activity)}: toolbar set-up; {@code (a, 15, b)}: two providers. */
    public Analytics(Object a, int kind, Object b) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        if (kind == 10) {
            this.toolbar = a;
            this.host = b;
            this.activity = b;
        }
    }

    /** {@code (a, b, c, 9)}: three providers; {@code (a, b, c, 6)}: the settings holders. */
    public Analytics(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.primary = a;
        this.secondary = b;
        this.tertiary = c;
    }

    public Analytics(Object a, Object b, Object c) {
        this.kind = 3;
        this.first = a;
        this.second = b;
        this.third = c;
        this.primary = a;
        this.secondary = b;
        this.tertiary = c;
    }

    /** A permission check: {@code (query, contextHelper, permissions)}. */
    public Analytics(Object query, Object contextHelper, Set<String> permissions) {
        this((Object) query, contextHelper, (Object) permissions);
        this.helper = contextHelper;
    }

    /** A screen controller titled from the given resources. */
    public Analytics(Object analytic, Resources resources, Object extra) {
        this(analytic, (Object) resources, extra);
        this.localizedResources = resources;
    }

    /** The store of network settings: {@code (prefs, json, taskHelper)}. */
    public Analytics(SharedPreferences preferences, Object json, Object taskHelper) {
        this((Object) preferences, json, taskHelper);
        this.preferences = preferences;
        this.helper = taskHelper;
    }

    /**
     * Four parts: the app's analytics sender {@code (installer, cache, database, helper)}, the
     * menu hint of a screen {@code (activity, resultCaller, backDispatcher, toolbar)} or a router
     * {@code (router, fragmentManager, adapter, clock)}.
     */
    public Analytics(Object a, Object b, Object c, Object d) {
        this.kind = 4;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.activity = a;
        this.toolbar = d;
        this.router = a;
        this.database = c;
        this.helper = d;
    }

    /**
     * Rules router ({@code (router, fragmentManager, adapter, clock)}): one step back in the rules
     * screen. The top section fragment is popped; with none left on the stack the screen closes.
     * The back press is always consumed.
     */
    public final boolean back() {
        androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.second;
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            ((routing.ActivityRouter) this.router).close();
        }
        return true;
    }

    /** The query listener of a search menu: {@code (menu, searchView, item, 12, false)}. */
    public Analytics(Object owner, Object searchView, Object item, int kind, boolean submitted) {
        this.kind = kind;
        this.first = owner;
        this.second = searchView;
        this.third = item;
        this.submitted = submitted;
    }

    /**
     * Toolbar set-up ({@code (toolbar, 10, activity)}): the toolbar becomes the activity's action
     * bar; {@link #mode} 0 shows a back arrow and 1 a cross, both going back when tapped; null
     * shows no navigation icon.
     */
    public final void setUp() {
        androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) toolbar;
        androidx.appcompat.app.AppCompatActivity screen = (androidx.appcompat.app.AppCompatActivity) activity;
        screen.setSupportActionBar(bar);
        if (mode != null) {
            int icon = ((Integer) mode) == 1
                    ? ru.mibevia.pdd.android.app.R.drawable.core_ui_ic_cross_black_24dp
                    : ru.mibevia.pdd.android.app.R.drawable.core_ui_ic_action_back_black_24dp;
            bar.setNavigationIcon(icon);
            bar.setNavigationOnClickListener(v -> screen.getOnBackPressedDispatcher().onBackPressed());
        }
    }

    /** Builds each provider of the group, first to last, so their components exist. */
    public final void initialize() {
        get(first);
        get(second);
        if (kind != 15) {
            get(third);
        }
    }

    /** Same as {@link #initialize()}. */
    public final void refresh() {
        initialize();
    }

    private static void get(Object provider) {
        if (provider != null) {
            ((javax.inject.Provider<?>) provider).get();
        }
    }

    /** The stored profile, or null when nobody is signed in. */
    public final synchronized Profile getProfile() {
        if (profile == null && preferences != null && json != null) {
            String stored = preferences.getString(PROFILE_KEY, null);
            if (stored != null) {
                profile = (Profile) json.decodeFromString(ProfileSerializer.INSTANCE, stored);
            }
        }
        return profile;
    }

    /** Same as {@link #getProfile()}. */
    public final Profile getCurrent() {
        return getProfile();
    }

    /** Keeps the profile and stores it; null forgets it. */
    public final synchronized void setProfile(Profile value) {
        profile = value;
        if (preferences == null) {
            return;
        }
        if (value == null) {
            preferences.edit().remove(PROFILE_KEY).apply();
        } else if (json != null) {
            preferences.edit().putString(PROFILE_KEY, json.encodeToString(ProfileSerializer.INSTANCE, value)).apply();
        }
    }

    /** Replaces the stored profile with a newer copy of it. */
    public final void updateProfile(Profile value) {
        setProfile(value);
    }

    /** The introductions known so far. */
    public final List<?> getIntroductions() {
        return (List<?>) vehicleTypes;
    }

    /** Sends one event to the app's analytics. */
    public final void log(EventParams event) {
        if (first instanceof Analytic) {
            ((Analytic) first).track(event);
        } else if (helper instanceof Analytic) {
            ((Analytic) helper).track(event);
        }
    }

    /** Sends what is still held back; events go out as they are logged, so nothing waits. */
    public final void flush() {
    }

    /** The permissions of the set: {@code (query, contextHelper, permissions)}. */
    @Override
    public Set getPermissions() {
        return (Set) third;
    }

    @Override
    public boolean isGranted() {
        return getMissingPermissions().isEmpty();
    }

    /** The permissions of the set that the query does not report as granted. */
    @Override
    public List getMissingPermissions() {
        List<String> missing = new ArrayList<>();
        for (Object permission : (Set<?>) third) {
            if (!((PermissionQuery) first).isGranted((String) permission)) {
                missing.add((String) permission);
            }
        }
        return missing;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting keeps the typed query; the list is already filtered while typing.
        ((SearchView) second).clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The search view shows the text itself; nothing else listens to each key.
        return false;
    }
}
