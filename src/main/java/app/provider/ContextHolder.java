/*
 * Holds four untyped slots that each constructor fills for a different role: a label writer, a
 * screen host, an app-start hook, a chat sender, a saved-state property factory, a remote value
 * factory, a permission setup, list and recycler setup, and a notification converter. Each method
 * reads the slots with the types its role's constructor put there. getEventTracker and getStubView
 * build their results on first call and keep them in spare slots, so later calls, including
 * getComponentProvider and getView, get the same objects. The notification constructor does all of
 * its work while the object is being built, and leaves the platform builder in second and the
 * extras bundle in fourth.
 */
package app.provider;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityTracker;
import app.adapters.CategoryInteractor;
import app.version.VersionRepository;
import app.analytics6.ErrorTracker;
import app.autoupdate.papers.MultiTask;
import chat.ChatController;
import ru.mibevia.pdd.chatbot.ui.widget.messages.MessageWidgetConfiguration;
import app.component.ComponentProvider;
import app.core.AppServices;
import app.coroutine.CallbackFunction;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendTask;
import app.data.remote.ResponseConverter;
import app.di2.AppComponent;
import app.ext.ActivityExtensions;
import app.feed.PreMeasureListener;
import app.inappreview.InAppReviewRepository;
import android.app.Activity;
import app.interop.HttpClient;
import app.interop.SessionStore;
import app.labels.LabelRegistry;
import app.list.ListWidget;
import app.modules.CookieStore;
import app.parsing.JsonParser;
import app.push2.PushRegistrationStore;
import app.ratedialog.RatePromptState;
import adapter.DelegatingAdapter;
import app.images.MultiRoleAdapter;
import app.result.di.ImageAttachmentAdapter;
import app.result.screen.DeviceStatsCollector;
import app.screen.ScreenView;
import app.session.SessionHandler;
import app.sync.LearningToolbarWidget;
import app.sync.PreferencesSnapshot;
import app.tasks.BgTask;
import app.tasks3.TaskRunner;
import text.Strings;
import app.trace.AppLifecycleCallbacks;
import app.util3.LayoutInflater2;
import app.values.ValueSource;
import app.versions.LocalizedResources;


import com.norlavia.chatbot.graph.Node;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationBuilderFields;

import io.sentry.android.core.g0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import calribex.presenter.ContentManager;
import calribex.presenter.Tracer;


import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.core.ui.ScrollSpeedLayoutManager;
import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;
import savedstate2.SavedStateValue;

import ui.list.FavoriteAdapter;
import ui.list.PaperHintAdapter;
import ui.widget.Widget;

import kotlin.jvm.JvmClassMappingKt;


import xq.Intrinsics;
import xq.u_2;

/**
 * The four slots are untyped, and their meaning depends on which constructor filled them. Every
 * method casts the slots to the types its matching constructor stored, so a method called on an
 * instance built by another constructor fails with ClassCastException.
 */
// webview.Callback (void run()) is not in the list: its run() clashes with BgTask's Object run(), which
// Java cannot give one class twice; nothing uses a ContextHolder as a webview.Callback.
// questionnav.QuestionNavigator: the question page hands its answers holder to its hint controller (app.holder.ComponentHolder kind 10) in that slot.
public final class ContextHolder implements ScreenView, screen.ScreenView, ComponentProvider, component.ComponentProvider, Widget, SessionHandler, BgTask, SuspendTask, questionnav.QuestionNavigator, paidnav.CalroToNavigator {
    /**
     * first is the only final slot. second, third and fourth are also written after construction:
     * getEventTracker keeps its interactor in second and the intent extras in fourth, and
     * getStubView keeps the inflated view in third.
     */
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Stores the four values as given, with no checks. initTasks expects four
     * javax.inject.Provider values here.
     */
    public ContextHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public components.ComponentProvider getEventTracker() {
        Activity resultActivity = (Activity) first;
        CategoryInteractor categoryInteractor = (CategoryInteractor) this.second;
        // A non-null second means the interactor was built before, so the work below runs only
        // once for each holder.
        if (categoryInteractor != null) {
            return categoryInteractor;
        }
        SessionStore sessionStore = ActivityExtensions.getSessionStore(resultActivity);
        Bundle bundle = (Bundle) fourth;
        // The intent extras are read once and kept in fourth. If the intent has no extras,
        // getExtras returns null, fourth stays null, and the next read does the lookup again.
        if (bundle == null) {
            bundle = ActivityExtensions.getIntent(resultActivity).getExtras();
            fourth = bundle;
        }
        AppServices appServices = new AppServices(13);
        Intrinsics.e(bundle, "bundle");
        io.sentry.instrumentation.file.d_2 extrasSource = new io.sentry.instrumentation.file.d_2(appServices, 24, bundle);
        // When the first read found extras, this second read gets the same bundle back from fourth
        // and does not go to the intent again.
        Bundle bundle2 = (Bundle) fourth;
        if (bundle2 == null) {
            bundle2 = ActivityExtensions.getIntent(resultActivity).getExtras();
            fourth = bundle2;
        }
        // The session store, the extras source built over the first bundle, and the bundle itself
        // together make the ContentManager behind the interactor.
        ContentManager contentManager = io.sentry.hints.i.j(sessionStore, extrasSource, bundle2);
        CategoryInteractor categoryInteractor2 = new CategoryInteractor(contentManager);
        // Keeping the interactor in second is what lets getComponentProvider return one shared
        // component across calls.
        this.second = categoryInteractor2;
        return categoryInteractor2;
    }

    @Override
    public Object applyLabels(kotlin.coroutines.Continuation continuation) {
        LabelRegistry labelRegistry = (LabelRegistry) fourth;
        Map labels = (Map) first;
        HashMap currentWords = (HashMap) this.second;
        HashMap damagedWords = (HashMap) third;
        Intrinsics.e(labels, "labels");
        labelRegistry.putLabels((String) labelRegistry.currentKey, labels, currentWords);
        labelRegistry.putLabels((String) labelRegistry.damagedKey, labels, damagedWords);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Expects the chat constructor, where second holds the CookieStore.
     */
    @Override
    public void clearSession() {
        ((CookieStore) second).clear();
    }

    /**
     * Expects four Provider slots. The first provider's toolbar widget is made active before the
     * other three are fetched. Their results are thrown away, so those three calls only have the
     * effect of making the providers create their instances.
     */
    public void initTasks() {
        ((LearningToolbarWidget) ((javax.inject.Provider) first).get()).setActive(true);
        ((javax.inject.Provider) second).get();
        ((javax.inject.Provider) third).get();
        ((javax.inject.Provider) fourth).get();
    }

    /** The screen's warm-up as its host calls it (component.ComponentProvider.preload): initTasks. */
    @Override
    public void preload() {
        initTasks();
    }

    /**
     * Expects the app-start constructor: first holds App, second holds a PreferencesSnapshot whose
     * store is read as a PushRegistrationStore, third holds RatePromptState and fourth holds
     * InAppReviewRepository.
     */
    public void onAppStarted() {
        PushRegistrationStore store = (PushRegistrationStore) ((PreferencesSnapshot) this.second).store;
        InAppReviewRepository inAppReviewRepository = (InAppReviewRepository) fourth;
        // Starts the in-app review flow when no review info has been obtained yet
        if (inAppReviewRepository.reviewToken == null) {
            // The review manager asks the Play Store for the review info; without the official
            // Play Store app the task fails with a ReviewException (code -1), which reaches the
            // same callback as a real response.
            com.google.android.gms.tasks.Task task = ((com.google.android.play.core.review.ReviewManager) inAppReviewRepository.reviewManager).requestReviewFlow();
            // The completion listener wraps a callback over the repository and runs on the main
            // thread, so that callback sees success and failure alike.
            CallbackFunction callbackFunction = new CallbackFunction(3, inAppReviewRepository);
            TaskRunner taskRunner = new TaskRunner(15, callbackFunction);
            task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, taskRunner);
        }
        // Sets IS_STILL_AVAILABLE_TO_SHOW to true whenever the stored LAST_SAVED_APP_VERSION is
        // not 197. On a first run the missing key gives -1, so the flag is set then too. The
        // method ends by writing 197, so later starts skip this step until the stored value
        // differs again.
        if (store.prefs.getInt("LAST_SAVED_APP_VERSION", -1) != 197) {
            ((SharedPreferences) ((RatePromptState) third).prefsHolder.a).edit().putBoolean("IS_STILL_AVAILABLE_TO_SHOW", true).apply();
        }
        Application application = (App) first;
        // The app-start tracer (App's static tracer, the one its TraceSession runs).
        Tracer tracer = App.dictionaryConfig;
        AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
        // With no app component set, the method stops here with an exception. That happens before
        // the lifecycle callbacks are registered and before 197 is saved, so the next start sets
        // the rate flag again.
        if (appComponent == null) {
            Intrinsics.m("appXScope");
            throw null;
        }
        VersionRepository versionRepository = appComponent.getDependencyContainer().getVersionRepository();
        ActivityTracker activityTracker = appComponent.getCoreComponent().getActivityTracker();
        // Registers one lifecycle callback object that combines the start tracer, the activity
        // tracker and the version repository, so it observes every activity of the application
        // from now on.
        application.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(tracer, activityTracker, versionRepository));
        // Written last, so a failure earlier in the method leaves the old value stored.
        store.prefs.edit().putInt("LAST_SAVED_APP_VERSION", 197).apply();
    }

    /**
     * Expects the chat constructor. It clears the cookie store first, then posts every string from
     * the list as a message, and posts the ad message after them, so the ad always appears last.
     */
    public void sendMessage() {
        ((CookieStore) second).clear();
        ChatController presenter = (ChatController) first;
        // The list in fourth is copied into a String array. An element that is not a String makes
        // toArray throw ArrayStoreException. An empty list gives an empty array, so only the ad
        // message gets posted.
        String[] messages = (String[]) ((Collection) (List) fourth).toArray(new String[0]);
        LayoutInflater2.sendMessages(presenter, Arrays.copyOf(messages, messages.length), true);
        // The ad text comes from the resources in third and is posted with the DROM_AD_BUTTON
        // widget configuration.
        String string = ((Resources) third).getString(R.string.chatbot_drom_ad);
        Intrinsics.d(string, "getString(...)");
        presenter.postMessage(LayoutInflater2.createMessage(string, MessageWidgetConfiguration.DROM_AD_BUTTON), true);
    }

    public BooleanPreference build() {
        return createStateProperty();
    }

    /**
     * Expects the property constructor. It picks a wrapper by checking the KClass in this order:
     * int, String, boolean, CharSequence, float, long, int[], enum, Parcelable, Serializable. The
     * initial value is kept only when it is an instance of the matched type; otherwise null is
     * passed. For example, type String with an initial value of 5 gives a String wrapper holding
     * null. Because String is tested first, it never reaches the CharSequence or Serializable
     * branch.
     */
    public BooleanPreference createStateProperty() {
        SavedStateRegistry stateRegistry = (SavedStateRegistry) third;
        Object initialValue = fourth;
        String propertyName = (String) this.second;
        kotlin.reflect.KClass type = (kotlin.reflect.KClass) first;
        boolean isInt = type.equals(u_2.a(int.class));
        Integer intValue = null;
        String stringValue = null;
        Boolean booleanValue = null;
        Long longValue = null;
        Parcelable parcelableValue = null;
        Serializable serializableValue = null;
        // Holds only the matched initial value. Branches that end with ": value" can only be
        // reached after every earlier test failed, so value is still null there and serves as the
        // null fallback.
        Object value = null;
        if (isInt) {
            if (initialValue instanceof Integer) {
                intValue = (Integer) initialValue;
                value = intValue;
            }
            return new BooleanPreference(propertyName, intValue, stateRegistry);
        }
        if (type.equals(u_2.a(String.class))) {
            if (initialValue instanceof String) {
                stringValue = (String) initialValue;
                value = stringValue;
            }
            return new BooleanPreference(propertyName, stringValue, stateRegistry);
        }
        if (type.equals(u_2.a(boolean.class))) {
            if (initialValue instanceof Boolean) {
                booleanValue = (Boolean) initialValue;
                value = booleanValue;
            }
            return new BooleanPreference(propertyName, booleanValue, stateRegistry);
        }
        if (type.equals(u_2.a(CharSequence.class))) {
            Object charSequenceValue = initialValue instanceof CharSequence ? (CharSequence) initialValue : value;
            Intrinsics.e(propertyName, "propertyName");
            // CharSequence, float and int[] use the four-argument BooleanPreference form with 1, 2
            // and 3. int, String, boolean, long and Serializable share the three-argument form.
            return new BooleanPreference(propertyName, charSequenceValue, stateRegistry, 1);
        }
        if (type.equals(u_2.a(float.class))) {
            Object floatValue = initialValue instanceof Float ? (Float) initialValue : value;
            Intrinsics.e(propertyName, "propertyName");
            return new BooleanPreference(propertyName, floatValue, stateRegistry, 2);
        }
        if (type.equals(u_2.a(long.class))) {
            if (initialValue instanceof Long) {
                longValue = (Long) initialValue;
                value = longValue;
            }
            return new BooleanPreference(propertyName, longValue, stateRegistry);
        }
        if (type.equals(u_2.a(int[].class))) {
            Object intArrayValue = initialValue instanceof int[] ? (int[]) initialValue : value;
            Intrinsics.e(propertyName, "propertyName");
            return new BooleanPreference(propertyName, intArrayValue, stateRegistry, 3);
        }
        // Enums are tested before Serializable, which every enum also is, so they always go to
        // SavedStateValue with 9 and never reach the Serializable branch.
        if (JvmClassMappingKt.getJavaClass(type).isEnum()) {
            Object enumValue = initialValue instanceof Enum ? (Enum) initialValue : value;
            Intrinsics.e(propertyName, "propertyName");
            return new SavedStateValue(propertyName, enumValue, stateRegistry, 9);
        }
        // Checked before Serializable, so a class that is both Parcelable and Serializable takes
        // this branch.
        if (Parcelable.class.isAssignableFrom(JvmClassMappingKt.getJavaClass(type))) {
            if (initialValue instanceof Parcelable) {
                parcelableValue = (Parcelable) initialValue;
                value = parcelableValue;
            }
            // Holds the default itself until a value is restored, so a draft changed in place is saved.
            return new SavedStateValue(propertyName, parcelableValue, stateRegistry);
        }
        // A type that matched nothing above and is not Serializable throws
        // IllegalArgumentException. Its message carries the property name and the type's qualified
        // name.
        if (!Serializable.class.isAssignableFrom(JvmClassMappingKt.getJavaClass(type))) {
            String errorMessage = Strings.concat("Property(", propertyName, ") Error: misuse delegate for unsupported ", type.getQualifiedName());
            throw new IllegalArgumentException(errorMessage);
        }
        if (initialValue instanceof Serializable) {
            serializableValue = (Serializable) initialValue;
            value = serializableValue;
        }
        return new BooleanPreference(propertyName, serializableValue, stateRegistry);
    }

    /**
     * Expects the remote-values constructor. An HttpClient is built for the key over the value
     * source in first. The parser, the default value and the error tracker in fourth are then
     * passed to the collector that the returned adapter wraps.
     */
    public MultiRoleAdapter createRemoteValue(String key, Object defaultValue, JsonParser parser) {
        Intrinsics.e(parser, "parser");
        return new MultiRoleAdapter(new DeviceStatsCollector(new HttpClient(key, (ValueSource) first), parser, defaultValue, (ErrorTracker) fourth));
    }

    @Override
    public View getStubView() {
        View view = (View) third;
        if (view != null) {
            return view;
        }
        View stubView = inflation.LayoutInflater2.from(android.view.LayoutInflater.from(ActivityExtensions.getContext((Activity) first)), null).inflate(R.layout.training_result_core_stub_activity_layout);
        third = stubView;
        return stubView;
    }

    public void release() {
    }

    /** Screen role (the theme result's host): the screen's view is its stub (the host activity shows it). */
    @Override
    public View getView() {
        return getStubView();
    }

    /** Screen role: the screen's component (built once by getEventTracker). */
    @Override
    public component.ComponentProvider getComponentProvider() {
        return (component.ComponentProvider) getEventTracker();
    }

    @Override
    public Object run() {
        LabelRegistry labelRegistry = (LabelRegistry) fourth;
        Map labels = (Map) first;
        HashMap currentWords = (HashMap) this.second;
        HashMap damagedWords = (HashMap) third;
        Intrinsics.e(labels, "labels");
        labelRegistry.putLabels((String) labelRegistry.currentKey, labels, currentWords);
        labelRegistry.putLabels((String) labelRegistry.damagedKey, labels, damagedWords);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Slot layout for applyLabels and run: first holds labels, second the current words, third the
     * damaged words, fourth the registry.
     */
    public ContextHolder(Map labels, HashMap currentWords, HashMap damagedWords, LabelRegistry labelRegistry) {
        Intrinsics.e(labels, "labels");
        this.first = labels;
        this.second = currentWords;
        this.third = damagedWords;
        this.fourth = labelRegistry;
    }

    /**
     * The pre-measure listener is attached twice, as the root layout's listener and as an item
     * decoration on the list. Neither it nor the root layout is stored, so the holder keeps only
     * the recycler view and the three list widgets.
     */
    public ContextHolder(RecyclerView recyclerView, PreMeasureListener preMeasureListener, RootFrameLayout rootLayout, ListWidget listWidget,
            ListWidget recommendationsListWidget, ListWidget trainingSectionListWidget) {
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(listWidget, "listWidget");
        Intrinsics.e(recommendationsListWidget, "recommendationsListWidget");
        Intrinsics.e(trainingSectionListWidget, "trainingSectionListWidget");
        this.first = recyclerView;
        this.second = listWidget;
        this.third = recommendationsListWidget;
        this.fourth = trainingSectionListWidget;
        rootLayout.setPreMeasureListener(preMeasureListener);
        recyclerView.addItemDecoration(preMeasureListener);
    }

    /**
     * Slot layout for onAppStarted. App and PreferencesSnapshot are stored as given.
     */
    public ContextHolder(App app2, PreferencesSnapshot preferencesSnapshot, RatePromptState resultRateAppController, InAppReviewRepository inAppReviewRepository) {
        Intrinsics.e(resultRateAppController, "resultRateAppController");
        Intrinsics.e(inAppReviewRepository, "inAppReviewRepository");
        this.first = app2;
        this.second = preferencesSnapshot;
        this.third = resultRateAppController;
        this.fourth = inAppReviewRepository;
    }

    /**
     * Slot layout for sendMessage and clearSession: first holds the presenter, second the cookie
     * store, third the resources, fourth the message list. messagesQueue is not stored in any
     * slot.
     */
    public ContextHolder(Node messagesQueue, ChatController presenter, CookieStore cookieStorage, Resources resources, List listOfIndexesToDebounceDa) {
        this.first = presenter;
        this.second = cookieStorage;
        this.third = resources;
        this.fourth = listOfIndexesToDebounceDa;
    }

    /**
     * Slot layout for createRemoteValue: first holds the value source and fourth the error
     * tracker. second and third are new objects created for each holder. repositoryConfig is not
     * stored.
     */
    public ContextHolder(ValueSource remoteValuesProvider, ResponseConverter repositoryConfig, ErrorTracker errorTracker) {
        AppServices appServices = new AppServices(24);
        io.sentry.hints.i hints = new io.sentry.hints.i();
        Intrinsics.e(remoteValuesProvider, "remoteValuesProvider");
        Intrinsics.e(errorTracker, "errorTracker");
        this.first = remoteValuesProvider;
        this.second = appServices;
        this.third = hints;
        this.fourth = errorTracker;
    }

    /**
     * fourth holds a Kotlin lazy in PUBLICATION mode, so concurrent first reads may run the
     * initializer more than once, but all of them see the first stored result.
     */
    public ContextHolder(Context context, ContentManager permissionManager, qa.a_2 permissionsAdapter, CoroutineScope coroutineLauncher) {
        Intrinsics.e(context, "context");
        Intrinsics.e(coroutineLauncher, "coroutineLauncher");
        this.first = context;
        this.second = permissionManager;
        this.third = permissionsAdapter;
        this.fourth = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new MultiTask(0, this));
        // The launched block resolves the permission options (LocalizedResources over this holder).
        LocalizedResources optionsResolver = new LocalizedResources(this);
        // The launch comes after all four slots are assigned, so the block, which receives this
        // holder through the resolver, starts with every slot set.
        coroutines.CoroutineBuilders.launch(coroutineLauncher, null, null,
                (scope, continuation) -> optionsResolver.resolveOptions((kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * Slot layout for createStateProperty: first holds the type, second the name, third the
     * registry, fourth the initial value, which may be null.
     */
    public ContextHolder(kotlin.reflect.KClass type, String propertyName, SavedStateRegistry stateRegistry, Object initialValue) {
        Intrinsics.e(propertyName, "propertyName");
        Intrinsics.e(stateRegistry, "stateRegistry");
        this.first = type;
        this.second = propertyName;
        this.third = stateRegistry;
        this.fourth = initialValue;
    }

    // The result screen role: the host activity of the screen (TrainingResultProvider hands its host context).
    public ContextHolder(Context activity) {
        // second, third and fourth start null here. getEventTracker and getStubView fill them on
        // demand.
        this.first = activity;
    }

    /**
     * Three adapters are created and stored, but only the first is put on the recycler view,
     * wrapped in a DelegatingAdapter. fourth keeps the recycler view itself.
     */
    public ContextHolder(Context context, RecyclerView recyclerView) {
        this.first = new ImageAttachmentAdapter(6);
        this.second = new PaperHintAdapter(0);
        this.third = new FavoriteAdapter();
        this.fourth = recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new ScrollSpeedLayoutManager(80.0f, context));
        recyclerView.setAdapter(new DelegatingAdapter((ImageAttachmentAdapter) this.first));
    }

    /**
     * Converts a compat builder into a platform Notification.Builder, which is kept in second,
     * while fourth collects the extras. third keeps the compat builder and first keeps its
     * context.
     */
    public ContextHolder(NotificationCompat.Builder compatBuilder) {
        new ArrayList<>();
        this.fourth = new Bundle();
        this.third = compatBuilder;
        Context context = compatBuilder.mContext;
        ArrayList people = compatBuilder.mPeople;
        ArrayList personList = compatBuilder.mPersonList;
        ArrayList invisibleActions = NotificationBuilderFields.invisibleActions(compatBuilder);
        this.first = context;
        String channelId = NotificationBuilderFields.channelId(compatBuilder);
        // This Notification.Builder constructor takes a channel id and exists from API 26 onward.
        Notification.Builder builder = new Notification.Builder((Context) this.first, channelId);
        this.second = builder;
        Notification notification = NotificationBuilderFields.notification(compatBuilder);
        // Each flag-based setter reads one bit of notification.flags: 2 for ongoing, 8 for
        // only-alert-once, 16 for auto-cancel, and 128 for the second argument of
        // setFullScreenIntent.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
                .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults)
                .setContentTitle(NotificationBuilderFields.contentTitle(compatBuilder)).setContentText(NotificationBuilderFields.contentText(compatBuilder))
                .setContentInfo(null).setContentIntent(NotificationBuilderFields.contentIntent(compatBuilder)).setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(NotificationBuilderFields.number(compatBuilder))
                .setProgress(0, 0, NotificationBuilderFields.progressIndeterminate(compatBuilder));
        IconCompat largeIcon = NotificationBuilderFields.largeIcon(compatBuilder);
        // A missing large icon stays null. Otherwise it is turned into a platform Icon using the
        // holder's context.
        builder.setLargeIcon(largeIcon == null ? null : largeIcon.toIcon((Context) this.first));
        builder.setSubText(null).setUsesChronometer(false).setPriority(NotificationBuilderFields.priority(compatBuilder));
        // Each compat action becomes a platform action in the same order. Its extras are copied
        // into a new Bundle before the compat keys are added, so the action's own extras bundle is
        // not changed.
        for (androidx.core.app.NotificationCompat.Action action : (ArrayList<androidx.core.app.NotificationCompat.Action>) compatBuilder.mActions) {
            // getIconCompat builds the icon from the resource id when none is set, and keeps it.
            IconCompat actionIcon = action.getIconCompat();
            boolean allowGeneratedReplies = action.getAllowGeneratedReplies();
            Bundle actionExtras = action.getExtras();
            // An action without an icon gets a null platform icon. A present icon is converted
            // with no context.
            Icon platformIcon = actionIcon != null ? actionIcon.toIcon(null) : null;
            CharSequence title = action.title;
            PendingIntent actionIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(platformIcon, title, actionIntent);
            Bundle bundle;
            if (actionExtras != null) {
                bundle = new Bundle(actionExtras);
            } else {
                bundle = new Bundle();
            }
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            int sdkInt = Build.VERSION.SDK_INT;
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            bundle.putInt("android.support.action.semanticAction", 0);
            // setSemanticAction exists from API 28, setContextual from 29 and
            // setAuthenticationRequired from 31. The checks keep older platforms from reaching
            // methods they do not have, while the bundle keys above are written on every level.
            if (sdkInt >= 28) {
                actionBuilder.setSemanticAction(0);
            }
            if (sdkInt >= 29) {
                actionBuilder.setContextual(false);
            }
            if (sdkInt >= 31) {
                actionBuilder.setAuthenticationRequired(false);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.getShowsUserInterface());
            actionBuilder.addExtras(bundle);
            ((Notification.Builder) this.second).addAction(actionBuilder.build());
        }
        // Builder extras are copied into this holder's own bundle, so later changes to
        // the builder extras do not reach it.
        Bundle extras = NotificationBuilderFields.extras(compatBuilder);
        // When the compat builder has no extras, fourth stays an empty Bundle until the car
        // extensions may be added below.
        if (extras != null) {
            ((Bundle) this.fourth).putAll(extras);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.second).setShowWhen(NotificationBuilderFields.showWhen(compatBuilder));
        ((Notification.Builder) this.second).setLocalOnly(NotificationBuilderFields.localOnly(compatBuilder));
        ((Notification.Builder) this.second).setGroup(null);
        ((Notification.Builder) this.second).setSortKey(null);
        ((Notification.Builder) this.second).setGroupSummary(false);
        ((Notification.Builder) this.second).setCategory(null);
        ((Notification.Builder) this.second).setColor(NotificationBuilderFields.color(compatBuilder));
        ((Notification.Builder) this.second).setVisibility(NotificationBuilderFields.visibility(compatBuilder));
        ((Notification.Builder) this.second).setPublicVersion(null);
        ((Notification.Builder) this.second).setSound(notification.sound, notification.audioAttributes);
        // Below API 28, personList is merged into people. An empty personList gives an empty list,
        // which either replaces a null people or adds nothing to it. The ArraySet drops duplicate
        // entries, with list entries added first.
        if (sdkInt < 28) {
            ArrayList list;
            if (personList == null) {
                list = null;
            } else {
                int size = personList.size();
                list = new ArrayList<>(size);
                Iterator iterator = personList.iterator();
                if (iterator.hasNext()) {
                    throw a0.i.e(iterator);
                }
            }
            if (list != null) {
                if (people == null) {
                    people = list;
                } else {
                    int size = list.size();
                    int capacity = people.size() + size;
                    androidx.collection.ArraySet merged = new androidx.collection.ArraySet(capacity);
                    merged.addAll(list);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        // Each remaining entry is added as a plain person string. A null or empty list adds no
        // one.
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                ((Notification.Builder) this.second).addPerson(person);
            }
        }
        // Invisible actions are written as bundles under the car extensions key invisible_actions,
        // each under its index as a string key: "0", "1" and so on. The compat builder gets empty
        // extras first if it has none.
        if (invisibleActions.size() > 0) {
            if (NotificationBuilderFields.extras(compatBuilder) == null) {
                NotificationBuilderFields.setExtras(compatBuilder, new Bundle());
            }
            Bundle carExtensions = NotificationBuilderFields.extras(compatBuilder).getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            // The copy is taken before invisible_actions is added, then both receive the same
            // actionsBundle. The copy goes to this holder's extras and the original back into
            // the builder extras.
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                String key = Integer.toString(index);
                androidx.core.app.NotificationCompat.Action action = (androidx.core.app.NotificationCompat.Action) invisibleActions.get(index);
                Bundle actionBundle = new Bundle();
                // getIconCompat builds the icon from the resource id when none is set, and keeps it.
                IconCompat actionIcon = action.getIconCompat();
                Bundle actionExtras = action.getExtras();
                // An action without an icon is stored with icon 0. remoteInputs is always null and
                // semanticAction always 0.
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle actionExtrasCopy;
                if (actionExtras != null) {
                    actionExtrasCopy = new Bundle(actionExtras);
                } else {
                    actionExtrasCopy = new Bundle();
                }
                actionExtrasCopy.putBoolean("android.support.allowGeneratedReplies", action.getAllowGeneratedReplies());
                actionBundle.putBundle("extras", actionExtrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.getShowsUserInterface());
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            if (NotificationBuilderFields.extras(compatBuilder) == null) {
                NotificationBuilderFields.setExtras(compatBuilder, new Bundle());
            }
            NotificationBuilderFields.extras(compatBuilder).putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) this.fourth).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        // Extras are applied after the invisible-actions block so the car extensions added to
        // the builder extras are included. Moving this earlier would drop them.
        int apiLevel = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.second).setExtras(NotificationBuilderFields.extras(compatBuilder));
        ((Notification.Builder) this.second).setRemoteInputHistory((CharSequence[]) null);
        ((Notification.Builder) this.second).setBadgeIconType(0);
        ((Notification.Builder) this.second).setSettingsText(null);
        ((Notification.Builder) this.second).setShortcutId(null);
        ((Notification.Builder) this.second).setTimeoutAfter(0L);
        ((Notification.Builder) this.second).setGroupAlertBehavior(0);
        // With a non-empty channel id, the sound, defaults, lights and vibration set earlier are
        // cleared, which leaves those settings to the channel.
        if (!TextUtils.isEmpty(NotificationBuilderFields.channelId(compatBuilder))) {
            ((Notification.Builder) this.second).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        if (apiLevel >= 28) {
            Iterator iterator = personList.iterator();
            if (iterator.hasNext()) {
                throw a0.i.e(iterator);
            }
        }
        // Contextual-action and bubble setters exist from API 29, so they run only there.
        if (apiLevel >= 29) {
            ((Notification.Builder) this.second).setAllowSystemGeneratedContextualActions(NotificationBuilderFields.allowSystemGeneratedContextualActions(compatBuilder));
            ((Notification.Builder) this.second).setBubbleMetadata(null);
        }
    }
}
