/*
 * One class serving many callback interfaces. Each instance carries a `kind` code and a `target`,
 * and every method casts `target` to the type its branch needs before forwarding the call. Methods
 * with a switch pick the branch by `kind`, and the default branch takes every code not listed. The
 * other methods ignore `kind`. A caller must pair each kind with a target of the matching type, or
 * the cast throws ClassCastException on the first call.
 */
package exam;

import app.base.BaseActivity;

import analytics.TrainingResultAnalytics;

import analytics.event.AnalyticsEvent;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.room.RoomDatabase;

import app.images2.HttpResponse;

import app.tasks.BgTask;

import binding.ItemBinding;

import app.queue.ConnectivityChecker;

import callbacks.ItemCallback;

import category.CategoryInteractor;

import com.norlavia.android.metrics.analytics.zenbebex.database.ZenbebexDatabase_Impl;
import com.norlavia.android.pushclient.gms.service.GmsService;
import com.norlavia.android.pushclient.hms.service.HmsService;

import app.holder.ComponentHolder;

import conditions.ConditionCheck;


import cookies.CookieStore;

import app.result.screen.DeviceStatsCollector;

import app.chatbot.ui.ActionDispatcher;

import metrics.MetricsRecorder;

import app.dispatch2.SwitchHolder;

import app.activity.ErrorCallback;

import app.analytics6.ErrorTrackerFactory;

import exit.ResultExitAction;

import app.push5.PushComponent;

import push.hms.HmsPushComponents;
import push.hms.HmsPushScope;

import app.identity.IdentifierProvider;

import activity.result.IntentHandler;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;

import core.SyncJob;

import labels.ActionSource;

import listeners.Listener;

import loading.LoadResult;
import loading.PaidThemesLoader;

import app.main.MixedTaskHandler;

import network.response.ResponseMapper;

import metrics.MetricsHolder;

import navigation.NavigationAction;

import navigation.NavigationCloser;
import navigation.NavigationController;

import nps.NpsCounterOwner;

import app.base.HostComponents;

import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

import paiditems.CalriBexItems;

import dradezo.DorneNoLoaded;
import dradezo.DorneNoLoading;
import dradezo.DorneNoState;
import dradezo.WebViewRef;

import providers.Provider;

import app.push3.PushSettingsList;

import questions.QuestionUtils;

import app.core2.TypedDelegate;

import listwidget.ResultBinder;

import app.search.result.SingleResultEntry;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.contacts.request.ui.ContactsRequestActivity;
import ru.mibevia.pdd.paid.themes.data.api.themes.GetDorneNoMethod;

import school.data.School;


import screens.ScreenHolder;

import sessions.SessionIdSource;

import storage.StorageWarningObserver;

import gmspush.AsyncTaskChain;

import imagegallery.ThemePickerDialog;

import app.themes.api.DorneNo;

import widget.AnimatedView;

import widgetcallbacks.WidgetCallback;

import widgetkeys.WidgetKey;

import app.list.ListWidget;
import app.list.WidgetList;

public final class DelegatingAction implements ringing.RingProvider, ConditionCheck, ActionSource, Provider, ResultBinder, PaidThemesLoader, NodeVisitor, BgTask, Listener, ItemCallback, ErrorCallback, IntentHandler {
    /**
     * Branch selector for the switching methods. A value that means something to one method, such
     * as 2 in onDismiss, falls to another method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call. It is typed Object so one class can hold any of the targets
     * the branches cast it to.
     */
    public final Object target;

    public DelegatingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards the error to the composite logger of a freshly resolved ErrorTrackerFactory. The
     * cast still requires the target to be a ContactsRequestActivity.
     */
    @Override
    public void onError(Throwable error) {
        ContactsRequestActivity activity = (ContactsRequestActivity) target;
        // The contacts graph's error handle resolves the app's error tracker factory from the scope
        // registry.
        ((ErrorTrackerFactory) new MixedTaskHandler(ErrorTrackerFactory.class).resolveRepository()).composite.logError(error);
    }

    /**
     * Fetches synchronously. The device id from the identifier provider goes into a
     * GetDorneNoMethod request, the executor returns the response directly, and the mapper turns
     * it into a DorneNo.
     */
    @Override
    public LoadResult loadDorneNo() {
        CookieStore cookieStore = (CookieStore) target;
        ComponentHolder componentHolder = (ComponentHolder) cookieStore.requestExecutor;
        String deviceId = ((IdentifierProvider) cookieStore.identifierProvider).getDeviceId();
        HttpResponse apiRequest = componentHolder.execute(new GetDorneNoMethod(deviceId));
        DorneNo dorneNo = (DorneNo) ((ResponseMapper) cookieStore.responseMapper).read(apiRequest);
        List list;
        DorneNoState dorneNoState;
        // A null DorneNo and a DorneNo whose list is null both fall back to the shared
        // DorneNoLoading instance. Only a non-null list, even an empty one, yields DorneNoLoaded.
        if (dorneNo != null && (list = dorneNo.dorneNo) != null) {
            dorneNoState = new DorneNoLoaded(list);
        } else {
            dorneNoState = DorneNoLoading.instance;
        }
        // The second LoadResult argument is null on both paths.
        return new LoadResult(dorneNoState, null);
    }

    @Override
    public void onDismiss() {
        // Kind 2 exits the result screen and then tracks the exit. Kind 8 opens the survey
        // navigation and may select survey content. Any other code tracks the onboarding close and
        // then closes the host.
        switch (this.kind) {
            case 2:
                BaseActivity activity = (BaseActivity) target;
                ((ResultExitAction) activity.permissionHelper).navigator.exit();
                ((TrainingResultAnalytics) activity.analyticsContainer).analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_result_exit), null, null, null, null, 252));
                return;
            case 8:
                MetricsHolder metricsHolder = (MetricsHolder) target;
                // The collector's survey-navigation form keeps its NavigationController in `ref`.
                ((NavigationController) ((DeviceStatsCollector) metricsHolder.source).ref).open();
                // The content page is selected only when the NPS owner says the survey should
                // show; otherwise the dismiss just opens the controller.
                if (((NpsCounterOwner) metricsHolder.npsCondition).shouldShow()) {
                    ((WebViewRef) metricsHolder.surveyLauncher).selectById("pdd_content");
                }
                return;
            default:
                app.base.HostComponentSlots hostComponents = (app.base.HostComponentSlots) target;
                ((TrainingResultAnalytics) hostComponents.analytics).analyticsContainer.track(new AnalyticsEvent(Integer.valueOf(R.string.paid_themes_category), Integer.valueOf(R.string.paid_themes_action_close_explaining_onboard), null, null, null, null, 252));
                ((NavigationCloser) hostComponents.closer).close();
                return;
        }
    }

    @Override
    public String getLabel() {
        return ((SessionIdSource) target).getSessionId();
    }

    @Override
    public void onNavigationItemSelected(MenuItem menuItem) {
        ConnectivityChecker connectivityChecker = (ConnectivityChecker) target;
        // Each of the four menu ids invokes its own optional action on the target. An absent
        // action or any other id does nothing, and the method reports nothing back.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.item_dashboard) {
            NavigationAction navigationAction = (NavigationAction) connectivityChecker.dashboardAction;
            if (navigationAction != null) {
                navigationAction.invoke();
                return;
            }
            return;
        }
        if (itemId == R.id.item_schools) {
            NavigationAction navigationAction2 = (NavigationAction) connectivityChecker.schoolsAction;
            if (navigationAction2 != null) {
                navigationAction2.invoke();
                return;
            }
            return;
        }
        if (itemId == R.id.item_publications) {
            NavigationAction navigationAction3 = (NavigationAction) connectivityChecker.publicationsAction;
            if (navigationAction3 != null) {
                navigationAction3.invoke();
                return;
            }
            return;
        }
        if (itemId == R.id.item_pdd) {
            NavigationAction navigationAction4 = (NavigationAction) connectivityChecker.pddAction;
            if (navigationAction4 != null) {
                navigationAction4.invoke();
            }
        }
    }

    /**
     * Kinds 3 and 5 start an animator kept as the target, and kind 4 shows the gallery picker if
     * one is held. Any other kind stretches the held view to fill its parent.
     */
    public void startAnimation() {
        switch (this.kind) {
            case 3:
                ((AnimatorSet) target).start();
                return;
            case 4:
                // The gallery keeps its picker (the dismiss action) in the transition holder's fifth slot.
                ThemePickerDialog themePickerDialog = (ThemePickerDialog) ((ComponentHolder) target).fifth;
                if (themePickerDialog != null) {
                    themePickerDialog.show();
                    return;
                }
                return;
            case 5:
                ((ValueAnimator) target).start();
                return;
            default:
                ComponentHolder componentHolder = (ComponentHolder) ((ScreenHolder) target).components;
                ViewGroup.LayoutParams layoutParams = ((AnimatedView) componentHolder.view).getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view takes its parent's full
                // width and height.
                layoutParams.height = -1;
                layoutParams.width = -1;
                ((AnimatedView) componentHolder.view).setLayoutParams(layoutParams);
                return;
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // Both kinds do nothing for a null intent.
        switch (this.kind) {
            case 28:
                ActionDispatcher actionDispatcher = (ActionDispatcher) target;
                if (intent != null) {
                    SingleResultEntry singleResultEntry = QuestionUtils.parseResult(intent).entry;
                    // A parsed result with no entry dispatches -1 instead of an id.
                    actionDispatcher.invoke(singleResultEntry != null ? singleResultEntry.id : -1);
                    return;
                }
                return;
            default:
                ActionDispatcher actionDispatcher2 = (ActionDispatcher) target;
                if (intent != null) {
                    // Only the "school" parcelable extra is read; without it nothing is
                    // dispatched.
                    School school = (School) intent.getParcelableExtra("school");
                    if (school != null) {
                        // The three fields go to the reviews School as id, cityId, name, which
                        // differs from the order they are read here.
                        int id = school.id;
                        String name = school.name;
                        int cityId = school.cityId;
                        // The picked school as the chat's school step takes it (ActionDispatcher kind 8).
                        actionDispatcher2.invoke(new app.reviews.School(id, cityId, name));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public Object get() {
        // Both kinds build their push components lazily with double-checked locking on the scope
        // object. The unlocked read returns a ready instance cheaply, and the second read under
        // the lock stops two racing threads from each building one.
        switch (this.kind) {
            case 7:
                PushComponent gmsScope = (PushComponent) target;
                AsyncTaskChain components = gmsScope.tokenCache;
                if (components == null) {
                    synchronized (gmsScope) {
                        components = gmsScope.tokenCache;
                        if (components == null) {
                            components = new AsyncTaskChain(gmsScope.gmsService, gmsScope.pushSettings, gmsScope.pushClient, gmsScope.senderId, gmsScope.deviceInfo, gmsScope.notificationFactory);
                            // The chain is cached, and then handed to the service, both inside the
                            // lock, so later calls return this same chain.
                            gmsScope.tokenCache = components;
                            // Handed to the service, which reads it on each message and token.
                            gmsScope.gmsService.components = components;
                        }
                    }
                }
                return components;
            default:
                HmsPushScope hmsScope = (HmsPushScope) target;
                HmsPushComponents hmsPushComponents = hmsScope.service;
                if (hmsPushComponents == null) {
                    synchronized (hmsScope) {
                        hmsPushComponents = hmsScope.service;
                        if (hmsPushComponents == null) {
                            // Built once from the scope's own collaborators; later calls return
                            // the cached instance.
                            hmsPushComponents = new HmsPushComponents(hmsScope.client, hmsScope.hmsService, hmsScope.logger, hmsScope.pushSystem, hmsScope.pushHandler);
                            hmsScope.service = hmsPushComponents;
                        }
                    }
                }
                return hmsPushComponents;
        }
    }

    @Override
    public boolean check() {
        // Kind 0 asks whether the last page is reached, kind 10 whether the limit is passed, and
        // any other kind whether the category is available.
        switch (this.kind) {
            case 0:
                return ((TypedDelegate) target).isLastPage();
            case 10:
                // The papers' turn (PaperActivity's recommend store): every fourth paper, by the papers counter.
                return ((app.interop.ComponentWrapper) target).isPastLimit();
            default:
                return ((CategoryInteractor) target).isAvailable();
        }
    }

    @Override
    public void head(Node node, int depth) {
        String wholeData;
        StringBuilder builder = (StringBuilder) target;
        // Element.g was jsoup's private empty child list (read only to load Element); unused here.
        List ignored = java.util.Collections.emptyList();
        if (node instanceof DataNode) {
            wholeData = ((DataNode) node).getWholeData();
        } else if (node instanceof Comment) {
            wholeData = ((Comment) node).getData();
        } else if (!(node instanceof CDataNode)) {
            return;
        } else {
            wholeData = ((CDataNode) node).getWholeText();
        }
        // Pieces are joined with no separator, so a comment "a" followed by script data "b" adds
        // "ab".
        builder.append(wholeData);
    }

    @Override
    public void bind(Object obj, ItemBinding binder) {
        // Every branch clears the list first, so binding again replaces the earlier widgets
        // instead of adding to them.
        switch (this.kind) {
            case 9: {
                PushSettingsList settingsList = (PushSettingsList) target;
                WidgetList list = (WidgetList) obj;
                list.clear();
                // The dashboard's section lists, in the order its graph gives them (app.di8.ServiceProvider.get13).
                for (ListWidget widget : (List<ListWidget>) (List) settingsList.settings) {
                    list.addNestedList(widget);
                }
                return;
            }
            case 21: {
                StorageWarningObserver observer = (StorageWarningObserver) target;
                WidgetList list = (WidgetList) obj;
                list.clear();
                // The warning card's entry (the observer's storage card factory) gets the binder
                // of its click.
                list.addWidget(observer.host).parent = new WidgetCallback(14, observer);
                return;
            }
            case 24: {
                CalriBexItems items = (CalriBexItems) target;
                WidgetList list = (WidgetList) obj;
                list.clear();
                // The header goes in first, then the item list, which fixes their order in the
                // list.
                list.add((ListWidget) items.headerWidget);
                list.add((ListWidget) items.listWidget);
                return;
            }
            default: {
                MetricsHolder metricsHolder = (MetricsHolder) target;
                WidgetList list = (WidgetList) obj;
                list.clear();
                // The default kind looks up the widget by the holder's source key and attaches a
                // kind 15 callback built around the holder.
                list.find((WidgetKey) metricsHolder.source).parent = new WidgetCallback(15, metricsHolder);
                return;
            }
        }
    }

    @Override
    public Object run() {
        // Runs one database job inside a Room transaction, wrapped in a Sentry child span when a
        // parent span is active.
        MetricsRecorder recorder = (MetricsRecorder) target;
        SwitchHolder switchHolder = recorder.dao;
        ActionDispatcher task = new ActionDispatcher(21, recorder);
        RoomDatabase database = (ZenbebexDatabase_Impl) switchHolder.primary;
        ISpan parentSpan = Sentry.getSpan();
        ISpan span;
        // Without an active span no child is created, and the null checks below skip every span
        // call.
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room", "com.norlavia.android.metrics.analytics.zenbebex.database.BucketRecordsDao");
        } else {
            span = null;
        }
        database.beginTransaction();
        try {
            com.facebook.imagepipeline.nativecode.b_2.E(switchHolder, task);
            // Marked successful only after the call returns. If the call throws, endTransaction in
            // the finally block ends the transaction without that mark and Room rolls it back, and
            // the span ends without an OK status.
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
        } finally {
            // Runs on success and on failure, so the transaction is always ended and the span
            // always finished.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // The return is the SyncJob singleton, not a result of the work.
        return SyncJob.INSTANCE;
    }
}
