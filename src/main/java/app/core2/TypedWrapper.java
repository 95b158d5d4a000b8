/*
 * TypedWrapper, like TypedDelegate, pairs an int kind with a target that each method casts to the
 * type its role needs, but here target is mutable: setBreadcrumbReceiver replaces it and
 * logAnalyticsEvent later reads the receiver it stored. Kind picks a branch only in get() and the
 * one-argument int constructor; every other method goes by target's runtime type. The roles are
 * Lottie keyframe lists, a bitmap pool over an identity set, render-event posting, a ContentInfo
 * builder, a swipe-refresh indicator, a telemetry binder call, crash-reporting task steps and
 * mapping MVI events to emitted outputs. A call that does not fit the target's actual type fails
 * with ClassCastException.
 */
package app.core2;

import app.action.Action;
import app.action.ActionHandler;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.appcompat.widget.e0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import apiclient.RemoteInvocation;

import app.prefs.PrimitivePreference;

import com.google.firebase.FirebaseApp;

import app.store.KnownApps;

import binder.BinderProxy;

import bitmaps.BitmapPool;

import client.BaseClient;
import com.google.android.gms.common.internal.TelemetryData;

import com.google.android.material.appbar.AppBarLayout;

import core.DependencyPair;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import crash.BreadcrumbReceiver;
import crash.BreadcrumbWrite;
import crash.CrashController;
import crash.CrashCore;

import crashevents.EventReceiver;

import crashlog.BreadcrumbHook;

import app.dispatch3.DispatchingCallback;

import events.ClearEvent;
import events.CloseEvent;
import app.coroutine3.InternalEvent;
import events.StartEvent;
import app.coroutine3.StopEvent;
import events.ValueEvent;

import expr.ConstantNode;
import expr.OffsetNode;
import expr.ValueNode;
import expr.ValueSource;

import app.model.FileRef;

import flow.Emitter;
import coroutines.flow.StateStore;

import handles.HandleCache;

import hooks.HookTarget;

import imagepick.ImageSourceHost;

import app.menu.ImageChooser;

import app.listener.DelegatingIntentListener;
import app.listener.ImagesResultListener;

import io.sentry.android.core.g0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import listupdate.UpdateCallback;

import org.json.JSONException;
import org.json.JSONObject;

import outputs.ClearOutput;
import outputs.CloseOutput;
import outputs.StartOutput;
import outputs.StopOutput;
import outputs.ValueOutput;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import parcels.ParcelHelper;

import camera.photo.PhotoResultListener;

import photo.PhotoDelegateHolder;
import photo.PhotoView;

import platform.ContentInfoBuilders;

import com.google.android.gms.common.wrappers.Wrappers;

import provider.Provider;

import refresh.RefreshIndicator;
import refresh.RefreshListener;

import renderevents.CoordinatesEvent;
import renderevents.DimensionsEvent;
import renderevents.PostedEvent;
import renderevents.SizeEvent;

import rendering.Renderer;

import sessions.SessionsFactory;

import settings.AppSettings;

import app.alrevio.mvi.GetStateContinuation;

import swipe.DismissCallback;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import tracking.ErrorTracker;

import com.airbnb.lottie.value.Keyframe;

import viewcompat.ContentInfoBuilder;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class TypedWrapper implements Provider,
        PhotoView,
        PhotoResultListener,
        BitmapPool,
        AnimatableValue,
        OnSuccessListener,
        BreadcrumbHook,
        EventReceiver,
        ContentInfoBuilder,
        ImageSourceHost,
        SuccessContinuation,
        RefreshIndicator,
        OnApplyWindowInsetsListener,
        ActionHandler,
        RemoteInvocation,
        UpdateCallback,
        market.MarketRouter {
    // Selects which of the shared behaviours this instance provides.
    public final int kind;
    /**
     * Not final, unlike TypedDelegate's field, because setBreadcrumbReceiver stores a new receiver
     * here after construction.
     */
    public Object target;

    public TypedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * market.MarketRouter role (kind 4, AppModule.createRouter: target = the router built for the
     * activity's navigation): the link opens in the app that handles it (browser or store).
     */
    @Override
    public void openUrl(String url) {
        // A target that is itself a router receives the call unchanged; any other target must be
        // an ActivityLauncher and receives a view intent for the parsed URL.
        if (target instanceof market.MarketRouter) {
            ((market.MarketRouter) target).openUrl(url);
            return;
        }
        ((app.navigation.ActivityLauncher) target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Builds an object holding "name" and a "parameters" object with one entry per bundle key;
     * bundle {a=1} with name "evt" holds name "evt" and parameters {a:1}. A value JSONObject
     * refuses makes put throw JSONException, which logAnalyticsEvent catches.
     */
    public static String buildEventJson(Bundle bundle, String str) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();

        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }

        event.put("name", str);
        event.put("parameters", parameters);
        return event.toString();
    }

    public static TypedWrapper of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Kind 9 wrapper around a non-null instance; a null is rejected here rather than failing
        // later inside a cast.
        return new TypedWrapper(9, instance);
    }

    public void setReferrer(String referer) {
        Intrinsics.checkNotNullParameter(referer, "referer");
        io.sentry.internal.debugmeta.c_2 launcher = (io.sentry.internal.debugmeta.c_2) this.target;
        // The app currently in KnownApps is passed to the launcher along with the referrer string.
        launcher.launchIntent(KnownApps.currentApp, referer);
    }

    public void setDarkening(boolean allowed) {
        // The served androidx.webkit (1.4.0) boundary interface has no darkening member; the
        // framework's WebSettings (API 33) sets the same flag.
        ((android.webkit.WebSettings) this.target).setAlgorithmicDarkeningAllowed(allowed);
    }

    public boolean isPlayStoreCompatible() {
        MeasurementHost host = (MeasurementHost) this.target;
        int versionCode;
        try {
            PackageManagerWrapper packageManager = Wrappers.packageManager(host.context);
            // A missing package manager and a failed lookup both log a warning and answer false
            // instead of throwing.
            if (packageManager == null) {
                measurement.MeasurementLog logger = host.logger;
                MeasurementHost.ensureInitialized(logger);
                logger.warnings.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }

            versionCode = packageManager.getPackageInfo("com.android.vending", 128).versionCode;
        } catch (Exception e) {
            measurement.MeasurementLog logger = host.logger;
            MeasurementHost.ensureInitialized(logger);
            logger.warnings.logWithValue("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }

        // At or above the fixed minimum counts as compatible, so a version code equal to it
        // passes.
        return versionCode >= 80837300;
    }

    @Override
    public void post(int what, Object obj, int param1) {
        ((Renderer) this.target).enqueue(new PostedEvent(what, obj, param1));
    }

    @Override
    public void accept(Object client, Object completion) {
        try {
            BaseClient baseClient = (TelemetryClient) client;
            TaskCompletionSource taskCompletion = (TaskCompletionSource) completion;
            BinderProxy service = (TelemetryService) baseClient.getService();
            TelemetryData data = (TelemetryData) this.target;
            // The parcel carries the interface token, then 0 for null data or 1 followed by the
            // data itself.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int marker = ParcelHelper.marker;
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }

            try {
                // No reply parcel is passed; the parcel is recycled in finally even when transact
                // throws, and the task completes only after a transact that did not throw.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }

            taskCompletion.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves accept unchanged through rethrow, so the
            // completion source is not set.
            throw rethrow(thrown);
        }
    }

    @Override
    public void releaseBitmap(Object value) {
        // The bitmap leaves the tracking set before it is recycled; it must not be used
        // afterwards.
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(bitmap, "value");
        ((Set) this.target).remove(bitmap);
        bitmap.recycle();
    }

    @Override
    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.target).build());
    }

    @Override
    public Object handle(Action action, kotlin.coroutines.Continuation continuation) {
        // Any action that is not an InternalEvent fails this cast with ClassCastException.
        return collectUpdates((InternalEvent) action, continuation);
    }

    @Override
    public void postDimensions(int width, int height) {
        ((Renderer) this.target).enqueue(new DimensionsEvent(width, height));
    }

    @Override
    public void onPhotoReceived(FileRef fileRef) {
        ((PhotoView) this.target).showPhoto(fileRef);
    }

    @Override
    public void addListener(PhotoDelegateHolder listener) {
        ((ImageChooser) this.target).intentListener = new DelegatingIntentListener(listener, 1);
    }

    @Override
    public void setBreadcrumbReceiver(BreadcrumbReceiver breadcrumbReceiver) {
        // This replaces target, so logAnalyticsEvent writes breadcrumbs from then on. The message
        // is written only when debug logging is enabled for the tag (Log.DEBUG is 3).
        this.target = breadcrumbReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public Object get(int size) {
        // A 1-pixel-wide RGB_565 bitmap uses two bytes per pixel, so ceil(size / 2) rows give at
        // least size bytes; size 5 yields 1×3, six bytes. A size of 0 gives zero height, which
        // createBitmap rejects.
        Bitmap bitmap = Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0), Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        ((Set) this.target).add(bitmap);
        return bitmap;
    }

    @Override
    public void postSize(int width, int height) {
        ((Renderer) this.target).enqueue(new SizeEvent(width, height));
    }

    @Override
    public void setDataUri(Uri uri) {
        ContentInfoBuilders.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public boolean isShown() {
        // Reports whether the layout is refreshing.
        return ((SwipeRefreshLayout) this.target).isRefreshing();
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoBuilders.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void postCoordinates(int x, int y) {
        ((Renderer) this.target).enqueue(new CoordinatesEvent(x, y));
    }

    @Override
    public Task then(Object settingsData) {
        AppSettings settings = (AppSettings) settingsData;
        DependencyPair dependencies = (DependencyPair) this.target;
        // Without settings no cached reports are sent; a warning is logged and the chain still
        // gets a finished task.
        if (settings == null) {
            g0_2.q("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }

        CrashController controller = (CrashController) dependencies.secondary;
        // The controller is made ready before its report manager and app info are used; then
        // cached reports are submitted and the send signal is completed.
        CrashController.ensureReady(controller);
        controller.reportManager.submitReports(null, controller.appInfo.identifier);
        controller.sendSignal.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public void showPhoto(FileRef fileRef) {
        // The capture intent names the file's uri as its output extra and is launched through the
        // chooser.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", fileRef.uri);
        ((ImageChooser) this.target).launch(intent);
    }

    @Override
    public void logAnalyticsEvent(Bundle params, String event) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.target;
        // Nothing is recorded until setBreadcrumbReceiver has stored a receiver.
        if (receiver == null) {
            return;
        }

        String json;
        try {
            json = buildEventJson(params, event);
        } catch (JSONException e) {
            // An event that cannot be turned into JSON is dropped with a warning instead of
            // failing the caller.
            g0_2.q("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            return;
        }

        String breadcrumb = "$A$:" + json;
        CrashCore core = receiver.owner;
        // The timestamp is relative to the core's start; started at 1000 ms and logged at 1500 ms
        // gives 500. The write runs on the core's worker queue, not on the calling thread.
        long elapsed = System.currentTimeMillis() - core.startTime;
        core.worker.queue.submit(new BreadcrumbWrite(core, elapsed, breadcrumb, 0));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBar = (AppBarLayout) this.target;
        // The AppBarLayout decides which insets to keep, and its answer is returned as the result.
        return com.google.android.material.appbar.AppBarInsetsAccess.onWindowInsetChanged(appBar, insets);
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
        ((TaskCompletionSource) ((ErrorTracker) this.target).completion).setResult(null);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        ArrayList keyframes = (ArrayList) this.target;
        // Only the first keyframe decides between the point and path animations; an empty list
        // throws at get(0).
        if (((Keyframe) keyframes.get(0)).isStatic()) {
            return new PointKeyframeAnimation(keyframes);
        }
        return new PathKeyframeAnimation(keyframes);
    }

    @Override
    public void setListener(PhotoDelegateHolder listener) {
        ((ImageChooser) this.target).imagesListener = new ImagesResultListener(listener, 1);
    }

    @Override
    public void hide() {
        ((SwipeRefreshLayout) this.target).setRefreshing(false);
    }

    @Override
    public void setListener(RefreshListener listener) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) this.target;
        // The listener is wrapped in a dispatching callback before the layout gets it; any earlier
        // listener is replaced.
        DispatchingCallback callback = new DispatchingCallback(21, listener);
        layout.setOnRefreshListener(callback);
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoBuilders.setExtras((ContentInfo.Builder) this.target, extras);
    }

    @Override
    public List getKeyframes() {
        return (ArrayList) this.target;
    }

    @Override
    public boolean isStatic() {
        ArrayList keyframes = (ArrayList) this.target;
        boolean single;
        // True only for exactly one keyframe that is itself static; an empty list answers false
        // without reading an element.
        if (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic()) {
            single = true;
        } else {
            single = false;
        }

        return single;
    }

    public ValueNode negateValue(ValueNode valueInfo) {
        // Constants come back unchanged; any other node is paired with the negated source value,
        // so a source value of 4 gives OffsetNode(-4, node).
        if (valueInfo instanceof ConstantNode) {
            return valueInfo;
        } else {
            return new OffsetNode(-((ValueSource) this.target).value(), valueInfo);
        }
    }

    public Object collectUpdates(InternalEvent event, kotlin.coroutines.Continuation continuation) {
        Emitter store = (StateStore) this.target;
        if (event instanceof ValueEvent) {
            Object result = store.emit(new ValueOutput(((ValueEvent) event).value), continuation);
            // When emit suspends, the marker goes back to the caller so the coroutine resumes
            // later; otherwise Unit is returned once the emit finishes.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (event instanceof StartEvent) {
            Object result = store.emit(StartOutput.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (event instanceof StopEvent) {
            Object result = store.emit(StopOutput.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (event instanceof ClearEvent) {
            Object result = store.emit(ClearOutput.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            if (!(event instanceof CloseEvent)) {
                // Any event of a type not listed throws instead of being ignored.
                throw new NoWhenBranchMatchedException();
            }
            Object result = store.emit(CloseOutput.INSTANCE, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public TypedWrapper(ContainerHost host) {
        this.kind = 0;
        // Kind 0 keeps the host's container, and get() hands it back as is.
        this.target = host.container;
    }

    public TypedWrapper(DismissCallback callback, ErrorTracker target) {
        this.kind = 13;
        this.target = target;
        // The callback is only null-checked; it is not stored.
        Objects.requireNonNull(callback);
    }

    public TypedWrapper(ErrorTracker target) {
        this.kind = 27;
        Intrinsics.checkNotNullParameter(target, "errorTracker");
        this.target = target;
    }

    @Override
    public Object get() {
        // Kind 3 takes the FirebaseApp from an inner TypedWrapper and builds a new sessions
        // component on each call; every other kind returns target itself.
        switch (this.kind) {
            default:
                return this.target;
            case 3: {
                FirebaseApp app = (FirebaseApp) ((TypedWrapper) this.target).target;
                Intrinsics.checkNotNullParameter(app, "firebaseApp");
                return SessionsFactory.create(app);
            }
        }
    }

    public TypedWrapper(HookTarget target, cache.HandleCache cache) {
        this.kind = 5;
        // The cache argument is not stored or used.
        this.target = target;
    }

    public TypedWrapper(Renderer target) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(target, "renderer");
        this.target = target;
    }

    public TypedWrapper(SharedPreferences preferences) {
        this.kind = 21;
        // Wraps the given preferences in a PrimitivePreference under the key "firstInitTime".
        this.target = new PrimitivePreference(preferences, "firstInitTime", null, 3);
    }

    public TypedWrapper(int kind) {
        this.kind = kind;
        // Kind 14 leaves target null; every other kind gets an identity-based set, which get(int)
        // and releaseBitmap use to track exact bitmap instances.
        switch (kind) {
            case 14:
                return;
            default: {
                Set set = Collections.newSetFromMap(new IdentityHashMap<>());
                Intrinsics.checkNotNullExpressionValue(set, "newIdentityHashSet(...)");
                this.target = set;
                return;
            }
        }
    }

    public TypedWrapper(e0_2 source) {
        this.kind = 6;
        this.target = source.g();
    }

    public TypedWrapper(ClipData target, int source) {
        this.kind = 15;
        // The builder made here is the target that setFlags, setExtras, setDataUri and build all
        // change or read.
        this.target = ContentInfoBuilders.create(target, source);
    }

    /** The wrapped object (kind 27: the screen's state registry). */
    public Object getValue() {
        return this.target;
    }

    /**
     * Kind 26: a property delegate over the wrapped saved-state value (a state.StateValue, as
     * delegate.StatePropertyBuilder builds it); reads go to it, so the presenter's delegated
     * property keeps its value in the state registry. Same reads as TypedDelegate's default kind.
     */
    public Object getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        state.StateValue state = (state.StateValue) this.target;
        return state.resolve(state.source);
    }

    /** Kind 26: writes go to the wrapped saved-state value. */
    public void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, Object value) {
        ((state.StateValue) this.target).value = value;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through accept.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; the declared return
        // is never reached and lets callers write throw rethrow(...).
        throw (T) th;
    }
}
