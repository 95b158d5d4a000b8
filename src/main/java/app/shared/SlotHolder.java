package app.shared;

import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Holder of a few related objects, merged from several small app holders: the constructor
 * arguments are kept in order in {@code first..ninth}, and some under the names their readers use.
 */
public class SlotHolder extends account.AccountHolder implements component.ComponentProvider,
        app.search.RecommendationsView, app.search.SearchListener {

    public final int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;

    public Object router;
    public Object launcher;
    /** The sign-in screen's launcher (settings), apart from {@link #launcher}, whose OK result runs {@link #callback}. */
    public Object authLauncher;
    public Object callback;
    public Object firstCallback;
    public Object secondCallback;
    public Object scope;
    public Object value;
    /** Extra parameters sent with each event. */
    public Object params = new HashSet<>();
    /** Handlers by step id. */
    public Object handlers = new LinkedHashMap<>();
    /** Address of the request being built. */
    public String url;
    public int count;

    /** An empty holder of the given kind; {@code flags} is unused. */
    public SlotHolder(int kind, byte flags) {
        this.kind = kind;
    }

    public SlotHolder(Object a, Object b) {
        this(2, a, b, null, null, null, null, null, null, null);
    }

    public SlotHolder(Object a, Object b, Object c) {
        this(3, a, b, c, null, null, null, null, null, null);
        this.router = a;
    }

    public SlotHolder(Object a, Object b, Object c, Object d) {
        this(4, a, b, c, d, null, null, null, null, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e) {
        this(5, a, b, c, d, e, null, null, null, null);
    }

    /** Five providers of one component and its kind. */
    public SlotHolder(Object a, Object b, Object c, Object d, Object e, int kind) {
        this(kind, a, b, c, d, e, null, null, null, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f) {
        this(6, a, b, c, d, e, f, null, null, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this(7, a, b, c, d, e, f, g, null, null);
    }

    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this(8, a, b, c, d, e, f, g, h, null);
    }

    /**
     * The school picker of SchoolSelectActivity: (search menu, school list, search result list, empty
     * view, the city's schools (LocalizedResources), saved state, dictionary, error tracker, city id).
     * The city's schools fill the list, and a tap sends one back (ActionClickListener2 case 5). The
     * menu's search holder gets the search result list and the search state: a holder whose fourth
     * is "search open" and fifth the query (SearchExpandListener, TaggedDispatcher.resetView), both
     * kept across re-creation; the menu's query listener (Analytics kind 12) calls searchSchools.
     */
    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this(9, a, b, c, d, e, f, g, h, i);
        savedstate2.SavedStateRegistry registry = (savedstate2.SavedStateRegistry) f;
        savedstate2.BooleanPreference open = new savedstate2.BooleanPreference("school_search_open", false, registry);
        savedstate2.BooleanPreference query = new savedstate2.BooleanPreference("school_search_query", null, registry);
        searchmenu.SchoolSearchMenu menu = (searchmenu.SchoolSearchMenu) a;
        menu.searchHolder = new io.sentry.internal.debugmeta.c_2(c, 32, new SlotHolder(this, b, c, open, query));
        // The toolbar names the city; a city missing from the dictionary is only reported.
        com.norlavia.android.dictionary.bulls.Child city =
                ((com.norlavia.android.dictionary.bulls.BullsDictionary) g).findChild((Integer) i);
        if (city != null) {
            menu.toolbar.setSubtitle(city.title);
        } else {
            ((app.analytics6.CompositeErrorTracker) h).logError(new IllegalStateException("no city " + i));
        }
        java.util.List<?> schools = (java.util.List<?>) ((app.versions.LocalizedResources) e).target;
        ((app.dispatch2.SwitchHolder) b).processItems(new java.util.ArrayList<>(schools));
        showEmptySchools(schools.isEmpty());
        // A search open before re-creation: the menu expands its item again and puts the query back
        // before it listens to the query, so the results are filled here.
        if (Boolean.TRUE.equals(open.value)) {
            menu.searchExpanded = true;
            menu.query = query.value != null ? (String) query.value : "";
            searchSchools(menu.query);
        }
    }

    /**
     * School picker: the schools whose name holds the query (in any case) fill the search result
     * list; the empty view shows when none does.
     */
    public void searchSchools(String query) {
        java.util.ArrayList<school.data.School> found = new java.util.ArrayList<>();
        String part = query == null ? "" : query.trim().toLowerCase(java.util.Locale.ROOT);
        for (Object item : (java.util.List<?>) ((app.versions.LocalizedResources) fifth).target) {
            school.data.School school = (school.data.School) item;
            if (school.name != null && school.name.toLowerCase(java.util.Locale.ROOT).contains(part)) {
                found.add(school);
            }
        }
        ((app.dispatch2.SwitchHolder) third).processItems(found);
        showEmptySchools(found.isEmpty());
    }

    /** School picker: the empty view (PurchaseHolder kind 11: container, text) shown or hidden. */
    private void showEmptySchools(boolean empty) {
        app.sync3.PurchaseHolder view = (app.sync3.PurchaseHolder) fourth;
        ((android.widget.TextView) view.second).setText(ru.mibevia.pdd.android.app.R.string.school_list_empty);
        ((android.view.View) view.first).setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Ten parts (the paid theme solving slots, app.dradezo.DorneNoProvider): the tenth is kept in {@link #tenth}. */
    public SlotHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        this(10, a, b, c, d, e, f, g, h, i);
        this.tenth = j;
    }

    /**
     * The screen's warm-up as its host calls it (component.ComponentProvider.preload). Kind 13 is a
     * screen's five part providers (album.picker.AlbumPickerComponent's): each is got once, which
     * builds its part and binds it to the screen, as app.provider.ContextHolder.initTasks does.
     */
    @Override
    public void preload() {
        if (kind == 13) {
            for (Object provider : new Object[]{first, second, third, fourth, fifth}) {
                ((javax.inject.Provider) provider).get();
            }
        } else if (first instanceof survey.nps.NpsProvider) {
            // The NPS screen's parts (survey.nps.NpsScreenComponent: navigation, slug, survey, router,
            // presenter): a survey that is not stored goes to the router, else the presenter is built.
            if (third == null) {
                ((app.activity.ErrorCallback) fourth).onError(new IllegalStateException("no survey " + second));
                return;
            }
            ((javax.inject.Provider) first).get();
            ((javax.inject.Provider) fifth).get();
        }
    }

    private SlotHolder(int kind, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.seventh = g;
        this.eighth = h;
        this.ninth = i;
    }

    /**
     * Topic operation queue role (messaging.AppIdStore's store, as firebase-messaging's topics store
     * keeps it): first = the preferences, second = the queue's key, third = the item separator,
     * fourth = the queued entries (an ArrayDeque, read under its own lock), fifth = the executor the
     * queue is saved on. The entries are loaded here from the "topic_operation_queue" preference, a
     * ","-joined list in which empty items are skipped.
     */
    public static SlotHolder loadTopicQueue(android.content.SharedPreferences preferences,
            java.util.concurrent.Executor executor) {
        java.util.ArrayDeque<String> queue = new java.util.ArrayDeque<>();
        SlotHolder holder = new SlotHolder(preferences, "topic_operation_queue", ",", queue, executor);
        synchronized (queue) {
            queue.clear();
            String stored = preferences.getString("topic_operation_queue", "");
            if (!android.text.TextUtils.isEmpty(stored) && stored.contains(",")) {
                for (String item : stored.split(",", -1)) {
                    if (!android.text.TextUtils.isEmpty(item)) {
                        queue.add(item);
                    }
                }
            }
        }
        return holder;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /** Keeps the new count. */
    public final void save(int count) {
        this.count = count;
    }

    // Theme result view role (MelveVoFragment.getResultState(): (share holder = PurchaseHolder kind 21,
    // recommendations router = SwitchHolder kind 25, result fragment factory, ThemeInfo, async bag)),
    // the view that ListScreenFactories.createRateAppResult hands to RecommendationsPresenter and
    // that QuizSummaryPresenter drives.

    @Override
    public void onOpenMap() {
        app.search.ResultRoutes.showRateDialog(first);
    }

    @Override
    public void finish() {
        app.search.ResultRoutes.close(first);
    }

    /** Share role: the result goes out through the share holder ({@link #first}, PurchaseHolder kind 21). */
    @Override
    public void share() {
        ((share.ShareAction) first).share();
    }

    @Override
    public void openScreen(String url) {
        ((app.dispatch2.SwitchHolder) second).openScreen(url);
    }

    @Override
    public void openLink(String deeplink) {
        ((app.dispatch2.SwitchHolder) second).openLink(deeplink);
    }

    @Override
    public void close() {
        ((app.dispatch2.SwitchHolder) second).close();
    }

    // The result's two buttons (QuizSummaryPresenter: refresh is the first, reset the second, each
    // phase with its own route), with the texts app.support.ServiceHolder gives them: a failed
    // theme offers its mistakes, then the theme again; a passed one the next step (the theme again
    // for a distance-learning theme, the exam after a full theme, else the next theme), then the
    // other one (the theme again after a full theme, else the exam).

    @Override
    public void onShowSort() {
        android.content.Context context = app.search.ResultRoutes.contextOf(first);
        if (context == null || !(fourth instanceof theme.ThemeInfo)) {
            return;
        }
        theme.ThemeInfo info = (theme.ThemeInfo) fourth;
        question.model.QuestionMode mode = info.isFullTheme ? question.model.QuestionMode.FULL_THEME : question.model.QuestionMode.THEME;
        app.search.ResultRoutes.openAndClose(first, ru.mibevia.pdd.android.app.mistakes.ui.MistakesActivity.createIntent(
                context, mode, (long) info.themeId, null));
    }

    @Override
    public void onShowHistory() {
        openTheme();
    }

    @Override
    public void onClearSearch() {
        openNext();
    }

    @Override
    public void onRetryLoad() {
        openNext();
    }

    @Override
    public void onShowFilters() {
        openOther();
    }

    @Override
    public void onOpenSettings() {
        openOther();
    }

    /** The theme of this result again, in its mode. */
    private void openTheme() {
        android.content.Context context = app.search.ResultRoutes.contextOf(first);
        if (context == null || !(fourth instanceof theme.ThemeInfo)) {
            return;
        }
        theme.ThemeInfo info = (theme.ThemeInfo) fourth;
        parcel.ParcelItem item = new parcel.ParcelItem(info.themeId, 0, info.themeName);
        android.content.Intent intent = info.isFullTheme
                ? ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui.FullThemeActivity.createIntent(context, item, info.isDistanceLearning)
                : ru.mibevia.pdd.android.app.questions.sub.theme.ui.ThemeActivity.createIntent(context, item, info.isDistanceLearning);
        app.search.ResultRoutes.openAndClose(first, intent);
    }

    /** The passed result's first button. */
    private void openNext() {
        if (!(fourth instanceof theme.ThemeInfo)) {
            return;
        }
        theme.ThemeInfo info = (theme.ThemeInfo) fourth;
        if (info.isDistanceLearning) {
            openTheme();
        } else if (info.isFullTheme) {
            openExam();
        } else {
            // The next theme is picked in the themes list.
            android.content.Context context = app.search.ResultRoutes.contextOf(first);
            if (context != null) {
                app.search.ResultRoutes.openAndClose(first, new android.content.Intent(context,
                        ru.mibevia.pdd.android.app.themes.ui.ThemesActivity.class));
            }
        }
    }

    /** The passed result's second button (none after a distance-learning theme). */
    private void openOther() {
        if (!(fourth instanceof theme.ThemeInfo) || ((theme.ThemeInfo) fourth).isDistanceLearning) {
            return;
        }
        if (((theme.ThemeInfo) fourth).isFullTheme) {
            openTheme();
        } else {
            openExam();
        }
    }

    private void openExam() {
        android.content.Context context = app.search.ResultRoutes.contextOf(first);
        if (context != null) {
            app.search.ResultRoutes.openAndClose(first,
                    ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity.createIntent(context));
        }
    }

    @Override
    public void onDetach() {
    }
}
