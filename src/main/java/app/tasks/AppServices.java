/*
 * Bundles several unrelated services in one class: four untyped parts hold whatever the chosen
 * constructor passes, and each role's methods cast them back to the types that constructor stored.
 * The roles are a lazily built task-executor holder, remote values that report each flag once to
 * analytics, the daily learning-streak update, the image picker's result and gallery hooks, and a
 * chain of variable scopes for measurement expressions. They also include a content-update state
 * flow, a coroutine channel owner and an emoji metadata index. A method meant for one role
 * generally cannot run on an instance built for another, because its casts or dereferences would
 * fail.
 */
package app.tasks;

import app.coroutine.CompletionHandler;
import app.coroutine.LifecycleCoroutine;

import app.util.CoroutineUtil;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import app.core.ProxyHolder;
import app.interop.ComponentWrapper;
import app.core2.TypedDelegate;
import app.values.ValueSource;
import app.ui.delegate.UniversalDelegate;
import app.nps2.LearningStreakStore;
import dradezo.WebViewRef;
import app.paper.ResultShareController;
import app.learning.streak.LearningPeriod;
import app.learning.streak.LearningStreakInfo;

import app.learning.repository.StreakUpdater;
import app.training.screen.TrainingScreenController;
import app.analytics5.Analytic;
import app.di2.ResultTracker;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.photos.SavedImagesHolder;
import description.ImageDescriptionsStorage;
import app.dispatch2.SwitchHolder;
import imagegallery.ImageGallery;
import imagegallery.GalleryCallback;
import app.delegates.TaggedDelegate;
import app.images2.AppDatabase;
import app.base.BaseActivity;
import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState;
import app.autoupdate.worker.ContentUpdateStateStore;
import ui.gallery.GalleryViewFactory;
import ui.gallery.ItemProvider;
import ui.gallery.PickerCallbacks;
import ui.widget.Widget;
import app.sync3.PurchaseHolder;
import app.themes.SpanProvider;
import cookies.CookieStore;
import navigation.NavigationController;
import host.DialogHost;
import binding.GalleryBindings;
import app.result.ResultBinderUtil;
import strings.Strings;
import app.versions.LocalizedResources;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistryImpl;
import savedstate2.SavedStateProvider;

import observers.Source;
import observers.ListenerRegistry;
import observers.CachingListenerRegistry;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.internal.measurement.zzaq;

import fr.m_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import ir.y_2;
import kotlinx.coroutines.Job;

import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jq.l_2;

import coroutines.flow.i0_2;

import ru.mibevia.pdd.android.app.R;

import androidx.work.WorkManager;

import xq.Intrinsics;

public final class AppServices extends dispatch.Dispatcher implements wf.b_2, ValueSource, StreakUpdater, Widget, PickerCallbacks, app.holder.RequestBuilderFactory,
        app.autoupdate.worker.ContentUpdateStatusStorage {

    /**
     * Set only inside getInstance's lock; volatile lets threads that read it without the lock see
     * a fully constructed instance.
     */
    public static volatile AppServices instance;

    /**
     * What each part holds depends on the constructor: in the scope form source is the parent
     * scope and store the variable map, while in the streak form source is the streak store and
     * handler the modal registry.
     */
    public final Object source;
    public final Object dependency;
    public final Object store;
    public final Object handler;

    /**
     * Stores the four parts unchecked; getInstance uses it with the executor, the main-registry
     * database, the caching-registry database and the error callback, in that order.
     */
    public AppServices(Object source, Object dependency, Object store, Object handler) {
        this.source = source;
        this.dependency = dependency;
        this.store = store;
        this.handler = handler;
    }

    /** The role this instance was built for (its callers' kind argument); -1 for the four-part form. */
    public int kind = -1;

    /**
     * The kinded form the screens and the network config build (kind 15: the http boxes' request
     * builder factory); it holds no parts.
     */
    public AppServices(int kind) {
        // All four parts stay null here, so only members that never read a part, such as
        // newBuilder, can be used on this form.
        this((Object) null, (Object) null, (Object) null, (Object) null);
        this.kind = kind;
    }

    /** The http box's builder factory role (NetworkConfig's boxes, kind 15): a fresh builder per request. */
    @Override
    public app.request.RequestBuilder newBuilder() {
        return new app.request.RequestBuilder();
    }

    /**
     * Lazily builds the shared instance from its real parts: the background error helper, a pool
     * with one thread per CPU, and the two listener stores (main and io) that callers read as
     * dependency and store.
     */
    public static AppServices getInstance() {

        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner one keeps two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (AppServices.class) {
                if (instance == null) {
                    // The same callback object is handed to the executor's ProxyHolder and kept as
                    // handler.
                    final ErrorCallback errorCallback = new ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper();
                    // Core and maximum size are both the CPU count and the queue is an unbounded
                    // LinkedBlockingQueue, so the pool never grows past the core size; on a
                    // four-core device a fifth concurrent task waits in the queue.
                    final TaskExecutor taskExecutor = new TaskExecutor(new ProxyHolder(4, errorCallback), new ThreadPoolExecutor(TaskExecutor.CPU_COUNT, TaskExecutor.MAX_POOL_SIZE, 60L, TaskExecutor.KEEP_ALIVE_TIME_UNIT, new LinkedBlockingQueue(), new BgThreadFactory()));
                    // The parts end up as source = executor, dependency = main-registry database,
                    // store = caching-registry database and handler = error callback, the same
                    // layout the TaskExecutor constructor further down builds from its defaults.
                    instance = new AppServices(taskExecutor, new AppDatabase(new ListenerRegistry(0)), new AppDatabase(new CachingListenerRegistry()), errorCallback);
                }
            }
        }

        return instance;
    }

    /**
     * Gallery role: store is the ComponentWrapper made by the gallery constructor, and its
     * delegate is the ImageGallery that receives the hide callback.
     */
    @Override
    public void bindState(GalleryCallback state) {

        ((ImageGallery) ((ComponentWrapper) this.store).delegate).hideCallback = state;
    }

    /**
     * Remote-values role: returns the database's own map after passing each entry through
     * reportFlag, whose id set lets each key reach analytics once per instance however often
     * values are read; the map must be a HashMap or the cast throws ClassCastException.
     */
    @Override
    public Map getAllValues() {

        final Map allValues = ((AppDatabase) this.source).getAllValues();
        final Set<Map.Entry> entries = ((HashMap) allValues).entrySet();

        for (final Map.Entry entry : entries) {
            this.reportFlag((String) entry.getKey(), (String) entry.getValue());
        }

        return allValues;
    }

    /**
     * Runs the streak bookkeeping in a fixed order: count today's training at most once, recompute
     * the streak period from the start date, then ask the modal registry for the windows that
     * apply.
     */
    @Override
    public void updateStreak() {

        final WebViewRef appModalWindowsRegistry = (WebViewRef) this.handler;
        final LearningStreakStore learningStreakStore = (LearningStreakStore) this.source;
        final ComponentWrapper lastTrainedDate = learningStreakStore.lastTrainedDate;
        // Property slots as used here: 0 is the last trained date, 1 the start date, 2 the total
        // days, 3 the days this month and 4 the streak info.
        final kotlin.reflect.KProperty[] daySignatures = LearningStreakStore.PROPERTIES;
        final LocalDate date = (LocalDate) lastTrainedDate.getValue(learningStreakStore, daySignatures[0]);
        ((UniversalDelegate) this.dependency).getClass();
        // Also true when no date was ever stored, since null never equals today's date, so the
        // first training counts.
        boolean notTrainedToday = !Intrinsics.areEqual(date, UniversalDelegate.today());
        final TypedDelegate daysLearnedLastMonth = learningStreakStore.daysLearnedLastMonth;

        if (notTrainedToday) {
            // The start date is written only when absent, so a streak's start survives later days.
            if (((LocalDate) learningStreakStore.startDate.getValue(learningStreakStore, daySignatures[1])) == null) {

                final UniversalDelegate universalDelegate = (UniversalDelegate) this.dependency;
                final LocalDate today = universalDelegate.today();

                learningStreakStore.startDate.setValue(learningStreakStore, daySignatures[1], today);
            }

            // The last trained date is still the previous one here; a null date or a different
            // month resets the monthly count before it is incremented.
            final LocalDate date2 = (LocalDate) lastTrainedDate.getValue(learningStreakStore, daySignatures[0]);

            if ((date2 == null ? null : date2.getMonth()) != ((UniversalDelegate) this.dependency).today().getMonth()) {
                daysLearnedLastMonth.setValue(learningStreakStore, daySignatures[3], 0);
            }

            // Example: a total of 4 and a month count of 2 become 5 and 3; after a month change
            // the month count goes from 0 to 1.
            final int newCount = learningStreakStore.getDaysLearnedTotal2() + 1;
            learningStreakStore.daysLearnedTotal.setValue(learningStreakStore, daySignatures[2], newCount);

            final int newCount2 = ((Number) daysLearnedLastMonth.getValue(learningStreakStore, daySignatures[3])).intValue() + 1;
            daysLearnedLastMonth.setValue(learningStreakStore, daySignatures[3], newCount2);
            final UniversalDelegate universalDelegate2 = (UniversalDelegate) this.dependency;
            final LocalDate today = universalDelegate2.today();

            // Written last because the month comparison above needs the old date.
            lastTrainedDate.setValue(learningStreakStore, daySignatures[0], today);
        }


        final LearningStreakInfo learningStreakInfo = learningStreakStore.getLearningStreakInfo2();

        if (learningStreakInfo != null) {
            // A period later than DAYS_1 in declaration order that was already shown sets the
            // share controller's shouldTrackLastValue flag.
            if (learningStreakInfo.learningPeriod.compareTo(LearningPeriod.DAYS_1) > 0 && learningStreakInfo.shown) {
                ((ResultShareController) this.store).shouldTrackLastValue = true;
            }

            if (((ResultShareController) this.store).hasShownLastSession()) {
                appModalWindowsRegistry.selectById("pdd_streaks");
            }
        }

        final LocalDate startDate = (LocalDate) learningStreakStore.startDate.getValue(learningStreakStore, daySignatures[1]);

        checkPeriod:
        if (startDate != null) {

            final UniversalDelegate universalDelegate3 = (UniversalDelegate) this.dependency;
            final LocalDate today = universalDelegate3.today();
            // daysPast counts whole days since the start: a start on the 1st and today the 7th
            // give 6, and daysPast + 1 = 7 counts today itself.
            final long epochDay = today.toEpochDay();
            final long epochDay2 = startDate.toEpochDay();
            final int daysPast = (int) (epochDay - epochDay2);
            final kotlin.enums.EnumEntries periods = LearningPeriod.entries;
            // Collects the day count of every LearningPeriod in declaration order, for the
            // membership test below.
            final ArrayList list = new ArrayList(l_2.b0(periods, 10));
            final Iterator iterator = periods.iterator();
            final LearningPeriod nextLearningDays;

            while (iterator.hasNext()) {
                final LearningPeriod learningPeriod1 = (LearningPeriod) iterator.next();
                list.add(Integer.valueOf(learningPeriod1.days));
            }

            // True when today exactly completes some period's length, for example a 7-day period
            // on the seventh day.
            final boolean contains = list.contains(daysPast + 1);

            final int untilNextLearningDays;

            // Completed period: the period found for daysPast is stored, and nothing is subtracted
            // from the total.
            if (contains) {
                nextLearningDays = CoroutineUtil.findPeriod(daysPast);

                if (nextLearningDays == null) {
                    // When no period matches this day count, the stored streak info is left as it
                    // is.
                    break checkPeriod;
                }

                untilNextLearningDays = 0;
            } else {
                // Day count between periods: the period found is stepped back one entry in
                // declaration order (DAYS_1 stays as is), and one day comes off the total.
                final LearningPeriod period = CoroutineUtil.findPeriod(daysPast);

                if (period == null) {
                    break checkPeriod;
                }

                switch (period) {
                    case DAYS_1:
                        nextLearningDays = LearningPeriod.DAYS_1;

                        break;

                    default: {
                        final kotlin.enums.EnumEntries periodEntries = LearningPeriod.entries;
                        final int index = periodEntries.indexOf(period);

                        nextLearningDays = (LearningPeriod) periodEntries.get(index - 1);

                        break;
                    }
                }

                if (nextLearningDays == null) {
                    break checkPeriod;
                }

                untilNextLearningDays = 1;
            }

            final LearningStreakInfo learningStreakInfo2 = learningStreakStore.getLearningStreakInfo2();

            // Writes only when the period changes, so an unchanged period keeps its shown flag;
            // the new info starts unshown, which makes the dialog below open.
            if ((learningStreakInfo2 == null ? null : learningStreakInfo2.learningPeriod) != nextLearningDays) {
                // Example: a total of 10 with a one-day step back stores 9 alongside the period.
                final int daysLearnedTotal2 = learningStreakStore.getDaysLearnedTotal2() - untilNextLearningDays;
                final LearningStreakInfo learningStreakInfo3 = new LearningStreakInfo(nextLearningDays, daysLearnedTotal2, false);
                learningStreakStore.learningStreakInfo.setValue(learningStreakStore, LearningStreakStore.PROPERTIES[4], learningStreakInfo3);
            }
        }

        // Read again because the block above may have replaced the info.
        final LearningStreakInfo learningStreakInfo4 = learningStreakStore.getLearningStreakInfo2();

        // The shown flag is not changed here, so each call selects the dialog again while the info
        // stays unshown.
        if (learningStreakInfo4 != null && !learningStreakInfo4.shown) {
            appModalWindowsRegistry.selectById("learning_streak_dialog");
        }
    }

    /**
     * Gallery role: true while the wrapper's ImageGallery reports itself shown.
     */
    @Override
    public boolean isReady() {

        return ((ImageGallery) ((ComponentWrapper) this.store).delegate).isShown();
    }

    /**
     * Picker-result role: packs the selected, cropped and described image lists and the two flags
     * under fixed extra keys, then finishes through the navigation controller with code -1, the
     * value of Activity.RESULT_OK.
     */
    public void sendResult(int from, boolean isNeedToSend) {

        final Intent intent = new Intent();
        final SavedImagesHolder selectedImages = (SavedImagesHolder) this.store;
        final ArrayList list = selectedImages.getList();

        intent.putParcelableArrayListExtra("result_selected_images", list);

        final TypedDelegate croppedImages = (TypedDelegate) this.dependency;
        final ArrayList array2 = croppedImages.getCroppedImages();

        intent.putParcelableArrayListExtra("result_cropped_images", array2);

        final ImageDescriptionsStorage descriptionsStorage = (ImageDescriptionsStorage) this.handler;
        final ArrayList array3 = descriptionsStorage.getDescriptions();

        intent.putParcelableArrayListExtra("result_image_descriptions", array3);
        intent.putExtra("result_is_need_to_send", isNeedToSend);
        intent.putExtra("result_from", from);

        ((NavigationController) this.source).finishWithResult(-1, intent);
    }

    /**
     * Reports a flag at most once per id: handler is the case-insensitive TreeSet from the
     * database-and-tracker constructor, so add returns false for an id seen before, even in
     * another letter case.
     */
    public void reportFlag(String flagId, String flagValue) {

        if (!((TreeSet) this.handler).add(flagId)) {
            return;
        }

        Pattern compile;
        Matcher matcher;
        // kotlin's match result (MatcherMatchResult, internal to the library): the matcher's match
        java.util.regex.MatchResult fieldsProvider;
        final ResultTracker resultTracker = (ResultTracker) this.dependency;
        final Analytic analytics = resultTracker.analytics;
        Intrinsics.checkNotNullParameter(flagId, "key");
        Intrinsics.checkNotNullParameter(flagValue, "value");
        // Stays null unless a numeric field is found and a part is derived from it; otherwise the
        // raw value is used.
        String nameExtracted = null;

        if (flagId.equals("information-banner")) {

            // Finds the first "id" key with a digit value, allowing spaces around the colon, for
            // example "id" : 42 inside the flag's JSON text.
            compile = Pattern.compile("\"id\"\\s*:\\s*(\\d+)");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");

            matcher = compile.matcher(flagValue);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");

            // find(0) resets the matcher and searches from the start; no match leaves
            // fieldsProvider null.
            fieldsProvider = !matcher.find(0) ? null : matcher.toMatchResult();

            if (fieldsProvider != null) {
                final String matched = fieldsProvider.group();
                Intrinsics.checkNotNullExpressionValue(matched, "group(...)");
                final String lastPart = (String) jq.j.n0(m_2.p0(matched, new String[]{":"}, 6));

                if (lastPart != null) {
                    nameExtracted = m_2.x0(lastPart).toString();
                }
            }

            // Without a match, or with a null part derived from it, the whole flag value is
            // tracked.
            if (nameExtracted == null) {
                nameExtracted = flagValue;
            }

            // The event carries the flag id and the chosen value; its other fields are the same on
            // all three paths.
            analytics.track(new AnalyticsEvent(null, null, null, null, "nordevex", flagId, nameExtracted, null, null, null, 3983));
            return;
        }

        if (flagId.equals("pdd-geo-banner")) {

            // Same extraction as above, but for the "group" key.
            compile = Pattern.compile("\"group\"\\s*:\\s*(\\d+)");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");

            matcher = compile.matcher(flagValue);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");

            fieldsProvider = !matcher.find(0) ? null : matcher.toMatchResult();

            if (fieldsProvider != null) {
                final String matched = fieldsProvider.group();
                Intrinsics.checkNotNullExpressionValue(matched, "group(...)");
                final String lastPart = (String) jq.j.n0(m_2.p0(matched, new String[]{":"}, 6));

                if (lastPart != null) {
                    nameExtracted = m_2.x0(lastPart).toString();
                }
            }

            if (nameExtracted == null) {
                nameExtracted = flagValue;
            }

            analytics.track(new AnalyticsEvent(null, null, null, null, "nordevex", flagId, nameExtracted, null, null, null, 3983));
            return;
        }

        // Any other id is tracked with its raw value.
        analytics.track(new AnalyticsEvent(null, null, null, null, "nordevex", flagId, flagValue, null, null, null, 3983));
    }

    /**
     * Scope role: the child's parent is this scope and it shares the same PurchaseHolder
     * evaluator, with its own empty variable map and protected-name map.
     */
    public AppServices createChild() {
        return new AppServices(this, (PurchaseHolder) this.dependency);
    }

    /**
     * Hands the node to PurchaseHolder with this instance as the scope.
     */
    public zzaq evaluate(zzaq node) {
        return ((PurchaseHolder) this.dependency).evaluate(this, node);
    }

    /**
     * Provider role: every call asks all four providers again, so whether results share parts
     * depends on the providers.
     */
    @Override
    public Object get() {

        final Executor executor = (Executor) ((javax.inject.Provider) this.source).get();
        // datatransport's WorkInitializer factory: (executor, event store, upload scheduler, guard).
        final com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore =
                (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) ((javax.inject.Provider) this.dependency).get();
        final com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler scheduler =
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) ((javax.inject.Provider) this.store).get();
        final com.google.android.datatransport.runtime.synchronization.SynchronizationGuard guard =
                (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) ((javax.inject.Provider) this.handler).get();

        return com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory.newInstance(executor, eventStore, scheduler, guard);
    }

    /**
     * Only a value that exists is reported; a missing key returns null and tracks nothing.
     */
    @Override
    public String getValue(String key) {

        final Map values = ((AppDatabase) this.source).values;
        final String value = (String) ((TreeMap) values).get(key);

        if (value != null) {
            this.reportFlag(key, value);
        }

        return value;
    }

    /**
     * Evaluates entries in order and returns the last result, stopping early at the first result
     * of the zzaj (control flow) type; an empty node yields zzaq.zzc (undefined).
     */
    public zzaq evaluateAll(com.google.android.gms.internal.measurement.zzaf node) {
        zzaq result = zzaq.zzc;
        Iterator iterator = node.zzg();
        while (iterator.hasNext()) {
            // Entries are fetched by the integer indices the node's iterator yields, and each is
            // evaluated in this scope.
            result = ((PurchaseHolder)this.dependency).evaluate(this, node.zza(((Integer) iterator.next()).intValue()));
            if (result instanceof com.google.android.gms.internal.measurement.zzaj) break;
        }
        return result;
    }

    /**
     * Resolves a name in this scope first, then in each parent through source: a name defined only
     * in the parent is found there from the child, and a name defined nowhere throws
     * IllegalArgumentException with the message "<name> is not defined".
     */
    public zzaq lookup(String name) {
        Map map = (HashMap) this.store;
        if (map.containsKey(name)) {
            return (zzaq) map.get(name);
        }
        AppServices appServices = (AppServices) this.source;
        if (appServices != null) {
            return appServices.lookup(name);
        }
        throw new IllegalArgumentException(Strings.concat(name, " is not defined"));
    }

    /**
     * Always acts on this scope without looking at parents; a name present in handler is left
     * untouched, and a null value removes the name.
     */
    public void define(String name, zzaq value) {
        Map map = (HashMap) this.store;
        if (((HashMap)this.handler).containsKey(name)) return;
        if (value == null) {
            map.remove(name);
        } else {
            map.put(name, value);
        }
    }

    /**
     * A name not set here but defined in an ancestor is assigned there instead, recursively, so it
     * lands in the nearest scope that defines it; otherwise it is written here under the same
     * protected-name and null rules as define.
     */
    public void assign(String name, zzaq value) {
        AppServices appServices = (AppServices) this.source;
        Map map = (HashMap) this.store;
        if (!map.containsKey(name) && appServices != null && appServices.isDefined(name)) {
            appServices.assign(name, value);
            return;
        }
        if (((HashMap)this.handler).containsKey(name)) return;
        if (value == null) {
            map.remove(name);
        } else {
            map.put(name, value);
        }
    }

    /**
     * Checks this scope's map, then each ancestor's in turn.
     */
    public boolean isDefined(String name) {
        if (((HashMap)this.store).containsKey(name)) return true;
        AppServices appServices = (AppServices) this.source;
        if (appServices != null) return appServices.isDefined(name);
        return false;
    }

    /**
     * Gallery role: hands the reset to the wrapper.
     */
    @Override
    public void reset() {

        ((ComponentWrapper) this.store).reset();
    }

    /**
     * Gallery role: tracks a view-image analytics event, clears both saved preferences (current
     * image position and description flag), then lets the wrapper load the thumbnail.
     */
    @Override
    public void loadThumbnail(SimpleDraweeView thumbnailView, String[] preferredOrder, int maxSize) {

        ((Analytic) this.handler).track(new AnalyticsEvent(Integer.valueOf(R.string.drom_image_picker_ga_image_picker), Integer.valueOf(R.string.drom_image_picker_ga_view_image), null, null, null, null, null, null, null, null, AnalyticsPriority.NORMAL));
        ((BooleanPreference) this.source).value = null;
        ((BooleanPreference) this.dependency).value = null;
        ((ComponentWrapper) this.store).loadThumbnail(thumbnailView, preferredOrder, maxSize);
    }

    /**
     * Goes through loadThumbnail with no view, so the analytics event and preference clearing
     * happen here as well.
     */
    @Override
    public void onPermissionsResult(int permissionIndex, String[] preferredOrder) {

        this.loadThumbnail(null, preferredOrder, permissionIndex);
    }

    /**
     * The measurement library's own scope beside this one (its operator handlers, which
     * PurchaseHolder.evaluate dispatches to, take that type): built once, under the parent's.
     */
    private com.google.android.gms.internal.measurement.zzh measurementScope;

    /**
     * Synchronized so concurrent callers build the scope once; a parent's scope is built first,
     * recursively, and nested into the child's.
     */
    public synchronized com.google.android.gms.internal.measurement.zzh measurementScope() {
        if (this.measurementScope == null) {
            AppServices parent = (AppServices) this.source;
            this.measurementScope = new com.google.android.gms.internal.measurement.zzh(
                    parent == null ? null : parent.measurementScope(), new com.google.android.gms.internal.measurement.zzbb());
        }
        return this.measurementScope;
    }

    /**
     * store holds the scope's variables and handler holds the names that define and assign must
     * not change; both start empty.
     */
    public AppServices(AppServices appServices, PurchaseHolder purchaseHolder) {
        this.store = new HashMap();
        this.handler = new HashMap();
        this.source = appServices;
        this.dependency = purchaseHolder;
    }

    /**
     * Only stores the views and the parser; the parser alone is null-checked.
     */
    public AppServices(TextView quantityStringFormatter, Button quantityStringConverter, TextView flagsProvider, TaggedDelegate quantityStringParser) {
        this.source = quantityStringFormatter;
        this.dependency = quantityStringConverter;
        this.store = flagsProvider;
        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
        this.handler = quantityStringParser;
    }

    /**
     * Config role: store is a fixed label string and handler is the id set reportFlag uses to
     * report each flag once.
     */
    public AppServices(AppDatabase appDatabase, ResultTracker autoAnalyticsTracker) {
        this.source = appDatabase;
        this.dependency = autoAnalyticsTracker;
        this.store = "Nordevex";

        kotlin.text.StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        // String.CASE_INSENSITIVE_ORDER makes ids that differ only in letter case count as one
        // entry.
        this.handler = new TreeSet(comparator);
    }

    /**
     * The three SpanProvider parts are built here, two from fixed numbers and one around the
     * parser; only cookieStore comes from the caller.
     */
    public AppServices(CookieStore cookieStore, TaggedDelegate quantityStringParser) {
        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
        this.source = cookieStore;
        this.dependency = new SpanProvider(9);
        this.store = new SpanProvider(12);
        this.handler = new SpanProvider(quantityStringParser);
    }

    /**
     * Each argument is null-checked and placed where sendResult reads it.
     */
    public AppServices(NavigationController activityRouter, TypedDelegate croppedImages, SavedImagesHolder selectedImages, ImageDescriptionsStorage imageDescriptionsStorage) {
        Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
        Intrinsics.checkNotNullParameter(croppedImages, "croppedImages");
        Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
        Intrinsics.checkNotNullParameter(imageDescriptionsStorage, "imageDescriptionsStorage");
        this.source = activityRouter;
        this.dependency = croppedImages;
        this.store = selectedImages;
        this.handler = imageDescriptionsStorage;
    }

    public AppServices(WorkManager workManager, ContentUpdateStateStore storage) {
        Intrinsics.checkNotNullParameter(workManager, "workManager");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.source = workManager;
        this.dependency = storage;

        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // The scope runs on the main dispatcher; it is kept in store and hosts the collection
        // started below.
        kotlinx.coroutines.CoroutineScope scope = y_2.b(Dispatchers.getMain());
        this.store = scope;
        // The handler flow starts from the persisted update state, and collection runs in its own
        // scope for the lifetime of this instance.
        // The state flow itself (the state holder's flow), which is collected here and emitted into by the update's callers.
        this.handler = i0_2.c((ContentUpdateState) storage.stateStore.getValue(storage, ContentUpdateStateStore.delegatedProperties[0])).flow;

        // Collection starts after handler is assigned, since the collector receives this instance.
        CoroutineUtil.collectIn((kotlinx.coroutines.flow.Flow) this.handler, scope, new LifecycleCoroutine(5, this, null));
    }

    /**
     * Content-update role (the worker's status sink): the status becomes the state of the flow the
     * update presenter follows; this interactor's own collector (LifecycleCoroutine kind 5) stores it.
     */
    @Override
    public void setStatus(ContentUpdateState status) {
        ((kotlinx.coroutines.flow.MutableStateFlow) this.handler).setValue(status);
    }

    public AppServices(CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 closeCallback, kotlin.jvm.functions.Function2 coroutineTask) {
        this.source = coroutineScope;
        this.dependency = coroutineTask;
        // Integer.MAX_VALUE is kotlinx's unlimited channel capacity, so senders do not suspend
        // despite BufferOverflow.SUSPEND.
        this.store = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.handler = new LocalizedResources(1);

        // closeCallback is attached to the scope's Job through CompletionHandler; a scope whose
        // context has no Job registers nothing, so the callback is never called for it.
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(new CompletionHandler(closeCallback, 1, this));
        }
    }

    /**
     * Each part is null-checked and kept where updateStreak reads it: store as the share
     * controller, handler as the modal registry.
     */
    public AppServices(LearningStreakStore repository, UniversalDelegate currentDateProvider, ResultShareController npsResolver, WebViewRef modalWindowsRegistry) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(currentDateProvider, "currentDateProvider");
        Intrinsics.checkNotNullParameter(npsResolver, "npsResolver");
        Intrinsics.checkNotNullParameter(modalWindowsRegistry, "modalWindowsRegistry");
        this.source = repository;
        this.dependency = currentDateProvider;
        this.store = npsResolver;
        this.handler = modalWindowsRegistry;
    }

    public AppServices(GalleryViewFactory viewFactory, BaseActivity activity, ResultBinderUtil resultBinder, SavedStateRegistryImpl savedStateRegistry, DialogHost couponCodeParser, ItemProvider itemProvider, ImageDescriptionsStorage descriptionsStorage, Analytic analytic) {
        this.source = new BooleanPreference("current_image_position", (Integer) null, 6);
        this.dependency = new BooleanPreference("show_input_description", Boolean.FALSE, 4);
        this.handler = analytic;
        // Both preferences are registered with the saved-state registry before the wrapper, which
        // receives that same registry, is built.
        savedStateRegistry.registerProvider((SavedStateProvider) this.source);
        savedStateRegistry.registerProvider((SavedStateProvider) this.dependency);
        // store is assigned last; every gallery method reads it as this ComponentWrapper.
        this.store = new ComponentWrapper(viewFactory, activity, savedStateRegistry, couponCodeParser, new GalleryBindings(this, activity, itemProvider, resultBinder, descriptionsStorage));
    }

    /**
     * Task role: each null argument gets the same default that getInstance builds; the error
     * callback is settled first because the default executor's ProxyHolder needs it.
     */
    public AppServices(TaskExecutor taskExecutor, Source source, Source source2, ErrorCallback errorCallback) {
        if (errorCallback == null) {
            errorCallback = new ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper();
        }

        this.handler = errorCallback;
        this.source = taskExecutor != null ? taskExecutor : new TaskExecutor(new ProxyHolder(4, errorCallback), new ThreadPoolExecutor(TaskExecutor.CPU_COUNT, TaskExecutor.MAX_POOL_SIZE, 60L, TaskExecutor.KEEP_ALIVE_TIME_UNIT, new LinkedBlockingQueue(), new BgThreadFactory()));
        this.dependency = source != null ? source : new AppDatabase(new ListenerRegistry(0));
        this.store = source2 != null ? source2 : new AppDatabase(new CachingListenerRegistry());
    }

    /**
     * emoji2's metadata repository role (MetadataRepo over a font's metadata list): the emoji code
     * points as chars (two per entry, for surrogate pairs) and the lookup from an emoji's code-point
     * sequence to its metadata item. The library keeps its tree (MetadataRepo.Node, EmojiMetadata)
     * package-private, so the app keeps its own map keyed by the sequence.
     */
    public AppServices(Typeface typeface, androidx.emoji2.text.flatbuffer.MetadataList metadataList) {
        this.handler = (Object) typeface;
        this.source = (Object) metadataList;
        final HashMap<String, androidx.emoji2.text.flatbuffer.MetadataItem> root = new HashMap<>(1024);
        this.store = (Object) root;

        int count = metadataList.listLength();
        this.dependency = (Object) new char[count * 2];

        for (int index = 0; index < count; ++index) {
            final androidx.emoji2.text.flatbuffer.MetadataItem item = metadataList.list(index);
            Character.toChars(item.id(), (char[]) this.dependency, index * 2);
            int codepointLength = item.codepointsLength();
            // A non-positive length throws IllegalArgumentException with this message and stops
            // construction.
            androidx.core.util.Preconditions.checkArgument(codepointLength > 0, "invalid metadata codepoint length");
            // Inserts the item under its code points 0 to size - 1.
            StringBuilder sequence = new StringBuilder();
            for (int i = 0; i < codepointLength; i++) {
                sequence.appendCodePoint(item.codepoints(i));
            }
            // Items with the same code-point sequence overwrite earlier ones, so the last one
            // wins.
            root.put(sequence.toString(), item);
        }
    }
}
