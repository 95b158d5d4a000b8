/*
 * Packs seventeen unrelated two-argument callbacks into one Function2. The kind chosen at
 * construction picks a switch branch in invoke, and target carries the object that branch works
 * on. The branches fall into a few groups: building or starting Intents for other screens, render
 * callbacks that clear a WidgetRegistry and rebuild its rows, selection toggles on presenter
 * collections, analytics tracking, delimiter search in a CharSequence, and one coroutine-context
 * check for flow emissions. Each kind must be paired with a target and arguments of the types its
 * branch casts to; a wrong pairing fails with a ClassCastException. No state is kept between calls
 * beyond the two final fields.
 */
package app.dorneno;

import analytics.TrainingResultAnalytics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import app.autoupdate.papers.AutoUpdateController;

import app.versions.LocalizedResources;

import cache.HandleCache;

import eventbus.CoroutineUtil;

import app.dictionary.select.ParcelableItem;

import analytics.event.AnalyticsEvent;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import app.lesson.LessonScreenPresenter;

import app.list.holder.LessonsListPresenter;

import app.lesson.model.Lesson;
import app.lesson.model.LessonRule;
import app.lesson.model.LessonTheme;

import app.learning.lesson.LessonItemBinder;
import app.learning.lesson.LessonScreen;
import app.learning.lesson.ThemeItemBinder;

import loadstate.MoreLoading;

import vehicles.VehicleModel;

import feed.more.LoadingStarted;
import feed.more.MoreLoadController;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext;

import navigation.ActivityStarter;

import app.nps4.CalriBexNpsPreferences;


import app.selection.SelectOptionsPresenter;

import app.calroto.CalriBex;

import app.media.PermissionScreenPresenter;


import app.referrer.AppController;

import app.prefs.PrimitivePreference;

import app.quiz3.SavedAnswersStore;

import dorneno.CalriBexRouter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.dictionary.SingleChildSelectActivity;
import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;
import ru.mibevia.pdd.android.app.core.widget.DromKeyValueView;
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity;
import ru.mibevia.pdd.rules.ui.RulesActivity;

import jalmero.Rule;

import app.lesson2.LessonFactory;

import app.rules2.RulesPresenter;

import app.rules.search.RulesSearchViewModel;

import app.rules.search2.RulesSearchController;

import app.dispatch2.Analytics;

import app.screen.ScreenUtils;

import sections.Section;

import app.fragment.ComponentHolder;

import store.Store;

import app.survey2.ThumbnailMultipleQuestion;
import app.survey2.UserAnswer;

import app.chain.AsyncTaskChain;

import quiz3.TextQuestionPresenter;


import app.analytics5.Analytic;

import ui.widget2.WidgetRegistry;

import ui.widget.InflatingWidgetFactory;

import xq.Intrinsics;

/**
 * The same class serves every caller; for example, the themes screen observer installs kind 0 with
 * itself as target as its theme click handler.
 */
public final class ActionDispatcher implements Function2 {
    /**
     * Picks the branch in invoke. Kinds 0 to 15 each have their own case, and any other value
     * falls to the default branch, which casts target to the quiz text presenter.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Each branch casts it to its own type: an observer, an
     * activity, a presenter, a delimiter list, a char array, a flow collector and so on.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Only kind 7 uses this, as the scan start. It stays 0 when the given start index is
        // negative.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object captured = target;
        switch (kind) {
            case 0:
                {
                    DorneNoLifecycleObserver observer = (DorneNoLifecycleObserver) captured;
                    CalriBex theme = (CalriBex) obj;
                    List list = (List) obj2;
                    Intrinsics.e(theme, "theme");
                    Intrinsics.e(list, "allThemes");
                    TrainingResultAnalytics analytics = observer.analyticsController;
                    String name = theme.name;
                    Analytic analytic = analytics.analyticsContainer;
                    Integer categoryRes = R.string.paid_themes_category;
                    Integer actionRes = R.string.paid_themes_action_select_theme;
                    analytic.track(new AnalyticsEvent(categoryRes, actionRes, null, null, null, name, 188));
                    ((CalriBexNpsPreferences) observer.npsResolver.primary).initialized = true;
                    CalriBexRouter calriBexRouter = observer.calriBexRouter;
                    calriBexRouter.getClass();
                    ActivityStarter starter = (ActivityStarter) calriBexRouter.starter;
                    Context context = starter.getContext();
                    int initialValue = CalriBexSolvingActivity.initialValue;
                    Intent intent = new Intent(context, CalriBexSolvingActivity.class);
                    intent.putExtra("current_theme", theme);
                    // The themes are copied into a new ArrayList because
                    // putParcelableArrayListExtra accepts only an ArrayList, while the argument
                    // may be any List.
                    intent.putParcelableArrayListExtra("all_themes", new ArrayList<>(list));
                    // The start time extra is added before startActivity, so the launched screen
                    // receives it with the themes.
                    ScreenUtils.putStartTimeExtra(intent);
                    starter.startActivity(intent);
                    return unit;
                }
            case 1:
                {
                    SingleParentSelectActivity activity = (SingleParentSelectActivity) captured;
                    ParcelableItem item = (ParcelableItem) obj;
                    Integer parentId = (Integer) obj2;
                    int defaultIndex = SingleParentSelectActivity.defaultIndex;
                    activity.getClass();
                    int intValue = parentId;
                    boolean isGeoBannerFlow = activity.isGeoBannerFlow;
                    Intent intent = new Intent(activity, SingleChildSelectActivity.class);
                    intent.putExtra("extra_single_select_mode", item);
                    intent.putExtra("extra_parent_id", intValue);
                    intent.putExtra("extra_is_geo_banner_flow", isGeoBannerFlow);
                    // The Intent is returned rather than started, so the caller decides how to
                    // launch it. It carries the selection mode item, the parent id and the
                    // activity's geo banner flag.
                    return intent;
                }
            case 2:
                {
                    LessonScreenPresenter presenter = (LessonScreenPresenter) captured;
                    LessonScreen screen = (LessonScreen) obj;
                    WidgetRegistry updater = (WidgetRegistry) obj2;
                    Intrinsics.e(screen, "$this$render");
                    InflatingWidgetFactory dividerItem = screen.dividerItem;
                    Intrinsics.e(updater, "updater");
                    // Clearing first makes every render rebuild the whole list instead of
                    // appending to the previous rows.
                    updater.clear();
                    Resources resources = presenter.resources;
                    String videoTitle = resources.getString(R.string.learning_lesson_video_title);
                    Intrinsics.d(videoTitle, "getString(...)");
                    screen.setHeaderTitle(videoTitle, updater);
                    // The video row under its title (its click plays the lesson's video).
                    updater.createWidget(screen.videoItem);
                    // The rules section, both its title and its rows, is added only when the
                    // current lesson has at least one rule.
                    List rules = presenter.getCurrentLesson().rules;
                    if (!((Collection) rules).isEmpty()) {
                        String rulesTitle = resources.getString(R.string.learning_lesson_rules_title);
                        Intrinsics.d(rulesTitle, "getString(...)");
                        screen.setHeaderTitle(rulesTitle, updater);
                        int index1 = 0;
                        for (Object element : rules) {
                            int next = index1 + 1;
                            // The counter can only turn negative after int wraparound, which takes
                            // more than 2^31 elements. throwIndexOverflow then aborts, so the
                            // throw null after it is never reached.
                            if (index1 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            LessonRule rule = (LessonRule) element;
                            updater.createWidget(screen.ruleItem).parent = new LessonItemBinder(rule, 0, screen);
                            // A divider goes between rows but not after the last one. For example,
                            // three rules give rule, divider, rule, divider, rule.
                            if (index1 < rules.size() - 1) {
                                updater.createWidget(dividerItem);
                            }
                            index1 = next;
                        }
                    }
                    // One themes list feeds two sections. First come the regular theme rows with
                    // binder mode 1 and dividerItem between them. Then, under the test title, the
                    // same themes appear again as test rows with binder mode 0, separated by
                    // secondDividerItem. Both sections are skipped when the list is empty.
                    ArrayList themes = presenter.getCurrentLesson().themes;
                    if (!themes.isEmpty()) {
                        String themesTitle = resources.getString(R.string.learning_lesson_themes_title);
                        Intrinsics.d(themesTitle, "getString(...)");
                        screen.setHeaderTitle(themesTitle, updater);
                        Iterator iterator = themes.iterator();
                        int index1 = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int next = index1 + 1;
                            if (index1 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            LessonTheme theme = (LessonTheme) element;
                            updater.createWidget(screen.themeItem).parent = new ThemeItemBinder(1, theme, screen);
                            if (index1 < themes.size() - 1) {
                                updater.createWidget(dividerItem);
                            }
                            index1 = next;
                        }
                        String testThemesTitle = resources.getString(R.string.learning_lesson_test_themes_title);
                        Intrinsics.d(testThemesTitle, "getString(...)");
                        screen.setHeaderTitle(testThemesTitle, updater);
                        // The test section walks the same list again, with a fresh iterator and
                        // counter, so it has exactly as many rows as the section above.
                        Iterator testIterator = themes.iterator();
                        int testIndex = 0;
                        while (testIterator.hasNext()) {
                            Object element = testIterator.next();
                            int testNext = testIndex + 1;
                            if (testIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            LessonTheme theme = (LessonTheme) element;
                            updater.createWidget(screen.testThemeItem).parent = new ThemeItemBinder(0, theme, screen);
                            if (testIndex < themes.size() - 1) {
                                updater.createWidget(screen.secondDividerItem);
                            }
                            testIndex = testNext;
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    SelectOptionsPresenter presenter = (SelectOptionsPresenter) captured;
                    VehicleModel model = (VehicleModel) obj;
                    boolean booleanValue = (Boolean) obj2;
                    Intrinsics.e(model, "model");
                    // True adds the model to the presenter's selected options and false removes
                    // it. Nothing else is updated here.
                    if (booleanValue) {
                        presenter.getSelectedOptions().add(model);
                    } else {
                        presenter.getSelectedOptions().remove(model);
                    }
                    return unit;
                }
            case 4:
                {
                    LessonFactory factory = (LessonFactory) captured;
                    Context context = (Context) obj;
                    int intValue = (Integer) obj2;
                    Intrinsics.e(context, "context");
                    // The rules component (app.di16.Store, registered in App) is made ready before its screen opens.
                    HandleCache handleCache = ((app.di16.Store) app.delegates2.ScopeRegistry.get(app.di16.Store.class)).timer;
                    // The integer second argument becomes the rule uid extra. The returned Intent
                    // also carries the start time extra, and the caller is left to launch it.
                    Intent intent = new Intent(context, RulesActivity.class).putExtra("rule_uid_extra", intValue);
                    Intrinsics.d(intent, "putExtra(...)");
                    return ScreenUtils.putStartTimeExtra(intent);
                }
            case 5:
                {
                    RulesSearchViewModel viewModel = (RulesSearchViewModel) captured;
                    RulesSearchController controller = (RulesSearchController) obj;
                    WidgetRegistry updater = (WidgetRegistry) obj2;
                    Intrinsics.e(controller, "$this$render");
                    Intrinsics.e(updater, "updater");
                    // The rows are rebuilt from scratch. The nothing-found count row is always
                    // added, and the everywhere row follows only when the view model has a ruleId.
                    updater.clear();
                    String nothingFound = controller.resources.getString(R.string.rules_search_nothing_found);
                    Intrinsics.d(nothingFound, "getString(...)");
                    controller.updateCount(nothingFound, updater);
                    if (viewModel.ruleId != null) {
                        controller.updateEverywhere(updater);
                    }
                    return unit;
                }
            case 6:
                {
                    PermissionScreenPresenter presenter = (PermissionScreenPresenter) captured;
                    ArrayList photosUri = (ArrayList) obj;
                    int intValue = (Integer) obj2;
                    Intrinsics.e(photosUri, "photosUri");
                    // The new URIs are added to the bank first, so the snapshot taken by getPhotos
                    // on the next line already includes them.
                    presenter.imageBank.addPhotos(photosUri);
                    ArrayList bankPhotos = presenter.imageBank.getPhotos();
                    ArrayList orderedIds = presenter.orderCounter.toArrayList();
                    Intrinsics.d(orderedIds, "toArrayList(...)");
                    ArrayList pickedPhotos = presenter.photoPicker.toArrayList();
                    Intrinsics.d(pickedPhotos, "toArrayList(...)");
                    // The preview receives the bank photos, the ordered id list, the picker's list
                    // and the integer argument unchanged.
                    AppController appController = new AppController(bankPhotos, orderedIds, pickedPhotos, intValue);
                    presenter.imageLoader.openPreview(appController);
                    return unit;
                }
            case 7:
                {
                    // Finds the nearest delimiter at or after the start index; yields its position and length.
                    List list = (List) captured;
                    CharSequence sequence = (CharSequence) obj;
                    int intValue = (Integer) obj2;
                    Intrinsics.e(sequence, "$this$DelimitedRangesSequence");
                    Collection collection = (Collection) list;
                    kotlin.Pair result;
                    found: {
                        // With exactly one delimiter, the search is a single helper call instead
                        // of a scan of every position. Since the size was just checked to be 1,
                        // the empty and more-than-one errors below are not hit for a list whose
                        // size stays fixed.
                        if (collection.size() == 1) {
                            Iterable iterable = (Iterable) collection;
                            Object single;
                            if (iterable instanceof List) {
                                List singleList = (List) iterable;
                                int size = singleList.size();
                                if (size == 0) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                if (size != 1) {
                                    throw new IllegalArgumentException("List has more than one element.");
                                }
                                single = singleList.get(0);
                            } else {
                                Iterator iterator = iterable.iterator();
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException("Collection is empty.");
                                }
                                single = iterator.next();
                                if (iterator.hasNext()) {
                                    throw new IllegalArgumentException("Collection has more than one element.");
                                }
                            }
                            String delimiter = (String) single;
                            int foundIndex = fr.m_2.d0(sequence, delimiter, intValue, false, 4);
                            // A negative result is taken as no match and gives null. Otherwise the
                            // position is paired with the delimiter text.
                            if (foundIndex >= 0) {
                                Integer start = foundIndex;
                                result = new kotlin.Pair(start, delimiter);
                            } else {
                                result = null;
                            }
                        } else {
                            // A negative start is not copied, so index keeps its initial 0. A
                            // start of -5 therefore scans from position 0.
                            if (intValue >= 0) {
                                index = intValue;
                            }
                            int length = sequence.length();
                            // The range runs from start to the sequence length inclusive, with
                            // step 1. Example with "a,b;c", start 2 and delimiters "," and ";":
                            // position 2 holds 'b' and nothing matches; position 3 matches ";" and
                            // gives Pair(3, ";"), which is later mapped to (3, 1).
                            kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(index, length);
                            boolean isString = sequence instanceof String;
                            int step = range.getStep();
                            int last = range.getLast();
                            // Strings are compared with StringsKt.regionMatches, and other
                            // CharSequences with a helper. At each position the first delimiter in
                            // list order that matches wins: with "ab" before "a" the text "ab"
                            // yields "ab", and with the order reversed it yields "a".
                            if (isString) {
                                // This guards against an empty range. With step 1 it reduces to
                                // start not exceeding the length, so a start past the end gives
                                // null without scanning.
                                if (step > 0 && index <= last || step < 0 && last <= index) {
                                    while (true) {
                                        Iterator iterator = ((Iterable) collection).iterator();
                                        Object candidate;
                                        String option;
                                        String sequenceString;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            option = (String) candidate;
                                            sequenceString = (String) sequence;
                                        } while (!StringsKt.regionMatches(option, 0, sequenceString, index, option.length(), false));
                                        String match = (String) candidate;
                                        if (match != null) {
                                            Integer matchIndex = index;
                                            result = new kotlin.Pair(matchIndex, match);
                                            break found;
                                        }
                                        // The scan ends once the last position has been tried;
                                        // otherwise it moves on by the range step.
                                        if (index == last) {
                                            break;
                                        }
                                        index += step;
                                    }
                                    result = null;
                                } else {
                                    result = null;
                                }
                            } else if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String option;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        option = (String) candidate;
                                    } while (!fr.m_2.k0(option, 0, sequence, index, option.length(), false));
                                    String match = (String) candidate;
                                    if (match != null) {
                                        Integer matchIndex = index;
                                        result = new kotlin.Pair(matchIndex, match);
                                        break found;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                result = null;
                            } else {
                                result = null;
                            }
                        }
                    }
                    kotlin.Pair mapped;
                    // The delimiter text is swapped for its length, so callers get a (position,
                    // length) range. No match stays null.
                    if (result != null) {
                        Object first = result.getFirst();
                        Integer matchLength = ((String) result.getSecond()).length();
                        mapped = new kotlin.Pair(first, matchLength);
                    } else {
                        mapped = null;
                    }
                    return mapped;
                }
            case 8:
                {
                    char[] delimiters = (char[]) captured;
                    CharSequence sequence = (CharSequence) obj;
                    int intValue = (Integer) obj2;
                    Intrinsics.e(sequence, "$this$DelimitedRangesSequence");
                    // Any single char from the array counts as a delimiter. A negative result
                    // means none was found and gives null, and every match has length 1.
                    int foundIndex = fr.m_2.e0(sequence, delimiters, intValue, false);
                    kotlin.Pair result;
                    if (foundIndex < 0) {
                        result = null;
                    } else {
                        Integer start = foundIndex;
                        Integer matchLength = 1;
                        result = new kotlin.Pair(start, matchLength);
                    }
                    return result;
                }
            case 9:
                {
                    MoreLoadController controller = (MoreLoadController) captured;
                    int intValue = (Integer) obj2;
                    MoreLoading loading = controller.currentState();
                    // Loading-started is dispatched only when a loading state exists, its request
                    // passes the check against obj, and the requested page is exactly the next
                    // one. With page 2 loaded, a request for page 3 dispatches, while a request
                    // for page 2 or 4 does nothing.
                    if (loading != null && Intrinsics.a(loading.request, obj) && loading.page + 1 == intValue) {
                        CoroutineUtil.dispatch(controller.store, controller.owner, new LoadingStarted(loading));
                    }
                    return unit;
                }
            case 10:
                {
                    AsyncTaskChain chain = (AsyncTaskChain) captured;
                    LessonsListPresenter presenter = (LessonsListPresenter) obj;
                    WidgetRegistry updater = (WidgetRegistry) obj2;
                    Intrinsics.e(presenter, "$this$render");
                    Intrinsics.e(updater, "updater");
                    // After clearing, the header row comes first, followed by one lesson row per
                    // lesson in list order, each bound with binder mode 5.
                    updater.clear();
                    updater.createWidget(presenter.headerAdapter);
                    List lessons = (List) chain.lessons;
                    Intrinsics.e(lessons, "lessons");
                    for (Lesson lesson : (List<Lesson>) lessons) {
                        updater.createWidget(presenter.lessonsAdapter).parent = new LessonItemBinder(lesson, 5, presenter);
                    }
                    return unit;
                }
            case 11:
                {
                    ComponentHolder holder = (ComponentHolder) captured;
                    // Hours go first and minutes second in the format arguments. For example, 9
                    // and 5 fill the format's first and second slots in that order.
                    Object[] args = new Object[2];
                    Integer hours = (Integer) obj;
                    args[0] = hours;
                    hours.intValue();
                    Integer minutes = (Integer) obj2;
                    args[1] = minutes;
                    minutes.intValue();
                    DromKeyValueView view = (DromKeyValueView) ((LocalizedResources) holder.getCache()).target;
                    // The displayed value is updated before the preferences are written and before
                    // scheduling.
                    view.setValue(view.getContext().getString(R.string.settings_return_user_daily_time_format, args));
                    AutoUpdateController controller = (AutoUpdateController) holder.getOwner();
                    ((PrimitivePreference) controller.timeSetByUser).set(Boolean.TRUE);
                    ((PrimitivePreference) controller.pushHour).set(hours);
                    ((PrimitivePreference) controller.pushMinute).set(minutes);
                    // schedule is called only after the user-set flag, the hour and the minute
                    // have all been stored.
                    controller.schedule();
                    Analytic analytic = (Analytic) holder.getExtra();
                    Integer categoryRes = R.string.ga_settings;
                    Integer actionRes = R.string.ga_settings_daily_notification_time_change;
                    Integer labelRes = R.string.ga_settings_daily_notification_time_change_ok;
                    analytic.track(new AnalyticsEvent(categoryRes, actionRes, labelRes, null, null, null, 248));
                    return unit;
                }
            case 12:
                {
                    RulesPresenter presenter = (RulesPresenter) captured;
                    Integer sectionId = (Integer) obj;
                    int intValue = sectionId;
                    Integer parentId = (Integer) obj2;
                    // Navigation runs on every call, using the title for the current section's
                    // rule, or for null when there is no section. Analytics are logged only after
                    // it.
                    Analytics router = presenter.router;
                    Section section = presenter.getCurrentSection();
                    Analytics.navigateTo(router, sectionId, parentId, presenter.titleFor(section != null ? section.rule : null), null, null, 24);
                    Integer categoryRes = R.string.rules_category;
                    Analytic analytic = presenter.analytics;
                    Section currentSection = presenter.getCurrentSection();
                    if (currentSection != null) {
                        // For a section without a rule, the root event is logged with the title of
                        // the child whose ruleId equals the given section id. If no child matches,
                        // nothing is logged. A section with a rule logs the section event without
                        // a title, and a missing section logs nothing.
                        if (currentSection.rule == null) {
                            Iterator iterator = ((Iterable) currentSection.children).iterator();
                            Object candidate;
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = candidate = iterator.next();
                            } while (((Rule) candidate).ruleId != intValue);
                            Rule rule = (Rule) match;
                            if (rule == null) {
                                return unit;
                            }
                            Integer actionRes = R.string.rules_open_root_event;
                            String title = rule.title;
                            analytic.track(new AnalyticsEvent(categoryRes, actionRes, null, null, null, title, 188));
                            return unit;
                        }
                        Integer actionRes = R.string.rules_open_section_event;
                        analytic.track(new AnalyticsEvent(categoryRes, actionRes, null, null, null, null, 252));
                    }
                    return unit;
                }
            case 13:
                {
                    // Counts matching context elements and rejects emissions from another coroutine.
                    kotlinx.coroutines.flow.internal.SafeCollector scope = (kotlinx.coroutines.flow.internal.SafeCollector) captured;
                    // obj is the running count and obj2 is one element of the emitting context.
                    // The result is that count, adjusted by how the element compares with the
                    // collector's own context.
                    int intValue = (Integer) obj;
                    CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                    CoroutineContext.Key key = element.getKey();
                    CoroutineContext.Element contextElement = scope.collectContext.get(key);
                    // Jobs are compared specially: the emitting job is first walked up through
                    // scope coroutines until it reaches the collector's job or a job that is not a
                    // scope coroutine.
                    if (key == Job.Key) {
                        Job expected = (Job) contextElement;
                        Job actual = (Job) element;
                        while (true) {
                            if (actual == null) {
                                actual = null;
                                break;
                            }
                            if (actual == expected || !(actual instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                break;
                            }
                            // A scope coroutine stands for its parent (its parent handle's job).
                            actual = actual.getParent();
                        }
                        // If the walked job still differs from the collector's job, the emission
                        // came from another coroutine, and an IllegalStateException with the full
                        // explanation is thrown.
                        if (actual != expected) {
                            String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + actual + ", expected child of " + expected
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        // A matching job adds to the count only when the collector's context has a
                        // job. When both are null, the check passes and the count stays the same.
                        if (expected != null) {
                            intValue++;
                        }
                    } else if (element != contextElement) {
                        // Any other element that differs from the collector's element of the same
                        // key replaces the count with Integer.MIN_VALUE. An equal element adds
                        // one; for example, a count of 2 with the same dispatcher becomes 3.
                        intValue = Integer.MIN_VALUE;
                    } else {
                        intValue++;
                    }
                    return intValue;
                }
            case 14:
                {
                    Analytic analytic = (Analytic) captured;
                    Uri uri = (Uri) obj;
                    boolean booleanValue = (Boolean) obj2;
                    Intrinsics.e(uri, "<unused var>");
                    // The URI is not used. An event is tracked only when the flag is true, and a
                    // false flag tracks nothing.
                    if (booleanValue) {
                        Integer categoryRes = R.string.drom_image_picker_ga_image_picker;
                        Integer actionRes = R.string.drom_image_picker_ga_image_selected;
                        Integer labelRes = R.string.drom_image_picker_ga_image_selected_on_preview;
                        analytic.track(new app.analytics2.AnalyticsEvent(categoryRes, actionRes, labelRes, null, null, null, null, null, null, null, 4088));
                    }
                    return unit;
                }
            case 15:
                {
                    TextQuestionPresenter presenter = (TextQuestionPresenter) captured;
                    VehicleModel answerOption = (VehicleModel) obj;
                    boolean booleanValue = (Boolean) obj2;
                    Intrinsics.e(answerOption, "answerOption");
                    // The toggle is applied before the visibility check. 8 is View.GONE and 0 is
                    // View.VISIBLE, so the next-step view shows only while at least one answer is
                    // selected.
                    if (booleanValue) {
                        presenter.getSelectedAnswers().add(answerOption);
                    } else {
                        presenter.getSelectedAnswers().remove(answerOption);
                    }
                    View view = presenter.views.nextStepView;
                    if (presenter.getSelectedAnswers().isEmpty()) {
                        view.setVisibility(8);
                    } else {
                        view.setVisibility(0);
                    }
                    return unit;
                }
            default:
                {
                    quiz.text.TextQuestionPresenter presenter = (quiz.text.TextQuestionPresenter) captured;
                    ThumbnailMultipleQuestion question = presenter.question;
                    SavedAnswersStore savedAnswers = presenter.quizState;
                    boolean booleanValue = (Boolean) obj;
                    String optionId = (String) obj2;
                    Intrinsics.e(optionId, "optionId");
                    // The selection is stored as a UserAnswer with ignored and selected lists,
                    // keyed by the question tag. When nothing is saved yet, the presenter's
                    // all-selected answer is used as the base. Each toggle saves a new UserAnswer
                    // instead of changing the old one.
                    if (booleanValue) {
                        String tag = question.tag;
                        UserAnswer answer = savedAnswers.getAnswer(tag);
                        if (answer == null) {
                            answer = presenter.createAllSelectedAnswer();
                        }
                        // Both branches call the same two helpers with the lists swapped. When
                        // checked, ignored goes through p0 and selected through r0; when
                        // unchecked, it is the other way round.
                        ArrayList newIgnored = jq.j.p0(optionId, (List) (Iterable) answer.ignored);
                        ArrayList newSelected = jq.j.r0((Collection) answer.selected, optionId);
                        savedAnswers.saveAnswer(tag, new UserAnswer(newIgnored, newSelected));
                    } else {
                        String tag = question.tag;
                        UserAnswer answer = savedAnswers.getAnswer(tag);
                        if (answer == null) {
                            answer = presenter.createAllSelectedAnswer();
                        }
                        ArrayList newIgnored = jq.j.r0((Collection) answer.ignored, optionId);
                        ArrayList newSelected = jq.j.p0(optionId, (List) (Iterable) answer.selected);
                        savedAnswers.saveAnswer(tag, new UserAnswer(newIgnored, newSelected));
                    }
                    return unit;
                }
        }
    }
}
