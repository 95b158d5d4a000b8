package app.interop;

import java.lang.reflect.Modifier;

/**
 * App-wide helper class under the name its callers use (merged helpers of several libraries).
 * Holds the instantiability check of Gson's allocators, and small holders of several screens
 * whose constructor arguments are kept in order in {@code first..fifth}.
 */
public final class HttpClient implements component.ComponentProvider, quizsummary.QuizSummaryListener {

    public final int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public Object key;
    public Object valueSource;
    public Object storage;
    public Object adapter;
    public Object dictionaryAdapter;
    public Object list;
    public Object loader;
    public Object runner;
    public Object dependencies;
    public Object sessionManager;
    public Object activityStarter;
    public Object appOpener;
    public Object drawable;
    public Object cardView;
    public Object view;
    public Object content;
    public Object rangeView;

    /** Card role: the shadow insets last set through {@link #setPadding} (left, top, right, bottom). */
    public final android.graphics.Rect shadowBounds = new android.graphics.Rect();

    /**
     * Card role (CardView's delegate, BackgroundTaskHelper.updateCardCornerPadding): records the shadow
     * insets of {@code cardView} and asks it to lay out again. CardView ignores setPadding itself and
     * applies its shadow insets from its own delegate, so the insets are only recorded here.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        shadowBounds.set(left, top, right, bottom);
        if (cardView instanceof android.view.View) {
            ((android.view.View) cardView).requestLayout();
        }
    }

    /**
     * Keyboard role (the chat bot's keyboard widget): hides the soft keyboard, from the window of
     * {@code view} (or of the focused view of the activity in {@code first}).
     */
    public void refresh() {
        android.view.View target = null;
        if (view instanceof android.view.View) {
            target = (android.view.View) view;
        } else if (first instanceof android.app.Activity) {
            target = ((android.app.Activity) first).getCurrentFocus();
        } else if (first instanceof android.view.View) {
            target = (android.view.View) first;
        }
        if (target == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
                target.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /**
     * Screen-helper role (the feedback screen's close action, FeedbackController.executeAction):
     * resets the screen's input before it closes or asks to: the soft keyboard is hidden (see
     * {@link #refresh()}) and the focused view loses its focus.
     */
    public void reset() {
        refresh();
        if (first instanceof android.app.Activity) {
            android.view.View focused = ((android.app.Activity) first).getCurrentFocus();
            if (focused != null) {
                focused.clearFocus();
            }
        }
    }

    public HttpClient(Object a) {
        this(1, a, null, null, null, null);
        // Papers banner role (PapersActivity: the papers list holder, whose a is the list's items):
        // the quiz banner is inserted into the list's own items, drawn by the quiz banner adapter.
        if (a instanceof com.google.android.gms.internal.measurement.f3_2
                && ((com.google.android.gms.internal.measurement.f3_2) a).a instanceof app.result.di.ImageAttachmentAdapter) {
            this.adapter = ((com.google.android.gms.internal.measurement.f3_2) a).a;
            this.dictionaryAdapter = new app.dictionary.ui.DictionaryAdapter(4);
        }
    }

    public HttpClient(Object a, Object b) {
        this(2, a, b, null, null, null);
        this.key = a;
        this.valueSource = b;
        // Profile fetcher role (QuizResultAction2 kind 1: the profile cache and its load).
        this.loader = b;
        if (a instanceof android.content.Context && b instanceof ranges.RangeListener) {
            buildRangeView((android.content.Context) a, (ranges.RangeListener) b);
        }
    }

    /**
     * Range screen role (QuestionsRangeActivity: the activity and its range listener): the screen's
     * view, made in code, as its widgets have no inflating constructors. {@link #view} is the root
     * frame, whose offered height the range layout keeps as its optimal height; {@link #rangeView}
     * and {@link #content} are both the questions.range.ui.RangeLayout (the activity reads the one,
     * the presenter and the clear action the other): a title, the 5x4 grid of question numbers and
     * the apply button, which returns the picked range (ActionClickListener2 kind 19). The button
     * stays hidden until the range is changed (the presenter and the clear action show it).
     */
    private void buildRangeView(android.content.Context context, ranges.RangeListener listener) {
        questions.range.ui.RangeLayout range = new questions.range.ui.RangeLayout(context, null, 0);
        range.titleView = new android.widget.TextView(context);
        range.titleView.setText(ru.mibevia.pdd.android.app.R.string.questions_range_title);
        range.gridView = new questions.range.ui.RangeGridView(context, null, 0);
        range.actionButton = new com.google.android.material.button.MaterialButton(context);
        range.actionButton.setText(ru.mibevia.pdd.android.app.R.string.questions_range_apply);
        range.actionButton.setVisibility(android.view.View.INVISIBLE);
        range.actionButton.setOnClickListener(new app.dictionary.ui.ActionClickListener2(range, 19, listener));
        // The cell and gap bounds that RangeLayout scales to the screen width (a 360 dp screen
        // gets the minimum).
        range.cellSizeMin = common.Dimens.dp(56, context);
        range.cellSizeMax = common.Dimens.dp(80, context);
        range.gapMin = common.Dimens.dp(8, context);
        range.gapMax = common.Dimens.dp(16, context);
        range.addView(range.titleView);
        range.addView(range.gridView);
        range.addView(range.actionButton);
        ru.mibevia.pdd.core.ui.custom.RootFrameLayout root = new ru.mibevia.pdd.core.ui.custom.RootFrameLayout(context, null);
        root.addView(range);
        root.setPreMeasureListener((width, height) -> range.setOptimalHeight(height));
        this.view = root;
        this.rangeView = range;
        this.content = range;
    }

    /** {@code (context, 2, callback)} and other holders of one kind. */
    public HttpClient(Object a, int kind, Object b) {
        this(kind, a, b, null, null, null);
    }

    public HttpClient(Object a, Object b, Object c) {
        this(3, a, b, c, null, null);
    }

    /**
     * Album grid role (album.picker.ServiceProvider: the context, the host's window config and the
     * album's RecyclerView): the photo grid, as the recent-photo picker lays its own out (at least 2
     * columns of 160 dp, 28 px apart); {@link #list} holds the shown images and {@link #adapter} is
     * the image binder that app.imagepicker.ImagePickerPresenter fills them with.
     */
    public HttpClient(android.content.Context context, calribex.presenter.WindowHelper window,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        this(3, context, window, recyclerView, null, null);
        int columns = Math.max(2, window.displaySize().x / ss.a_2.n(recyclerView.getResources(), 160.0f));
        androidx.recyclerview.widget.GridLayoutManager layoutManager =
                new androidx.recyclerview.widget.GridLayoutManager(context, columns);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new recycler.RecyclerConfig(recyclerView, layoutManager, 28));
        app.result.di.ImageAttachmentAdapter images = new app.result.di.ImageAttachmentAdapter(
                null, new java.util.ArrayList<>(), new java.util.ArrayList<>(), new java.util.ArrayList<>());
        recyclerView.setAdapter(new adapter.DelegatingAdapter(images));
        this.list = images;
        this.adapter = new imagepicker.ImagePickerAdapter();
    }

    public HttpClient(Object a, Object b, Object c, Object d, Object e) {
        this(5, a, b, c, d, e);
        // External chat navigator role (ExternalChatActivity: router, handle cache, app opener,
        // error tracker, factory), as navigation.NavigationAction reads it.
        this.activityStarter = a;
        this.appOpener = c;
    }

    private HttpClient(int kind, Object a, Object b, Object c, Object d, Object e) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
    }

    /**
     * Screen components role (kind 5 over two providers, DatabaseUpdatePresenter.getComponentProvider:
     * the delete-profile page and its toolbar): each is got once, so the toolbar binds and the page
     * loads, as the other screens' preloads do.
     */
    @Override
    public void preload() {
        if (kind == 5 && first instanceof javax.inject.Provider && second instanceof javax.inject.Provider) {
            ((javax.inject.Provider) second).get();
            ((javax.inject.Provider) first).get();
        }
    }

    /** Node serialization role: stores {@code node} through the node store held in {@code storage}. */
    public void save(com.norlavia.chatbot.graph.Node node) {
        ((app.chatbot.NodeStore) storage).save(node);
    }

    /** A selection of the screen's picked images ({@code first}) capped at {@code max}, toasting through {@code second}. */
    public app.photos.SelectedImages limitTo(int max) {
        return new app.photos.LimitedSelection((app.photos.ImageList) first, (com.norlavia.android.alrevio.toast.Toaster) second, max);
    }

    /**
     * Why {@code c} can not be instantiated without a constructor (it is an interface or an
     * abstract class), or null when it can.
     */
    public static String checkInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName();
        }
        return null;
    }

    // Theme result button tracker role ((Analytic, ThemeInfo), MelveVoFragment.getResultState(): the
    // QuizSummaryListener that ListScreenFactories.createRateAppResult hands on, as the paper result's
    // analytics.TrainingResultAnalytics and the exam result's app.di2.ResultTracker are). The buttons of
    // the failed phase are tracked as the theme's failed action, those of the passed phases as its
    // passed action, with the theme id.

    private void trackThemeButton(int action) {
        if (!(first instanceof app.analytics5.Analytic)) {
            return;
        }
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        if (second instanceof theme.ThemeInfo) {
            params.put("theme_id", ((theme.ThemeInfo) second).themeId);
        }
        ((app.analytics5.Analytic) first).track(new app.analytics2.AnalyticsEvent(
                Integer.valueOf(ru.mibevia.pdd.android.app.R.string.theme_result_category), Integer.valueOf(action),
                null, params, null, null, null, null, null, null, 4084));
    }

    @Override
    public void showStart() {
        trackThemeButton(ru.mibevia.pdd.android.app.R.string.theme_result_action_failed);
    }

    @Override
    public void hideStart() {
        trackThemeButton(ru.mibevia.pdd.android.app.R.string.theme_result_action_failed);
    }

    @Override
    public void showProgress() {
        trackThemeButton(ru.mibevia.pdd.android.app.R.string.theme_result_action_passed);
    }

    @Override
    public void hideProgress() {
        trackThemeButton(ru.mibevia.pdd.android.app.R.string.theme_result_action_passed);
    }

    @Override
    public void showCompleted() {
        trackThemeButton(ru.mibevia.pdd.android.app.R.string.theme_result_action_passed);
    }

    @Override
    public void hideCompleted() {
        trackThemeButton(ru.mibevia.pdd.android.app.R.string.theme_result_action_passed);
    }
}
