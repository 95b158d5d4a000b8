/*
 * Bundles many unrelated single-method callbacks into one class: the constructor stores a kind
 * code and two untyped objects, and each interface method casts payload and context to the types
 * its role expects, switching on kind where one method serves several roles. Roles cover fragment
 * creation, batched event loading and cleanup for the Firebase transport store, Sentry scope and
 * file-stream helpers, JSON number reading, widget-list binding and Firebase library-version
 * components. The fields are final and set once, so an instance holds no changing state; the
 * caller must pair each kind with matching objects, because a mismatch fails with
 * ClassCastException when the method runs.
 */
package app.auth;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersions;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventBatches;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.StartHandler;
import app.di5.AppModule;
import timing.ScreenStartTime;
import app.learning.lesson.LessonScreen;
import app.calroto.CalriBex;
import app.dorneno.ThemeItemBinder;
import app.paper.ActivityHost;
import app.paper.DeferredAction;
import app.permission.PermissionName;
import app.queue.ConnectivityChecker;
import app.result.ExceptionResult;
import app.result.PermissionDeclined;
import app.result.ResultListener;
import app.result.di.ResultViewModel;
import app.result.ui.PaperResultPresenter;
import app.rules.RuleByIdTask;
import app.rules.RuleByPositionTask;
import app.rules.search2.ImageSourceBinder;
import app.rules.search2.RulesSearchController;
import app.rules.search2.RulesSearchHolder;
import app.rules2.LoadingAction;
import app.screen.ScreenUtils;
import app.search4.SearchResultUiModel;
import app.tasks.BgError;
import app.tasks.BgTask;
import app.theme4.ThemedSettings;
import app.training.screen.TrainingResultActivity;
import app.training.screen.TaggedDispatcher;
import ui.widget.InflatingWidgetFactory;
import ui.widget.LayoutWidgetFactory;
import app.webview.WebNavigator;
import app.webview.WebUrlRequest;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreFunction;

import com.norlavia.android.alrevio.widget.loading.LoadingView;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.firebase.FirebaseCommonRegistrar;

import app.holder.ComponentHolder;
import display.DisplayUtils;
import lottie.cache.ContextHelper;
import pager.PagerHolder;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.SentryTracer;
import io.sentry.ITransaction;
import io.sentry.t1_2;
import io.sentry.ScopeCallback;
import io.sentry.Scope;
import io.sentry.IScope;
import io.sentry.JsonObjectReader;
import io.sentry.vendor.gson.stream.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import jq.l_2;


import kotlin.jvm.functions.Function2;

import androidx.fragment.app.Fragment;

import injection2.ErrorListener;
import listwidget.ResultBinder;
import calribex.presenter.ContentManager;
import widget.list.ListEditor;
import widget.list.ListRenderTarget;
import app.theme3.ThemeSummary;

import ru.mibevia.pdd.android.app.R;

import settings2.StateProvider;
import app.result.screen.DeviceStatsCollector;
import app.themes.SpanProvider;


import ui.widget2.WidgetCallback;
import ui.widget2.WidgetRegistry;
import jalmero.ImageSource;

import xq.Intrinsics;

// One class for many small callbacks; `kind` selects which behaviour runs.
public final class ActionHandler implements StartHandler, StateProvider, WidgetCallback, SynchronizationGuard.CriticalSection, EventStoreFunction, component.ComponentProvider, ResultBinder, ResultListener, t1_2, Scope.IWithTransaction, ScopeCallback, io.sentry.instrumentation.file.a_2, ComponentFactory {
	/**
	 * Second object a role needs, cast per kind; it is the constructor's third argument.
	 */
	public final Object context;
	/**
	 * Main object of the role, cast per kind; it is the constructor's first argument.
	 */
	public final Object payload;
	/**
	 * Chooses the branch in methods that switch on it; methods that do not switch ignore it, so
	 * any kind works there as long as the objects fit.
	 */
	public final int kind;

	/**
	 * Argument order is (payload, kind, context), not the order of the fields.
	 */
	public ActionHandler(Object obj, int i, Object obj2) {
		this.kind = i;
		this.payload = obj;
		this.context = obj2;
	}

	/**
	 * Kind 1 builds a training-result screen and any other kind a result screen; both copy the
	 * start time read from the context Bundle into a fresh arguments Bundle for the new screen.
	 */
	@Override
	public Fragment getState() {
		switch (this.kind) {
			case 1: {
				AppModule appModule = (AppModule) this.payload;
				ScreenStartTime takeStartTimeFromBundle = ScreenUtils.takeStartTimeFromBundle((Bundle) this.context);
				// getClass() is called only so that a null payload fails here with
				// NullPointerException; its result is not used.
				appModule.getClass();
				TrainingResultActivity trainingResultActivity = new TrainingResultActivity();
				Bundle bundle = new Bundle();
				ScreenUtils.putStartTimeBundle(bundle, takeStartTimeFromBundle);
				trainingResultActivity.setArguments(bundle);
				// The host component is shown as its screen fragment.
				return trainingResultActivity.asFragment();
			}
			default: {
				PaperResultPresenter paperResultPresenter = (PaperResultPresenter) this.payload;
				ScreenStartTime takeStartTimeFromBundle2 = ScreenUtils.takeStartTimeFromBundle((Bundle) this.context);
				paperResultPresenter.getClass();
				ResultViewModel resultViewModel = new ResultViewModel();
				Bundle bundle2 = new Bundle();
				ScreenUtils.putStartTimeBundle(bundle2, takeStartTimeFromBundle2);
				resultViewModel.setArguments(bundle2);
				return resultViewModel.asFragment();
			}
		}
	}

	/**
	 * Takes the open database, loads up to one batch of events for the context's transport and
	 * priority, tops the batch up from the other priorities, then rebuilds each loaded event with
	 * its metadata rows attached; the returned list keeps the load order.
	 */
	@Override
	public Object apply(Object obj) {
		SQLiteEventStore eventStore = (SQLiteEventStore) this.payload;
		TransportContext transportContext = (TransportContext) this.context;
		SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
		// The store's batch size (its configuration is private to it).
		int loadBatchSize = EventBatches.loadBatchSize();
		ArrayList m = EventBatches.loadEvents(eventStore, sQLiteDatabase, transportContext, loadBatchSize);
		// Fill the remaining room with events of the other priorities.
		for (Priority priority : Priority.values()) {
			if (priority != transportContext.getPriority()) {
				// Example: with a batch size of 100 and 70 events at the context's priority, the
				// first other priority in Priority.values() order may add up to 30, and the next
				// only what is still missing.
				int remaining = loadBatchSize - m.size();
				if (remaining <= 0) {
					// Once the batch is full, the remaining priorities are not queried.
					break;
				}
				m.addAll(EventBatches.loadEvents(eventStore, sQLiteDatabase, transportContext.withPriority(priority), remaining));
			}
		}
		HashMap hashMap = new HashMap();
		// Builds a clause such as event_id IN (4,7,9) from the loaded ids; a comma goes only
		// between two ids.
		StringBuilder sb = new StringBuilder("event_id IN (");
		for (int index = 0; index < m.size(); index++) {
			sb.append(((PersistedEvent) m.get(index)).getId());
			if (index < m.size() - 1) {
				sb.append(',');
			}
		}
		sb.append(')');
		Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
		try {
			while (query.moveToNext()) {
				// Column indexes follow the projection order: id, name, value.
				long eventId = query.getLong(0);
				// The id is boxed to Long for both put and get, so lookups match.
				Set set = (Set) hashMap.get(eventId);
				if (set == null) {
					// A HashSet, so a repeated (name, value) row for the same event is stored
					// once.
					set = new HashSet();
					hashMap.put(eventId, set);
				}
				// Each metadata row is kept as its (name, value) pair.
				set.add(new kotlin.Pair(query.getString(1), query.getString(2)));
			}
		} finally {
			// Closed in finally so a failing read still releases the cursor.
			query.close();
		}
		ListIterator listIterator = m.listIterator();
		while (listIterator.hasNext()) {
			PersistedEvent event = (PersistedEvent) listIterator.next();
			long eventId = event.getId();
			// Events with no metadata rows stay in the list unchanged.
			if (!hashMap.containsKey(eventId)) {
				continue;
			}
			EventInternal.Builder builder = event.getEvent().toBuilder();
			for (kotlin.Pair metadata : (Set<kotlin.Pair>) hashMap.get(eventId)) {
				builder.addMetadata((String) metadata.getFirst(), (String) metadata.getSecond());
			}
			TransportContext eventContext = event.getTransportContext();
			EventInternal builtEvent = builder.build();
			// The rebuilt event replaces the old one at the same position, with its id and
			// transport context kept.
			listIterator.set(PersistedEvent.create(eventId, eventContext, builtEvent));
		}
		return m;
	}

	/**
	 * Only kind 0 reads the error; kind 3 and the default report a missing rule whatever the error
	 * holds.
	 */
	@Override
	public void onStart(BgTask bgTask, BgError bgError) {
		switch (this.kind) {
			case 0: {
				WebNavigator webNavigator = (WebNavigator) this.payload;
				LoadingView loadingView = (LoadingView) this.context;
				// An error code of 3000 carries a URL string in data, which the navigator loads
				// instead of showing the failure state; any other code shows the failure view.
				if (bgError.code == 3000) {
					webNavigator.load(new WebUrlRequest((String) bgError.data));
				} else {
					loadingView.showFailed();
				}
				return;
			}
			case 3: {
				DeviceStatsCollector deviceStatsCollector = (DeviceStatsCollector) this.payload;
				kotlin.jvm.functions.Function0 loadingAction = (kotlin.jvm.functions.Function0) this.context;
				Intrinsics.e((RuleByPositionTask) bgTask, "<unused var>");
				Intrinsics.e(bgError, "<unused var>");
				// The missing rule is reported before the loading action runs.
				deviceStatsCollector.reportMissingRule();
				loadingAction.invoke();
				return;
			}
			default: {
				// Built by messaging.DialogState.onLoaded (kind 4) as the rule-by-url request's error
				// callback: the rule is reported missing, as kind 3 does for a section rule.
				messaging.DialogState questionsCache = (messaging.DialogState) this.payload;
				kotlin.jvm.functions.Function0 loadingAction2 = (kotlin.jvm.functions.Function0) this.context;
				Intrinsics.e((RuleByIdTask) bgTask, "<unused var>");
				Intrinsics.e(bgError, "<unused var>");
				questionsCache.notifyRuleNotFound();
				loadingAction2.invoke();
				return;
			}
		}
	}

	/**
	 * Each branch clears the scope's transaction only when the span passed in is the very instance
	 * held as payload (reference comparison), so a scope that has since moved on to another
	 * transaction keeps it.
	 */
	@Override
	public void accept(ITransaction span) {
		switch (this.kind) {
			case 21: {
				SentryTracer tracer = (SentryTracer) this.payload;
				IScope scope = (IScope) this.context;
				// getClass() only forces a NullPointerException on a null tracer.
				tracer.getClass();
				if (span == tracer) {
					scope.clearTransaction();
				}
				return;
			}
			case 22: {
				ITransaction expectedSpan = (ITransaction) this.payload;
				IScope scope2 = (IScope) this.context;
				if (span == expectedSpan) {
					scope2.clearTransaction();
				}
				return;
			}
			default: {
				// SentryGestureListener's clear-scope role: the listener keeps its active transaction
				// private, so this role is built with that transaction as its payload (the app's own
				// copy of the listener's state).
				ITransaction activeTransaction = (ITransaction) this.payload;
				IScope scope3 = (IScope) this.context;
				if (span == activeTransaction) {
					scope3.clearTransaction();
				}
				return;
			}
		}
	}

	/**
	 * Reads from the payload stream and returns the outcome boxed as an Integer.
	 */
	@Override
	public Object call() throws IOException {
		switch (this.kind) {
			case 28: {
				// The payload is the tracked stream's delegate (SentryFileInputStream keeps it private).
				java.io.FileInputStream trackedStream = (java.io.FileInputStream) this.payload;
				byte[] bArr = (byte[]) this.context;
				// Returns the number of bytes read into the context buffer, or -1 at end of stream
				// as FileInputStream.read does.
				return Integer.valueOf(trackedStream.read(bArr));
			}
			default: {
				java.io.FileInputStream trackedStream2 = (java.io.FileInputStream) this.payload;
				AtomicInteger atomicInteger = (AtomicInteger) this.context;
				// Example: reading a byte of value 65 stores 65 in the AtomicInteger and returns
				// 1; at end of stream it stores -1 and returns 0.
				int read = trackedStream2.read();
				// The byte itself leaves through the AtomicInteger because the return value only
				// says whether one was read.
				atomicInteger.set(read);
				return Integer.valueOf(read != -1 ? 1 : 0);
			}
		}
	}

	/**
	 * Component-provider role (kind 10 is what questions.PagerHolder hands its host as the screen's
	 * data source): preloading the screen runs {@link #d()}.
	 */
	@Override
	public void preload() {
		d();
	}

	/**
	 * Kind 8 runs the debug-meta step and then the holder's onAppStart; any other kind runs the
	 * window branch.
	 */
	public void d() {
		switch (this.kind) {
			case 8: {
				io.sentry.internal.debugmeta.c_2 debugMeta = (io.sentry.internal.debugmeta.c_2) this.payload;
				ComponentHolder componentHolder = (ComponentHolder) this.context;
				debugMeta.d();
				// Built by AppDependencies.getUserPropertiesService() over the app-start holder
				// (app.holder.ComponentHolder kind 2): its app-start step sends the app-update event once per
				// version and starts the launch task.
				componentHolder.onAppStart();
				return;
			}
			default: {
				// Kind 10: built by questions.PagerHolder.getDataSource() over the screen's window
				// manager (calribex.presenter.ContentManager, first = the Window) and its host.
				ContentManager themePresenter = (ContentManager) this.payload;
				ActivityHost activityHost = (ActivityHost) this.context;
				((Window) themePresenter.first).setWindowAnimations(0);
				activityHost.get();
				return;
			}
		}
	}

	/**
	 * Body for a SynchronizationGuard critical section; both branches return null.
	 */
	@Override
	public Object execute() {
		switch (this.kind) {
			case 5: {
				// Kind 5 and the default are built with the uploader's stores (the uploader keeps
				// them private): the event store here, the client-health metrics store below.
				SQLiteEventStore eventStore = (SQLiteEventStore) this.payload;
				Iterable iterable = (Iterable) this.context;
				// getClass() only forces a NullPointerException on a null store.
				eventStore.getClass();
				// Skips the DELETE when there are no ids, because an empty IN list would not be
				// valid; recordSuccess deletes the events with those ids.
				if (iterable.iterator().hasNext()) {
					eventStore.recordSuccess(iterable);
				}
				return null;
			}
			default: {
				ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore) this.payload;
				for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.context).entrySet()) {
					// Each map value is an Integer count widened to long, and each key names its
					// log source; example: an entry A to 3 records three dropped events for A
					// under the invalid-payload reason.
					long count = ((Integer) entry.getValue()).intValue();
					String key = (String) entry.getKey();
					metricsStore.recordLogEventDropped(count, LogEventDropped.Reason.INVALID_PAYLOD, key);
				}
				return null;
			}
		}
	}

	/**
	 * Reads the next JSON number by trying int, then double, then long, and returns the first that
	 * succeeds, boxed; an exception from nextLong reaches the caller. Example: 42 comes back as an
	 * Integer.
	 */
	@Override
	public Object f() throws IOException {
		// The payload is the deserializer this NextValue belongs to (Sentry's JsonObjectDeserializer).
		io.sentry.JsonObjectDeserializer jsonSource = (io.sentry.JsonObjectDeserializer) this.payload;
		JsonObjectReader objectReader = (JsonObjectReader) this.context;
		// getClass() only forces a NullPointerException on a null deserializer.
		jsonSource.getClass();
		try {
			return objectReader.nextInt();
		} catch (Exception unused) {
			try {
				return objectReader.nextDouble();
			} catch (Exception unused2) {
				return objectReader.nextLong();
			}
		}
	}

	/**
	 * Handles declined-permission and exception results; any other result type does nothing.
	 */
	@Override
	public void onResult(app.result.Result resultState) {
		ContextHelper helper = (ContextHelper) this.payload;
		ErrorListener errorListener = (ErrorListener) this.context;
		if (resultState instanceof PermissionDeclined) {
			Iterable iterable = ((PermissionDeclined) resultState).permissionStatus;
			// Collects the declined permissions as their name strings.
			ArrayList arrayList = new ArrayList(l_2.b0(iterable, 10));
			for (PermissionName permissionName : (Iterable<PermissionName>) iterable) {
				arrayList.add(permissionName.name);
			}
			int size = arrayList.size();
			// The files-permission message is the fallback: a single declined permission that the
			// check matches to CAMERA switches to the camera message, and several that include
			// CAMERA switch to the photo message, e.g. CAMERA with READ_MEDIA_IMAGES gives the
			// photo one.
			int messageRes = R.string.drom_image_picker_multiselectgallery_files_permission_toast;
			if (size == 1) {
				if (Intrinsics.a(jq.j.g0(arrayList), "android.permission.CAMERA")) {
					messageRes = R.string.drom_image_picker_multiselectgallery_camera_permission_toast;
				}
			} else if (arrayList.contains("android.permission.CAMERA")) {
				messageRes = R.string.drom_image_picker_multiselectgallery_photo_permission_toast;
			}
			// The message is posted to the main looper and shown after 300 ms, whichever thread
			// delivered the result.
			new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(messageRes, helper, 1), 300L);
			return;
		}
		if (resultState instanceof ExceptionResult) {
			// The message is shown first, then the exception goes to the error listener.
			helper.showMessage(R.string.drom_image_picker_multiselectgallery_camera_exception_toast);
			errorListener.onError(((ExceptionResult) resultState).exception);
		}
	}

	/**
	 * Passes a wrapper built from the payload, the scope and the context span to withTransaction,
	 * which hands it the scope's current transaction; kind 23 uses the lifecycle integration's
	 * wrapper, any other kind a TaggedDispatcher with tag 17.
	 */
	@Override
	public void run(IScope scope) {
		switch (this.kind) {
			case 23: {
				ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.payload;
				ITransaction span = (ITransaction) this.context;
				scope.withTransaction(new io.sentry.android.core.e_2(activityLifecycleIntegration, scope, span));
				return;
			}
			default: {
				io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener) this.payload;
				ITransaction span2 = (ITransaction) this.context;
				scope.withTransaction(new TaggedDispatcher(gestureListener, scope, span2, 17));
				return;
			}
		}
	}

	@Override
	public void accept(WidgetRegistry widgetRegistry, ConnectivityChecker connectivityChecker) {
		switch (this.kind) {
			case 2: {
				PagerHolder pagerHolder = (PagerHolder) this.payload;
				Iterable iterable = (ArrayList) this.context;
				// The paid-themes list holder (DispatchingCallback builds it): the list is shown in
				// place of the loading/error views, then the header and one row per visible theme.
				pagerHolder.show((RecyclerView) pagerHolder.contentView);
				// Cleared first so each call replaces the list rather than appending to it.
				widgetRegistry.clear();
				widgetRegistry.createWidget((LayoutWidgetFactory) pagerHolder.headerFactory);
				// Every theme, hidden ones included, goes into the list that each row binder
				// receives.
				ArrayList arrayList = new ArrayList(l_2.b0(iterable, 10));
				for (ThemedSettings themedSettings : (Iterable<ThemedSettings>) iterable) {
					arrayList.add(themedSettings.theme);
				}
				for (ThemedSettings themedSettings : (Iterable<ThemedSettings>) iterable) {
					// A theme without questions is hidden (the same check the solving flow skips by).
					if (!DisplayUtils.shouldSkip(themedSettings.theme)) {
						CalriBex calriBex = themedSettings.theme;
						widgetRegistry.createWidget((InflatingWidgetFactory) pagerHolder.itemFactory).parent = new ThemeItemBinder(calriBex, themedSettings, pagerHolder, arrayList);
					}
				}
				return;
			}
			case 12:
				((Function2) this.payload).invoke((LessonScreen) this.context, widgetRegistry);
				return;
			case 18: {
				SearchResultUiModel searchResultUiModel = (SearchResultUiModel) this.payload;
				RulesSearchHolder rulesSearchHolder = (RulesSearchHolder) this.context;
				// Cleared first, then one result widget per image in the model's order, each bound
				// with tag 0.
				widgetRegistry.clear();
				for (ImageSource imageSource : (Iterable<ImageSource>) searchResultUiModel.images) {
					widgetRegistry.createWidget(rulesSearchHolder.resultsAdapter).parent = new ImageSourceBinder(imageSource, 0);
				}
				return;
			}
			default:
				((Function2) this.payload).invoke((RulesSearchController) this.context, widgetRegistry);
				return;
		}
	}

	/**
	 * Firebase component factory returning a library-version entry named by the payload string,
	 * with its value chosen by the extractor's code; a value that cannot be found becomes the
	 * empty string.
	 */
	@Override
	public Object create(ComponentContainer container) {
		String str;
		String sdkName = (String) this.payload;
		ae0.h_2 extractor = (ae0.h_2) this.context;
		Context context2 = (Context) container.get(Context.class);
		// Code 23 gives the target SDK, 24 the minimum SDK, 25 the device type, and any other code
		// the installer package name.
		switch (extractor.code) {
			case 23: {
				ApplicationInfo applicationInfo = context2.getApplicationInfo();
				if (applicationInfo != null) {
					str = String.valueOf(applicationInfo.targetSdkVersion);
					break;
				}
				str = "";
				break;
			}
			case 24: {
				ApplicationInfo applicationInfo2 = context2.getApplicationInfo();
				if (applicationInfo2 != null) {
					str = String.valueOf(applicationInfo2.minSdkVersion);
					break;
				}
				str = "";
				break;
			}
			case 25:
				// Features are checked in this order, so a device reporting both television and
				// watch yields "tv"; none of the four yields "".
				if (context2.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
					str = "tv";
					break;
				}
				if (context2.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
					str = "watch";
					break;
				}
				if (context2.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
					str = "auto";
					break;
				}
				if (context2.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
					str = "embedded";
					break;
				}
				str = "";
				break;
			default: {
				String installerPackageName = context2.getPackageManager().getInstallerPackageName(context2.getPackageName());
				// Without an installer name the value is empty; otherwise a name such as a b/c
				// becomes a_b_c.
				if (installerPackageName != null) {
					// Spaces and slashes are not allowed in the value.
					str = installerPackageName.replace(' ', '_').replace('/', '_');
					break;
				}
				str = "";
				break;
			}
		}
		return LibraryVersions.create(sdkName, str);
	}

	/**
	 * Kind 9 (ThemeListPresenter posts it to the theme list's ListRenderTarget, which calls this with
	 * its ListEditor): the hint header, the full-themes block under it, then one row per theme with a
	 * divider between rows. The span providers are the theme list holder's (ThemesProvider fills
	 * them): itemSpans = the hint header (theme_header_item), defaultSpans = the full-themes block
	 * (new_themes_block, a ThemeViewHolder), headerSpans = theme item, sectionSpans = subtheme item
	 * (a row that is a tagged full-mode theme; both ThemeColoredViewHolder), footerSpans = divider.
	 */
	@Override
	public void bind(Object obj, binding.ItemBinding renderCallback) {
		f3_2 source = (f3_2) this.payload;
		PagerHolder pagerHolder = (PagerHolder) this.context;
		// Each row picks between these two providers by its availability.
		SpanProvider spanProvider = (SpanProvider) pagerHolder.headerSpans;
		SpanProvider spanProvider2 = (SpanProvider) pagerHolder.sectionSpans;
		ListEditor listRenderSink = (ListEditor) obj;
		ListRenderTarget listRenderTarget = (ListRenderTarget) renderCallback;
		// Cleared first so a repeated bind rebuilds the list from scratch.
		listRenderSink.clear();
		ThemeSummary header = (ThemeSummary) source.b;
		ArrayList rows = (ArrayList) source.a;
		// The hint header is always added, even when there are no rows.
		listRenderSink.addWidget((SpanProvider) pagerHolder.itemSpans);
		// With no header summary the full-themes block is left out.
		if (header != null) {
			listRenderSink.addWidget((SpanProvider) pagerHolder.defaultSpans).parent = new app.themes.ThemeItemBinder(0, header, pagerHolder);
		}
		// One row per theme, with a separator between two rows (no theme, no row).
		for (int i = 0; i < rows.size(); i++) {
			ThemeSummary row = (ThemeSummary) rows.get(i);
			if (i > 0) {
				listRenderSink.addWidget((SpanProvider) pagerHolder.footerSpans);
			}
			// An available row uses the section provider, any other the header provider, and its
			// binder gets 1 as first argument where the block above gets 0; example: three rows
			// give row, divider, row, divider, row.
			listRenderSink.addWidget(row.available ? spanProvider2 : spanProvider).parent = new app.themes.ThemeItemBinder(1, row, pagerHolder);
		}
	}
}
