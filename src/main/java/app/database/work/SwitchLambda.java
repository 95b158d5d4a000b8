/*
 * Bundles many unrelated one-argument callbacks into one Function1. The int given at construction
 * picks the branch of invoke that runs, and the single captured object f$0 is cast to whatever
 * that branch needs. Branches include a WorkManager query for the work of one unique name, click
 * forwarding, analytics tracking, permission-result reporting, cookie merging, day-stamp pruning
 * of preferences and chat-bot review input. Each branch casts both f$0 and the argument to its own
 * types, so pairing an index with the wrong object fails with ClassCastException. Branches that
 * compute a value return it, and the rest return Unit.
 */
package app.database.work;


import a0.HashUtils;

import app.chain.AsyncTaskChain;

import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.datastore.core.CorruptionException;

import app.analytics2.AnalyticsEvent;
import app.analytics5.Analytic;
import app.analytics6.ErrorTrackerFactory;
import app.autoupdate.papers.AutoUpdateController;
import app.chatbot.ui.ChatBotRatePresenter;
import app.chatbot.ui.ChatBotReviewScreen;
import app.core.ProxyHolder;
import app.dashboard.DashboardObserver;
import app.dashboard2.DashboardController;
import app.dispatch2.Analytics;
import app.di2.ResultTracker;
import app.holder.ComponentHolder;
import app.images2.AppDatabase;
import app.lesson.LessonsFragment;
import app.lesson.model.Lesson;
import app.photos.SelectedImages;
import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;
import app.queue.ConnectivityChecker;
import app.quiz2.MistakesResultItem;
import app.review.RalvoZoPresenter;
import app.reviews.RalvoZo;
import app.rules2.RulesPresenter;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;
import app.tasks2.SwitchTask;
import app.util.Utils;
import app.webview.WebViewFactory;

import analytics.zenbebex.send.SendZenbebexEventsScheduler;

import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.view.CameraView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import logging.WebLogger;

import savedstate2.BooleanPreference;

import sections.Section;

import survey.network.PendingCallback;


import ru.mibevia.pdd.android.app.R;

import androidx.work.WorkInfo;
import androidx.work.WorkInfo;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkTypeConverters;

import cookies.CookieStore;

import xq.Intrinsics;

import app.sync.FeedType;

import app.permission.PermissionName;

import kotlin.Pair;
import kotlin.Unit;

import vehicle.VehicleType;


import strings.Strings;

import vj.DependencyProvider;

import gn.EmitRequestBlock;
import gn.RequestWatcher;

import in.EmitResultBlock;
import in.ResultWatcher;

import loadstate.PendingAction;
import loadstate.PendingRequest;

import jk.DayStampStore;

import app.chatbot.ui.ChatBotView;

import app.reviewtasks.SendReviewTask;

import layout.LayoutInflater2;

import dialog.DialogState;

import spec.DecorationSpec;

public final /* synthetic */ class SwitchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Indices 0 to 28 each have a case, and any other value runs the default branch, which expects
     * a ConnectivityChecker in f$0 and a Float argument.
     */
    public final /* synthetic */ int $switch_field;
    /**
     * The single captured object. Its type depends on the index: for example a WorkSpecDao for 0,
     * a View.OnClickListener for 1, or a Function1 array for 5.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SwitchLambda(int index, Object obj) {
        this.$switch_field = index;
        this.f$0 = obj;
    }

    /** Hands a caught error to this lambda; the error-reporting kinds take the Throwable as their argument. */
    public final void handleError(Exception error) {
        // The result of invoke is discarded. Only indices whose branch casts the argument to
        // Throwable, such as 3 and 4, accept the exception without a ClassCastException.
        invoke(error);
    }

    @Override
    public final Object invoke(Object obj) {
        int switchField = this.$switch_field;
        // Only case 26 sets this, after its range check on the cost.
        boolean isValid = false;
        switch (switchField) {
            case 0:
                WorkSpecDao dataSource = (WorkSpecDao) this.f$0;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                Intrinsics.e(connection, "_connection");
                // Reads the rows in two passes over one prepared statement. The first pass only
                // collects ids as map keys, reset rewinds the statement, and the second pass
                // builds one WorkInfoPojo per row.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    // The single placeholder is the name in the workname subquery, so only work
                    // specs registered under this unique name are returned.
                    statement.bindText(1, "send_zenbebex_events_work");
                    androidx.collection.ArrayMap tagsMap = new androidx.collection.ArrayMap(0);
                    androidx.collection.ArrayMap progressMap = new androidx.collection.ArrayMap(0);
                    // Each distinct id gets an empty list in both maps. A repeated id keeps the
                    // list already stored, so every id maps to exactly one list.
                    while (statement.step()) {
                        String tagsKey = statement.getText(0);
                        if (!tagsMap.containsKey(tagsKey)) {
                            tagsMap.put(tagsKey, new ArrayList());
                        }
                        String progressKey = statement.getText(0);
                        if (!progressMap.containsKey(progressKey)) {
                            progressMap.put(progressKey, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the second loop steps through the same rows again,
                    // with the same bound name.
                    statement.reset();
                    // The maps are filled before the second pass because each pojo takes its tags
                    // and progress lists out of them by id.
                    dataSource.loadTags(connection, tagsMap);
                    dataSource.loadProgress(connection, progressMap);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(0);
                        // Column indexes follow the SELECT list: 0 id, 1 state, 2 output, 3
                        // run_attempt_count, 4 generation, and so on up to 22 stop_reason. For
                        // example, the state enum is decoded from the integer in column 1.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                        byte[] blob = statement.getBlob(2);
                        androidx.work.Data output = androidx.work.Data.fromByteArray(blob);
                        long initialDelay = statement.getLong(14);
                        long intervalDuration = statement.getLong(15);
                        long flexDuration = statement.getLong(16);
                        NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                        androidx.work.impl.utils.NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(6));
                        // The flags are stored as integers, and any non-zero value reads as true,
                        // so 1 and 5 both mean required.
                        boolean requiresCharging = ((int) statement.getLong(7)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(8)) != 0;
                        // The arguments are the network request and type, charging (7), device
                        // idle (8), battery not low (9), storage not low (10), the two content
                        // trigger delays (11, 12) and the trigger set decoded from the blob in
                        // column 13.
                        androidx.work.Constraints constraints = new androidx.work.Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, ((int) statement.getLong(9)) != 0, ((int) statement.getLong(10)) != 0, statement.getLong(11), statement.getLong(12), WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13)));
                        // The row's id was put into tagsMap during the first pass. The value
                        // looked up for it is checked non-null before it is used as this row's
                        // tags.
                        Object tags = jq.u_2.S(tagsMap, statement.getText(0));
                        Intrinsics.d(tags, "getValue(...)");
                        Object progress = jq.u_2.S(progressMap, statement.getText(0));
                        Intrinsics.d(progress, "getValue(...)");
                        // After the constraints, the arguments are run attempt count (3), backoff
                        // policy (17), backoff delay (18), last enqueue time (19), period count
                        // (20), generation (4), next schedule override (21) and stop reason (22),
                        // then tags and progress.
                        arrayList.add(new androidx.work.impl.model.WorkSpec.WorkInfoPojo(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, (int) statement.getLong(3), WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17)), statement.getLong(18), statement.getLong(19), (int) statement.getLong(20), (int) statement.getLong(4), statement.getLong(21), (int) statement.getLong(22), (List) tags, (List) progress));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement both on the normal return and on
                    // any exception from binding, stepping or decoding.
                    statement.close();
                }
            case 1:
                View view = (View) obj;
                // Adapts a View.OnClickListener to a function of View; the view must be non-null.
                Intrinsics.e(view, "view");
                ((View.OnClickListener) this.f$0).onClick(view);
                break;
            case 2:
                ProxyHolder proxyHolder = (ProxyHolder) this.f$0;
                String str = (String) obj;
                Intrinsics.e(str, "word");
                // The regex must match the whole of a value derived from the word. The untouched
                // word is returned, with a trailing asterisk when that match fails, so a word
                // whose derived form the pattern rejects comes back with an asterisk appended.
                String trimmed = String.valueOf(fr.m_2.g0(str));
                kotlin.text.Regex regex = (kotlin.text.Regex) proxyHolder.target;
                regex.getClass();
                Intrinsics.e(trimmed, "input");
                return !regex.matches(trimmed) ? str.concat("*") : str;
            case 3:
                providers.Provider provider = (providers.Provider) this.f$0;
                Throwable error = (Throwable) obj;
                Intrinsics.e(error, "it");
                ((ErrorTrackerFactory) provider.get()).composite.logError(error);
                break;
            case 4:
                WebViewFactory webViewFactory = (WebViewFactory) this.f$0;
                Throwable deepLinkError = (Throwable) obj;
                WebLogger webLogger = webViewFactory.webLogger;
                // Nothing is logged when no WebLogger is set. A null error message is appended as
                // the text null.
                if (webLogger != null) {
                    webLogger.log("Error while open deep link: " + deepLinkError.getMessage());
                }
                break;
            case 5:
                // Returns the first non-null result of the wrapped functions.
                kotlin.jvm.functions.Function1[] functions = (kotlin.jvm.functions.Function1[]) this.f$0;
                int length = functions.length;
                // Functions run in array order and stop at the first non-null result, so later
                // ones are not called. An empty array, or all results null, gives null.
                for (int index = 0; index < length; index++) {
                    kotlin.jvm.functions.Function1 function = functions[index];
                    Intrinsics.e(function, "it");
                    Object result = function.invoke(obj);
                    if (result != null) {
                        return result;
                    }
                }
                return null;
            case 6:
                DependencyProvider dependencyProvider = (DependencyProvider) this.f$0;
                // Only the url's non-nullness is checked, and every url yields true.
                Intrinsics.e((String) obj, "url");
                dependencyProvider.getClass();
                return Boolean.TRUE;
            case 7:
                // The match group at an index (kotlin's MatchGroupCollection.get).
                return ((kotlin.text.MatchGroupCollection) this.f$0).get((Integer) obj);
            case 8:
                CookieStore refreshStore = (CookieStore) this.f$0;
                ((Integer) obj).intValue();
                refreshStore.refresh();
                break;
            case 9:
                RequestWatcher requestWatcher = (RequestWatcher) this.f$0;
                PendingRequest pendingRequest = requestWatcher.current();
                // Emits only when a request is pending and equals the incoming value. The emit
                // runs in a new coroutine on the watcher's scope and context, so this call returns
                // before it finishes.
                if (pendingRequest != null && Intrinsics.a(pendingRequest.request, obj)) {
                    kotlinx.coroutines.BuildersKt.launch(requestWatcher.scope, requestWatcher.context, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitRequestBlock(pendingRequest));
                }
                break;
            case 10:
                CameraView cameraView = (CameraView) this.f$0;
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj;
                int ignored = CameraView.e;
                Intrinsics.e(surfaceTexture, "$this$TextureAvailabilityListener");
                cameraView.d = surfaceTexture;
                cameraView.a.countDown();
                break;
            case 11:
                AsyncTaskChain asyncTaskChain = (AsyncTaskChain) this.f$0;
                Lesson lesson = (Lesson) obj;
                Intrinsics.e(lesson, "lesson");
                ((Analytic) asyncTaskChain.analytics).track(new analytics.event.AnalyticsEvent(Integer.valueOf(R.string.learning_category), Integer.valueOf(R.string.learning_choose_lesson_action), null, null, null, String.valueOf(lesson.number), 188));
                AppDatabase appDatabase = (AppDatabase) ((ProxyHolder) asyncTaskChain.proxy).target;
                androidx.fragment.app.Fragment lessonsFragment = new LessonsFragment();
                Bundle bundle = new Bundle();
                // The lesson travels to the new fragment as a Parcelable argument under
                // lesson_key.
                bundle.putParcelable("lesson_key", lesson);
                lessonsFragment.setArguments(bundle);
                androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) appDatabase.manager;
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replaces whatever fragment fills R.id.content with the lesson screen.
                transaction.replace(R.id.content, lessonsFragment);
                // The back stack entry lets Back return to the screen that was replaced.
                transaction.addToBackStack(null);
                // Unlike commit, this does not throw after the activity state has been saved, but
                // the transaction can be lost if that state is restored.
                transaction.commitAllowingStateLoss();
                break;
            case 12:
                ResultWatcher resultWatcher = (ResultWatcher) this.f$0;
                PendingAction pendingAction = resultWatcher.current();
                // Same pattern as index 9, for pending results: it emits only when the pending
                // action's request equals the argument.
                if (pendingAction != null && Intrinsics.a(pendingAction.request, obj)) {
                    kotlinx.coroutines.BuildersKt.launch(resultWatcher.scope, resultWatcher.context, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmitResultBlock(pendingAction));
                }
                break;
            case 13:
                DashboardObserver dashboardObserver = (DashboardObserver) this.f$0;
                int category = (Integer) obj;
                MistakesResultItem mistakesResultItem = dashboardObserver.themeInteractor;
                Resources resources = mistakesResultItem.resources;
                String title = resources.getString(mistakesResultItem.horizontalOffset);
                String categoryAb = resources.getString(R.string.category_ab);
                String categoryCd = resources.getString(R.string.category_cd);
                // Category 0 appends the AB label and 1 the CD label, each after a space; any
                // other value returns the bare title. For example, 1 gives title + " " + CD label.
                if (category != 0) {
                    if (category == 1) {
                        title = Strings.concat(title, " ", categoryCd);
                    }
                } else {
                    title = Strings.concat(title, " ", categoryAb);
                }
                return title;
            case 14:
                app.fragment.ComponentHolder componentHolder = (app.fragment.ComponentHolder) this.f$0;
                Intrinsics.e((View) obj, "it");
                // Reads the stored push hour and minute, copies them into the holder's second and
                // fourth preferences, shows the dialog, then tracks the settings event.
                ComponentHolder notificationHolder = (ComponentHolder) componentHolder.getRouter();
                AutoUpdateController autoUpdateController = (AutoUpdateController) componentHolder.getOwner();
                PreferenceStorage hourPreference = (PrimitivePreference) autoUpdateController.pushHour;
                Object hour = hourPreference.read(hourPreference.key);
                // The stored values must be non-null numbers, or the check or the Number cast
                // fails.
                Intrinsics.d(hour, "get(...)");
                int hourValue = ((Number) hour).intValue();
                PreferenceStorage minutePreference = (PrimitivePreference) autoUpdateController.pushMinute;
                Object minute = minutePreference.read(minutePreference.key);
                Intrinsics.d(minute, "get(...)");
                int minuteValue = ((Number) minute).intValue();
                ((BooleanPreference) notificationHolder.second).value = hourValue;
                ((BooleanPreference) notificationHolder.fourth).value = minuteValue;
                ((DialogState) notificationHolder.fifth).show();
                ((Analytic) componentHolder.getExtra()).track(new analytics.event.AnalyticsEvent(Integer.valueOf(R.string.ga_settings), Integer.valueOf(R.string.ga_settings_daily_notification_time), null, null, null, null, 252));
                break;
            case 15:
                RulesPresenter rulesPresenter = (RulesPresenter) this.f$0;
                Section section = (Section) obj;
                Intrinsics.e(section, "section");
                // The section is made current before it is loaded.
                rulesPresenter.setCurrentSection(section);
                rulesPresenter.loadSection(section);
                break;
            case 16:
                // Keeps only today's stamp in every set preference and stores how many were kept.
                DayStampStore dayStampStore = (DayStampStore) this.f$0;
                androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) obj;
                androidx.datastore.preferences.core.Preferences.Key countKey = DayStampStore.countKey;
                long updated = 0;
                for (Map.Entry entry : (Set<Map.Entry>) (Set) preferences.asMap().entrySet()) {
                    // Only Set-valued entries are touched; other preferences, such as the long
                    // count, are left as they are.
                    if (entry.getValue() instanceof Set) {
                        androidx.datastore.preferences.core.Preferences.Key key = (androidx.datastore.preferences.core.Preferences.Key) entry.getKey();
                        Set stamps = (Set) entry.getValue();
                        String today = dayStampStore.formatDay(System.currentTimeMillis());
                        // A set containing today becomes a one-element unmodifiable set of today,
                        // and a set without it is removed. For example, {yesterday, today} becomes
                        // {today} and counts 1, while {yesterday} is dropped.
                        if (stamps.contains(today)) {
                            Object[] elements = {today};
                            HashSet hashSet = new HashSet(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (hashSet.add(element)) {
                                preferences.set(key, Collections.unmodifiableSet(hashSet));
                                updated++;
                            } else {
                                throw new IllegalArgumentException(HashUtils.prefixed(element, "duplicate element: "));
                            }
                        } else {
                            preferences.remove(key);
                        }
                    }
                }
                // With no kept sets, the count key is removed rather than stored as zero.
                if (updated == 0) {
                    preferences.remove(countKey);
                } else {
                    preferences.set(countKey, updated);
                }
                return null;
            case 17:
                kotlin.jvm.functions.Function1 errorCallback = (kotlin.jvm.functions.Function1) this.f$0;
                CameraException cameraException = (CameraException) obj;
                Intrinsics.e(cameraException, "cameraException");
                // On the main thread the callback receives the exception directly. Otherwise the
                // callback and exception are wrapped in a SwitchTask with index 19 and posted to
                // the main looper, and this call returns before that runs.
                if (Intrinsics.a(Looper.myLooper(), Looper.getMainLooper())) {
                    errorCallback.invoke(cameraException);
                } else {
                    SwitchTask switchTask = new SwitchTask(errorCallback, 19, cameraException);
                    // Posted to the main thread's handler (fotoapparat's ensureMainThread).
                    new android.os.Handler(Looper.getMainLooper()).post(switchTask::invoke);
                }
                break;
            case 18:
                // Formats one element for a collection's string form. The collection appearing
                // inside itself prints as (this Collection), which avoids endless recursion. Other
                // elements go through String.valueOf, so null prints as null.
                return obj == ((kotlin.collections.AbstractCollection) this.f$0) ? "(this Collection)" : String.valueOf(obj);
            case 19:
                DashboardController dashboardController = (DashboardController) this.f$0;
                ((Integer) obj).intValue();
                // The argument is unboxed and ignored, and the selection is cleared before
                // openLearning runs.
                dashboardController.state.selection = null;
                // The pending navigation ControllerCallback stored while no category was picked:
                // once one is, the learning screen it was about to open opens.
                dashboardController.openLearning();
                break;
            case 20:
                SharedTaskHolder sharedTaskHolder = (SharedTaskHolder) this.f$0;
                FeedType preferredFeed = (FeedType) obj;
                Intrinsics.e(preferredFeed, "preferredRecommendationFeed");
                // The feed's ordinal picks both values: 0 gives auto and CAR, and 1 gives moto and
                // MOTO. Any other ordinal throws NoWhenBranchMatchedException, in either mapping.
                int ordinal = preferredFeed.ordinal();
                String feedType;
                if (ordinal == 0) {
                    feedType = "auto";
                } else if (ordinal == 1) {
                    feedType = "moto";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                ((Analytic) sharedTaskHolder.second).track(new AnalyticsEvent(Integer.valueOf(R.string.ga_settings), Integer.valueOf(R.string.settings_preferred_recommendation_feed_action), null, jq.u_2.U(new Pair("type", feedType)), null, null, null, null, null, null, 4084));
                Analytics analytics = (Analytics) sharedTaskHolder.first;
                int ordinal2 = preferredFeed.ordinal();
                VehicleType vehicleType;
                if (ordinal2 == 0) {
                    vehicleType = VehicleType.CAR;
                } else if (ordinal2 == 1) {
                    vehicleType = VehicleType.MOTO;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The chosen vehicle type is passed as a one-element list.
                analytics.setVehicleTypes(Utils.singletonListOf(vehicleType));
                break;
            case 21:
                CookieStore cookieStore = (CookieStore) this.f$0;
                Map map = (Map) obj;
                Intrinsics.e(map, "savedCookies");
                // The registered listeners are notified before the saved cookies are merged.
                DecorationSpec decorationSpec = (DecorationSpec) cookieStore.callbackRegistry;
                decorationSpec.getClass();
                // Iterating over an ArrayList copy of the listener set means a listener that
                // registers or removes listeners during notifyChanged cannot disturb the loop.
                for (Iterator iterator = new ArrayList((LinkedHashSet) decorationSpec.listeners).iterator(); iterator.hasNext();) {
                    PendingCallback pendingCallback = (PendingCallback) iterator.next();
                    pendingCallback.notifyChanged();
                }
                for (Map.Entry cookieEntry : (Set<Map.Entry>) map.entrySet()) {
                    String url = (String) cookieEntry.getKey();
                    Set cookies = (Set) cookieEntry.getValue();
                    // Each url is merged while holding the store's monitor. keyFor gives the map
                    // key, and the saved cookies are added to those already stored, with an absent
                    // entry treated as empty. For example, stored {a} plus saved {a, b} gives {a,
                    // b}.
                    synchronized (cookieStore) {
                        Intrinsics.e(url, "url");
                        Intrinsics.e(cookies, "cookies");
                        String urlKey = CookieStore.keyFor(url);
                        HashMap hashMap = (HashMap) cookieStore.values;
                        Set storedCookies = (Set) hashMap.get(urlKey);
                        if (storedCookies == null) {
                            storedCookies = kotlin.collections.EmptySet.INSTANCE;
                        }
                        hashMap.put(urlKey, kotlin.collections.SetsKt.plus(storedCookies, (Iterable) cookies));
                    }
                }
                break;
            case 22:
                SendZenbebexEventsScheduler scheduler = (SendZenbebexEventsScheduler) this.f$0;
                List list = (List) obj;
                // A null list is ignored. Succeeded items are only counted, and every other item
                // is listed as state, #attempt when the attempt count is above 1, a colon and the
                // id. For example, one SUCCEEDED item and one ENQUEUED item on attempt 2 give
                // [ENQUEUED#2:id], 1 completed.
                if (list != null) {
                    int completed = 0;
                    if (list.isEmpty()) {
                        scheduler.prefsStore.getClass();
                    }
                    StringBuilder sb2 = new StringBuilder("[");
                    for (WorkInfo workInfo : (List<WorkInfo>) list) {
                        WorkInfo.State workState = workInfo.getState();
                        int attempt = workInfo.getRunAttemptCount();
                        if (workState == WorkInfo.State.SUCCEEDED) {
                            completed++;
                        } else {
                            // A length above 1 means an entry already follows the opening bracket,
                            // so the separator goes before every listed entry but the first.
                            if (sb2.length() > 1) {
                                sb2.append(", ");
                            }
                            sb2.append(workInfo.getState());
                            if (attempt > 1) {
                                sb2.append("#");
                                sb2.append(attempt);
                            }
                            sb2.append(":");
                            sb2.append(workInfo.getId());
                        }
                    }
                    sb2.append("], ").append(completed).append(" completed.");
                    scheduler.prefsStore.getClass();
                }
                break;
            case 23:
                androidx.datastore.core.Serializer sessionSerializer = (androidx.datastore.core.Serializer) this.f$0;
                CorruptionException corruptionException = (CorruptionException) obj;
                Intrinsics.e(corruptionException, "ex");
                // The corruption is logged as a warning, with its stack trace, before the default
                // is returned.
                android.util.Log.w("FirebaseSessions", "CorruptionException in session data DataStore", corruptionException);
                // Corrupt session data is replaced with a fresh default instead of failing the
                // read: the serializer's default session data (a new session, no background time).
                return sessionSerializer.getDefaultValue();
            case 24:
                CookieStore permissionRequest = (CookieStore) this.f$0;
                List statuses = (List) obj;
                Intrinsics.e(statuses, "status");
                // Reports the request outcome only when both a start time and the requested list
                // are present. The statuses are passed to the result callback whenever one is set,
                // even when nothing was reported.
                ResultTracker resultTracker = (ResultTracker) ((ServiceHolder) permissionRequest.delegate).tertiary;
                String requestKey = (String) permissionRequest.requestKey;
                Long startTime = (Long) permissionRequest.startTime;
                if (startTime != null) {
                    long longValue = startTime.longValue();
                    long currentTimeMillis = System.currentTimeMillis();
                    List requested = (List) permissionRequest.values;
                    if (requested != null) {
                        resultTracker.getClass();
                        Intrinsics.e(requestKey, "key");
                        ArrayList requestedPermissions = new ArrayList();
                        // Only PermissionName items are kept from each list, then mapped to their
                        // names.
                        for (Object item : (Iterable) requested) {
                            if (item instanceof PermissionName) {
                                requestedPermissions.add(item);
                            }
                        }
                        ArrayList requestedNames = new ArrayList(jq.l_2.b0(requestedPermissions, 10));
                        for (PermissionName name : (ArrayList<PermissionName>) requestedPermissions) {
                            requestedNames.add(name.name);
                        }
                        ArrayList notGrantedPermissions = new ArrayList();
                        for (Object item : (Iterable) statuses) {
                            if (item instanceof PermissionName) {
                                notGrantedPermissions.add(item);
                            }
                        }
                        ArrayList notGrantedNames = new ArrayList(jq.l_2.b0(notGrantedPermissions, 10));
                        for (PermissionName name : (ArrayList<PermissionName>) notGrantedPermissions) {
                            notGrantedNames.add(name.name);
                        }
                        Analytic eventTracker = resultTracker.analytics;
                        // An empty status list gives All, as many names in the status list as were
                        // requested gives None, and anything between gives Partial. For example, 3
                        // requested with 1 in the statuses gives Partial.
                        String outcome = notGrantedNames.isEmpty() ? "All" : requestedNames.size() == notGrantedNames.size() ? "None" : "Partial";
                        Pair[] attributes = new Pair[3];
                        // Duration is measured in milliseconds from the stored start time to this
                        // call.
                        attributes[0] = new Pair("duration", String.valueOf(currentTimeMillis - longValue));
                        attributes[1] = new Pair("requested", requestedNames.toString());
                        attributes[2] = new Pair("notGranted", notGrantedNames.toString());
                        Map params = jq.u_2.V(attributes);
                        eventTracker.track(new AnalyticsEvent(null, null, null, params, "PermissionRequest", requestKey, outcome, null, null, null, 3975));
                    }
                }
                kotlin.jvm.functions.Function1 resultCallback = (kotlin.jvm.functions.Function1) permissionRequest.callback;
                if (resultCallback != null) {
                    resultCallback.invoke(statuses);
                }
                break;
            case 25:
                ((SelectedImages) this.f$0).setSelected((Uri) obj, true);
                break;
            case 26:
                ChatBotReviewScreen chatBotReviewScreen = (ChatBotReviewScreen) this.f$0;
                ChatBotView chatView = chatBotReviewScreen.view;
                Integer cost = (Integer) obj;
                int costValue = cost;
                Integer actionId = R.string.chatbot_review_education_cost_inputted;
                Integer categoryId = R.string.chatbot_category;
                // Valid costs run from 1000 to 999999 inclusive: 999 and 1000000 are rejected,
                // while 1000 is accepted.
                if (1000 <= costValue && costValue < 1000000) {
                    isValid = true;
                }
                Analytic analytic = chatBotReviewScreen.analytics;
                if (isValid) {
                    // A valid cost is echoed as the user's input and saved on the current review.
                    // A review send is then queued under update_review_price_key, the valid-input
                    // event is tracked, and the store is updated.
                    LayoutInflater2.showInput(chatView, String.valueOf(costValue));
                    RalvoZoPresenter ralvoZoPresenter = chatBotReviewScreen.router;
                    RalvoZo ralvoZo = ralvoZoPresenter.currentReview;
                    ComponentHolder repository = ralvoZoPresenter.repository;
                    ralvoZo.price = cost;
                    repository.saveReview(ralvoZo);
                    ralvoZoPresenter.serviceSlot.enqueue(new SendReviewTask(repository), "update_review_price_key");
                    analytic.track(new analytics.event.AnalyticsEvent(categoryId, actionId, Integer.valueOf(R.string.chatbot_review_valid_education_cost_inputted), null, null, null, 248));
                    chatBotReviewScreen.store.update();
                } else {
                    // An invalid cost shows the error text and tracks the invalid-input event, and
                    // the review is left unchanged.
                    String message = chatBotReviewScreen.resources.getString(R.string.chatbot_invalid_education_cost);
                    Intrinsics.d(message, "getString(...)");
                    LayoutInflater2.showMessage(chatView, message, 4);
                    analytic.track(new analytics.event.AnalyticsEvent(categoryId, actionId, Integer.valueOf(R.string.chatbot_review_invalid_education_cost_inputted), null, null, null, 248));
                }
                break;
            case 27:
                ChatBotRatePresenter chatBotRatePresenter = (ChatBotRatePresenter) this.f$0;
                // The float rating is truncated toward zero, so 3.7 becomes 3. Index 28 and the
                // default branch do the same with first arguments 1 and 0.
                chatBotRatePresenter.navigator.setRate(2, (int) ((Float) obj).floatValue());
                chatBotRatePresenter.store.update();
                break;
            case 28:
                ChatBotRatePresenter ratePresenter = (ChatBotRatePresenter) this.f$0;
                ratePresenter.navigator.setRate(1, (int) ((Float) obj).floatValue());
                ratePresenter.store.update();
                break;
            default:
                // Any index without its own case lands here, so f$0 must be a ConnectivityChecker
                // or the cast fails.
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.f$0;
                ((RalvoZoPresenter) connectivityChecker.presenter).setRate(0, (int) ((Float) obj).floatValue());
                ((AppDatabase) connectivityChecker.database).update();
                break;
        }
        // Branches that break instead of returning give Unit.
        return Unit.INSTANCE;
    }
}
