/*
 * TypedDelegate pairs an int kind with one target object and implements many small interfaces, so
 * that each instance fills one role by casting target to the type that role needs. If a method is
 * called for a role the target does not fit, the cast throws ClassCastException. Kind picks a
 * branch only in isEnabled, setValue, getValue, get and toString; the other methods go by target
 * alone. The roles are property delegates over stored values, WebView boundary adapters, jsoup
 * text gathering, profile-installer result logging, lock-guarded callbacks of a two-part
 * connection, a Room migration registry and a swipe-dismiss accessibility action. Every
 * constructor except the (kind, target) one fixes the kind itself, and some build the target too.
 */
package app.core2;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;

import android.app.Service;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;

import apiclient.ConnectionListener;
import apiclient.DualConnection;

import apiresult.ConnectionStatus;

import app.prefs.PreferenceDelegate;

import callbacks.KeyedCallback;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissAccess;

import androidx.room.util.DBUtil;

import app.support.ServiceHolder;



import insets.InsetAwareView;

import intents.ActivityStarter;

import io.sentry.android.core.g0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.migration.Migration;

import app.holder.ComponentHolder;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.nodes.TextAccumulation;
import org.jsoup.select.NodeVisitor;

import profiles.InstallDiagnostics;

import provider.Provider;

import kotlin.reflect.KProperty;

import savedstate2.SavedStateProvider;
import savedstate.StateRegistry;
import state.StateValue;

import sessions.SessionSource;
import sessions.SessionWrapper;

import app.sync.SharedTaskHolder;

import storage.ContextStore;

import swipe.DismissCallback;

import app.db.calribex.DBCalriBexSession;
import paidthemesessiondb.CalriBexSessionDao;

import app.calribex.CalriBexSession;

import app.base.BaseActivity;

import util.divisible.Divisibility;

import viewcompat.ContentInfoSource;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import webview.ProviderFactory;

import crashlog.EventLogger;

public final class TypedDelegate implements Provider,
        EventLogger,
        ContentInfoSource,
        ConnectionListener,
        Runnable,
        ProviderFactory,
        ActivityStarter,
        OnApplyWindowInsetsListener,
        Divisibility,
        AccessibilityViewCommand,
        InstallDiagnostics,
        NodeVisitor,
        core.UseFilePicker {
    // Selects which of the shared behaviours this instance provides.
    public final int kind;
    /**
     * All roles share this one field, so the constructor's choice of target decides which methods
     * can run without a cast failure.
     */
    public final Object target;

    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Recommender switch role (kind 19, ExamActivity: {@code target} = the ad counters' ServiceHolder, read by
     * ExamPresenter.showResult): the offer after a passed exam is on when this holder has its counters; other kinds
     * are no switch (false).
     */
    public boolean isEnabled() {
        // Target must be non-null as well, so a kind-19 instance built with a null target also
        // answers false.
        return kind == 19 && target != null;
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        // Kind 6 goes to a PreferenceDelegate; every other kind writes straight into a
        // BooleanPreference field. Only the default branch checks value for null, so under kind 6
        // a null value reaches store unchecked.
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                Intrinsics.checkNotNullParameter(value, "value");
                // A saved-state value (StateValue is one under another name).
                ((savedstate2.BooleanPreference) this.target).value = value;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                ((PreferenceDelegate) this.target).store(value);
                return;
        }
    }

    public ArrayList getCroppedImages() {
        // The StateRegistry constructor builds the StateValue this needs, with an empty ArrayList
        // as its starting value; resolve is given the value's own source.
        StateValue images = (StateValue) this.target;
        return (ArrayList) images.resolve(images.source);
    }

    public measurement.MeasurementLog serviceLogger() {
        // Looks up the host for the service with both other arguments null, then makes sure its
        // logger is initialized before handing it out.
        measurement.MeasurementLog logger = MeasurementHost.getInstance((Service) this.target, null, null).logger;
        MeasurementHost.ensureInitialized(logger);
        return logger;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public void startActivityForResult2(int requestCode, Intent intent) {
        // The interface takes the request code first, but Activity.startActivityForResult takes
        // the intent first; the options bundle is always null.
        Intrinsics.checkNotNullParameter(intent, "intent");
        ((BaseActivity) this.target).startActivityForResult(intent, requestCode, null);
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public void run() {
        ComponentHolder httpBox = (ComponentHolder) this.target;
        // Writing under the class monitor lets code that reads instance while synchronized on
        // ComponentHolder.class see the holder.
        synchronized (ComponentHolder.class) {
            ComponentHolder.instance = httpBox;
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        // When the behavior refuses the view, nothing moves and false tells the accessibility
        // framework that the action was not handled.
        if (behavior.canSwipeDismissView(view)) {
            boolean rtl = false;
            // View.LAYOUT_DIRECTION_RTL is 1, so any other direction counts as left-to-right.
            if (view.getLayoutDirection() == 1) {
                rtl = true;
            }

            int offset;
            // Swipe direction 0 under right-to-left, or 1 under left-to-right, sends the view
            // left; for example, a 300-pixel-wide view in left-to-right with direction 0 is offset
            // +300, and with direction 1 it is offset -300.
            if (SwipeDismissAccess.swipeDirection(behavior) == 0 && rtl || SwipeDismissAccess.swipeDirection(behavior) == 1 && !rtl) {
                offset = -view.getWidth();
            } else {
                offset = view.getWidth();
            }

            view.offsetLeftAndRight(offset);
            // The view is moved a full width and made fully transparent, which takes it off screen
            // before the listener is told.
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener callback = behavior.getListener();
            // The listener is optional; the dismissal already happened, so true is returned either
            // way.
            if (callback != null) {
                callback.onDismiss(view);
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void startIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Goes through launchActivity, so the intent is null-checked twice and started with no
        // options bundle.
        launchActivity(intent);
    }

    @Override
    public Object get() {
        // Kind 1 wraps the SessionSource from a provider; every other kind expects a TypedWrapper
        // whose target is a Context. Each call builds a new object.
        switch (this.kind) {
            case 1:
                return new SessionWrapper((SessionSource) ((com.google.firebase.inject.Provider) this.target).get());
            default:
                return new ContextStore((Context) ((TypedWrapper) this.target).target);
        }
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The boundary object crosses a class-loader line, so castToSuppLibClass turns it into the
        // interface on this side instead of a plain cast.
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public void head(Node node, int depth) {
        // Called by jsoup on entering each node. Text is appended normalised; a block element or
        // br adds one separating space only if text is already non-empty and does not end in
        // whitespace, so "foo" followed by a p gives "foo " and an empty builder never gets a
        // leading space.
        StringBuilder text = (StringBuilder) this.target;
        if (node instanceof TextNode) {
            TextAccumulation.appendNormalisedText(text, (TextNode) node);
        } else if (node instanceof Element) {
            Element element = (Element) node;
            if (text.length() > 0 && (element.isBlock() || element.nameIs("br")) && !TextAccumulation.lastCharIsWhitespace(text)) {
                text.append(' ');
            }
        }
    }

    @Override
    public Context getContext() {
        // launchActivity and startActivities3 both go through this, so they also need a
        // BaseActivity target.
        return (BaseActivity) this.target;
    }

    @Override
    public void launchActivity(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        getContext().startActivity(intent, null);
    }

    @Override
    public void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void reportResult(int resultCode, Object err) {
        String result;
        // Unlisted codes, 9 among them, log an empty string but still reach setResultCode below.
        switch (resultCode) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                result = "";
                break;
        }

        // Codes 6, 7 and 8 are failures and carry a throwable.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", result);
        } else {
            // Only on these codes is err cast to Throwable; for every other code err is ignored
            // and may be anything.
            g0_2.d("ProfileInstaller", result, (Throwable) err);
        }

        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public void setConnectionResult(ConnectionStatus status) {
        DualConnection connection = (DualConnection) this.target;
        // Everything runs under the connection's lock, so maybeFinish sees this result together
        // with any secondary result; unlock is in finally, so an exception from maybeFinish still
        // releases it.
        connection.lock.lock();

        try {
            connection.primaryResult = status;
            DualConnection.maybeFinish(connection);
        } finally {
            connection.lock.unlock();
        }

    }

    @Override
    public void suspendConnection(int cause) {
        DualConnection connection = (DualConnection) this.target;
        Lock lock = connection.lock;
        lock.lock();

        try {
            // When not yet suspended and the secondary side has succeeded, the flag stays true and
            // callbacks hear of the suspension directly. Every other path clears the flag and
            // leaves the work to DualConnection.suspend. The lock is released in finally on both
            // paths, including the early return.
            if (!connection.suspended) {
                ConnectionStatus status = connection.secondaryResult;
                if (status != null && status.isSuccess()) {
                    connection.suspended = true;
                    connection.callbacks.onConnectionSuspended(cause);
                    return;
                }
            }
            connection.suspended = false;
            DualConnection.suspend(connection, cause);
        } finally {
            lock.unlock();
        }

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetAwareView insetView = (InsetAwareView) this.target;
        // Only left, top and right are recorded; bottom is not read here. The insets go back
        // unconsumed, so later listeners and children still get them.
        insetView.insetLeft = insets.getSystemWindowInsetLeft();
        insetView.insetTop = insets.getSystemWindowInsetTop();
        insetView.insetRight = insets.getSystemWindowInsetRight();
        insetView.applyInsets();
        return insets;
    }

    @Override
    public void mergeExtras(Bundle extras) {
        DualConnection connection = (DualConnection) this.target;
        connection.lock.lock();

        try {
            Bundle current = connection.connectionHint;
            // The first hint bundle is kept as given; later ones are merged into it key by key,
            // and a null extras leaves the existing hint untouched.
            if (current == null) {
                connection.connectionHint = extras;
            } else if (extras != null) {
                current.putAll(extras);
            }

            // A merge always counts as a successful primary result, then maybeFinish checks
            // whether the connection can complete.
            connection.primaryResult = ConnectionStatus.SUCCESS;
            DualConnection.maybeFinish(connection);
        } finally {
            connection.lock.unlock();
        }

    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public void logEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) (AnalyticsConnector) this.target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void tail(Node node, int depth) {
        // Called by jsoup on leaving a node. A space goes in after a non-inline element when a
        // text node or an inline element follows and text does not already end in whitespace, so
        // div "a" followed by "b" reads "a b".
        StringBuilder text = (StringBuilder) this.target;
        if (node instanceof Element) {
            Element element = (Element) node;
            Node next = node.nextSibling();
            if (!element.tag().isInline() && (next instanceof TextNode || next instanceof Element && ((Element) next).tag().isInline()) && !TextAccumulation.lastCharIsWhitespace(text)) {
                text.append(' ');
            }
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                // Only kind 8 (the ContentInfo constructor) wraps the target's own string in this
                // format; other kinds use Object's default.
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Keeps a two-level map from start version to a TreeMap from end version to migration, with
     * end versions sorted. Adding 1→2 twice keeps the later migration and logs a warning naming
     * both; 1→2 and 1→3 sit side by side under key 1.
     */
    public void addMigration(Migration migration) {
        Intrinsics.checkNotNullParameter(migration, "migration");
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap migrations = (LinkedHashMap) this.target;
        Integer start = startVersion;
        Object value = migrations.get(start);
        if (value == null) {
            value = new TreeMap<>();
            migrations.put(start, value);
        }

        TreeMap targetVersions = (TreeMap) value;
        if (targetVersions.containsKey(endVersion)) {
            g0_2.p("ROOM", "Overriding migration " + targetVersions.get(endVersion) + " with " + migration);
        }

        targetVersions.put(endVersion, migration);
    }

    public Object getValue(Object thisRef, KProperty property) {
        // Kind 6 reads the PreferenceDelegate through its cache, and every other kind reads the
        // BooleanPreference with its default value. In both cases a null result throws instead of
        // being returned.
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                savedstate2.BooleanPreference state = (savedstate2.BooleanPreference) this.target;
                Object value = state.get(state.defaultValue);
                Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                return value;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(thisRef, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                PreferenceDelegate delegate = (PreferenceDelegate) this.target;
                Object value2 = delegate.readOrDefault(delegate.cache);
                Intrinsics.checkNotNullExpressionValue(value2, "get(...)");
                return value2;
            }
        }
    }

    public boolean isLastPage() {
        // Passes counter + 1 and 2 to isDivisible; a counter of 3 passes 4, a counter of 4 passes
        // 5.
        return Divisibility.isDivisible(((ServiceHolder) this.target).getCounter() + 1, 2);
    }

    public void refreshTheme(String themeId) {
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        SharedTaskHolder repository = (SharedTaskHolder) this.target;
        CalriBexSession session;
        // The stored row is read and copied into a CalriBexSession while the repository's monitor
        // is held, and the read blocks until the database answers.
        synchronized (repository) {
            CalriBexSessionDao dao = (CalriBexSessionDao) ((ServiceHolder) repository.second).primary;
            // Throws NullPointerException here when the holder has no DAO, before any database
            // work starts.
            dao.getClass();
            DBCalriBexSession stored = (DBCalriBexSession) DBUtil.performBlocking(dao.database, true, false, new KeyedCallback(themeId, 24));
            if (stored != null) {
                session = new CalriBexSession(stored.sessionId, stored.themeId, stored.currentPosition, stored.startDate);
            } else {
                session = null;
            }
        }

        // When no session is stored for the theme, the timer is not touched.
        if (session == null) {
            return;
        }
        ((SharedTaskHolder) this.target).saveTimerStart(session.sessionId);
    }

    @Override
    public void startActivities3(Intent[] intents) {
        getContext().startActivities(intents, null);
    }

    public TypedDelegate(ComponentHolder httpBox) {
        this.kind = 15;
        // Kind is set before the null check, but a null holder still throws before any instance
        // can be used.
        Intrinsics.checkNotNullParameter(httpBox, "httpBox");
        this.target = httpBox;
    }

    public TypedDelegate(SharedTaskHolder repository) {
        this.kind = 13;
        Intrinsics.checkNotNullParameter(repository, "solvingRepository");
        this.target = repository;
    }

    public TypedDelegate(StateRegistry registry) {
        this.kind = 22;
        // The StateRegistry is given this new value as a provider, so it takes part in saved-state
        // saving; getCroppedImages reads it.
        this.target = new StateValue("cropped_images", new ArrayList(), 4, 7);
        registry.registerProvider((SavedStateProvider) this.target);
    }

    public TypedDelegate(ContentInfo info) {
        this.kind = 8;
        // Makes a null ContentInfo throw NullPointerException at construction rather than on first
        // use.
        info.getClass();
        this.target = info;
    }

    public TypedDelegate() {
        this.kind = 29;
        // Empty registry that addMigration fills; start versions keep the order they were first
        // added in.
        this.target = new LinkedHashMap<>();
    }
}
