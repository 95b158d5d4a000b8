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
public class Analytics implements SearchView.OnQueryTextListener, PermissionStatus, permission.PermissionSet,
        InteractorSetup<Object, store.Interactor>, Analytic, app.menu2.ItemMapper {

    /** Key of the stored profile in its preferences. */
    static final String PROFILE_KEY = "profile";
    /** Key of the picked vehicle types (enum names, comma-separated) in the introduction store (name chosen here). */
    static final String VEHICLE_TYPES_KEY = "introduction_vehicle_types";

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
        // The introduction store: the vehicle types picked before (setVehicleTypes) come back.
        String stored = preferences.getString(VEHICLE_TYPES_KEY, "");
        for (String name : stored.split(",")) {
            if (!name.isEmpty()) {
                ((ArrayList<Object>) vehicleTypes).add(vehicle.VehicleType.valueOf(name));
            }
        }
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
        if (kind == 13) {
            // The lesson screen's navigation (LessonsFragment): the screen host and the rules'
            // intent factory (the lessons component's storage).
            this.activity = a;
            this.localizedResources = b;
        }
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

    /**
     * The feedback screen's image-picker coordinator (FeedbackActivity; FavoriteActivity names the
     * same class widgets.ArchivingComponent): FeedbackController goes back through
     * {@link #navigator}, reads the image picker from {@link #pickerHolder} (a DecorationSpec over
     * the ImagePickerPresenter) and starts the account chooser through {@link #chooser}, the
     * activity-result chooser the screen's counting request factory registers for it.
     */
    public Analytics(navigation.NavigationController navigator, decoration.DecorationSpec pickerHolder,
            androidx.appcompat.widget.e0_2 requestFactory) {
        this((Object) navigator, pickerHolder, requestFactory);
        this.navigator = navigator;
        this.pickerHolder = pickerHolder;
        this.chooser = requestFactory.g();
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
        // Menu hint role (PapersActivity: activity, result caller, back dispatcher, toolbar): the
        // hint dialog that the papers presenter shows and the dialog's cancel listener dismisses.
        if (a instanceof ru.mibevia.pdd.android.app.papers.PapersActivity) {
            this.cache = new dialog.DialogState((state.StateContainer) b, c, new app.tasks3.TaskRunner(8, this)::createDialog);
        }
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

    /**
     * Rules router: opens the rules section with the given id (a RulesFragment in the rules
     * container). childCount tells the screen whether the section is a folder before it is loaded;
     * previousSectionName labels the way back; searchPhraseLocation marks a search hit to show.
     * The first section of the screen is added as its root; later ones go on the back stack, so
     * {@link #back()} returns to the section they were opened from. {@code defaults} is the
     * Kotlin default-argument mask: bit n set means argument n (0 = sectionId) was left out.
     */
    public static void navigateTo(Analytics router, Integer sectionId, Integer childCount, String previousSectionName,
            app.search4.SearchPhraseLocation searchPhraseLocation, timing.ScreenStartTime startTime, int defaults) {
        if ((defaults & 1) != 0) sectionId = null;
        if ((defaults & 2) != 0) childCount = null;
        if ((defaults & 4) != 0) previousSectionName = null;
        if ((defaults & 8) != 0) searchPhraseLocation = null;
        if ((defaults & 16) != 0) startTime = null;
        android.os.Bundle args = new android.os.Bundle();
        // -1 is the screen's "no value" for both ints.
        args.putInt("section_id_extra", sectionId != null ? sectionId : -1);
        args.putInt("child_count_extra", childCount != null ? childCount : -1);
        args.putString("previous_section_name_extra", previousSectionName);
        args.putParcelable("search_phrase_location", searchPhraseLocation);
        router.showRulesSection(args, startTime);
    }

    /** Rules router: the rules section with this id, as {@link #navigateTo} (same arguments and mask). */
    public static void openRule(Analytics router, Integer sectionId, Integer childCount, String previousSectionName,
            app.search4.SearchPhraseLocation searchPhraseLocation, timing.ScreenStartTime startTime, int defaults) {
        navigateTo(router, sectionId, childCount, previousSectionName, searchPhraseLocation, startTime, defaults);
    }

    /**
     * Rules router: opens the rules section at {@code url} (loaded from the url, not by id).
     * {@code defaults}: bit 1 = no previous section name, bit 2 = no start time.
     */
    public static void openUrl(Analytics router, String url, String previousSectionName, timing.ScreenStartTime startTime,
            int defaults) {
        if ((defaults & 2) != 0) previousSectionName = null;
        if ((defaults & 4) != 0) startTime = null;
        android.os.Bundle args = new android.os.Bundle();
        args.putString("url_extra", url);
        args.putString("previous_section_name_extra", previousSectionName);
        args.putInt("section_id_extra", -1);
        args.putInt("child_count_extra", -1);
        router.showRulesSection(args, startTime);
    }

    /** Rules router: a link tapped in a rule's text opens the linked section, as {@link #openUrl}. */
    public static void openLink$default(Analytics router, String url, String previousSectionName,
            timing.ScreenStartTime startTime, int defaults) {
        openUrl(router, url, previousSectionName, startTime, defaults);
    }

    /** Shows a rules section fragment with these arguments in the rules container (see navigateTo). */
    private void showRulesSection(android.os.Bundle args, timing.ScreenStartTime startTime) {
        app.screen.ScreenUtils.putStartTimeBundle(args, startTime);
        app.rules2.RulesFragment fragment = new app.rules2.RulesFragment();
        fragment.setArguments(args);
        androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) this.second;
        int container = ru.mibevia.pdd.android.app.R.id.rules_container;
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        if (manager.findFragmentById(container) == null) {
            transaction.add(container, fragment);
        } else {
            transaction.replace(container, fragment).addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Interactor-setup role ({@code (initializer, 15, storeFactory)}, as the result screens build it
     * for eo.InteractorsSetup): the interactor it was initialized with, once.
     */
    public store.Interactor interactor;

    @Override
    public store.Interactor getInteractor() {
        return interactor;
    }

    @Override
    public void setInteractor(store.Interactor interactor) {
        this.interactor = interactor;
    }

    /** Interactor-setup role: the second provider makes the store (its provide()). */
    @Override
    public setup.ValueSupplier getStoreFactory() {
        return (setup.ValueSupplier) second;
    }

    /** Interactor-setup role: the first provider builds the screen part (its provideExtra()). */
    @Override
    public setup.ExtraProvider getInitializer() {
        return (setup.ExtraProvider) first;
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

    /**
     * The paper result's summary mapper ({@code (errorsFormatter, resources, questionsRange)}, the
     * paper result page's summary observer): the card of the finished paper, passed or not, with
     * its errors line and the texts of its two buttons, as the paper result's routes
     * (app.menu.ImageChooser) act on them: a failed paper is retried or its mistakes shown, a pass
     * with mistakes leads to their correction or shows them, a clean pass leads to the next paper
     * or the exam.
     */
    @Override
    public app.menu2.Item toItem(quizsummary.QuizSummaryState state) {
        Resources resources = (Resources) localizedResources;
        boolean passed = state.isCompleted;
        boolean mistakes = state.mistakesCount > 0;
        String title = resources.getString(passed ? ru.mibevia.pdd.android.app.R.string.training_result_core_success_title
                : ru.mibevia.pdd.android.app.R.string.training_result_core_failed_title);
        String errors = formatting.ErrorsFormatter.formatCountErrors(state.mistakesCount, state.questionsCount);
        String first = resources.getString(!passed ? ru.mibevia.pdd.android.app.R.string.paper_result_retry
                : mistakes ? ru.mibevia.pdd.android.app.R.string.paper_result_correct_mistakes
                : ru.mibevia.pdd.android.app.R.string.paper_result_next_paper);
        String second = resources.getString(!passed || mistakes ? ru.mibevia.pdd.android.app.R.string.paper_result_my_mistakes
                : ru.mibevia.pdd.android.app.R.string.result_passed_to_exam);
        if (state.isMinimized) {
            int color = passed ? ru.mibevia.pdd.android.app.R.color.training_result_component_completed_text_color
                    : ru.mibevia.pdd.android.app.R.color.training_result_component_not_completed_text_color;
            return new app.menu2.PlainItem(color, title, errors, first, second);
        }
        return text.ResultMappers.createResultItem(title, errors, first, second, passed);
    }

    /** Builds each provider of the group, first to last, so their components exist. */
    public final void initialize() {
        Object setups = get(first);
        get(second);
        Object root = kind != 15 ? get(third) : null;
        if (kind == 9 && setups instanceof eo.InteractorsSetup && root instanceof store.Interactor) {
            startStore((eo.InteractorsSetup) setups, (store.Interactor) root);
        }
    }

    /**
     * A result screen's state group ((interactor setups, store, root interactor), kind 9) starts the
     * screen's state: the root's store (the store its presenter works on) takes the setups as the
     * listeners of its interactors' initialisation, the root interactor gets its observers, and the
     * store starts in the presenter's initial state, which initialises the interactors created on
     * it and tells every observer.
     */
    private static void startStore(eo.InteractorsSetup setups, store.Interactor root) {
        store.BaseInteractor presenter = (store.BaseInteractor)
                (root instanceof state.ResultState ? ((state.ResultState) root).screenComponent : root);
        store.StoreImpl rootStore = (store.StoreImpl) presenter.store;
        if (rootStore.initialized) {
            return;
        }
        rootStore.initListeners.add(setups);
        setups.onInteractorInitialized(rootStore, root);
        rootStore.state = presenter.getScope();
        rootStore.initialized = true;
        rootStore.drainPending();
        rootStore.notifyObservers(null, rootStore.state, store.UpdatePayload.EMPTY);
    }

    /** Same as {@link #initialize()}. */
    public final void refresh() {
        initialize();
    }

    private static Object get(Object provider) {
        if (provider != null) {
            return ((javax.inject.Provider<?>) provider).get();
        }
        return null;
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

    /**
     * Replaces the vehicle types the user picked (what getIntroductions() hands out) and stores
     * them in the preferences, so the next start reads them back.
     */
    public final void setVehicleTypes(List<?> types) {
        // An ArrayList, as RecommendationsController reads the field.
        this.vehicleTypes = new ArrayList<>(types);
        StringBuilder names = new StringBuilder();
        for (Object type : types) {
            names.append(names.length() == 0 ? "" : ",").append(((vehicle.VehicleType) type).name());
        }
        preferences.edit().putString(VEHICLE_TYPES_KEY, names.toString()).apply();
    }

    /** Sends one event to the app's analytics. */
    public final void log(EventParams event) {
        if (first instanceof Analytic) {
            ((Analytic) first).track(event);
        } else if (helper instanceof Analytic) {
            ((Analytic) helper).track(event);
        }
    }

    /**
     * The app analytics role (di9.AppComponent.analytics, which the text-question fragments hand
     * to their presenters as an Analytic): tracking an event is logging it.
     */
    @Override
    public void track(EventParams event) {
        log(event);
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

    /**
     * The permissions of the set that the query does not report as granted (PermissionQuery's
     * isRevoked is the "held" check, checkSelfPermission == GRANTED; its isGranted is the rationale).
     */
    @Override
    public List getMissingPermissions() {
        List<String> missing = new ArrayList<>();
        for (Object permission : (Set<?>) third) {
            if (!((PermissionQuery) first).isRevoked((String) permission)) {
                missing.add((String) permission);
            }
        }
        return missing;
    }

    /**
     * The outcome of each permission of the set, as ComponentHolder.onRequestResult hands it to
     * the request's callback: granted (PermissionKey) or denied (PermissionName).
     */
    @Override
    public List getResults() {
        List<Object> results = new ArrayList<>();
        for (Object permission : (Set<?>) third) {
            String name = (String) permission;
            results.add(((PermissionQuery) first).isRevoked(name)
                    ? new app.permission.PermissionKey(name) : new app.permission.PermissionName(name));
        }
        return results;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting keeps the typed query; the list is already filtered while typing.
        ((SearchView) second).clearFocus();
        return true;
    }

    /**
     * The school search menu's query ({@link #first}): kept on the menu and in the search state of
     * its holder (SlotHolder, fifth), and the school picker filters its schools by it.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        searchmenu.SchoolSearchMenu menu = (searchmenu.SchoolSearchMenu) first;
        menu.query = newText;
        if (menu.searchHolder != null) {
            app.shared.SlotHolder state = (app.shared.SlotHolder) menu.searchHolder.second;
            ((savedstate2.BooleanPreference) state.fifth).value = newText;
            ((app.shared.SlotHolder) state.first).searchSchools(newText);
        }
        return true;
    }
}
