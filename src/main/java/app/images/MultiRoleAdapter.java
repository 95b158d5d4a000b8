/*
 * Groups many small adapters that keep their state in two untyped slots, primary and secondary,
 * plus a few extra fields. Each constructor sets the role number and fills the slots, and each
 * method casts them to the types its role expects. Roles built here include a Fresco callback
 * wrapper (0), a WebView cookie writer (1), a token creation-time store (2), a floating button
 * (4), a keyboard hider (14), a ViewPager insets splitter (18), a fragment opener (23), a JSON
 * recommendations store (25) and a WorkManager stop helper (26). Within a role, methods pass data
 * through the slots, as getCookieManager caches the manager in secondary for setCookies.
 */
package app.images;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.norlavia.android.alrevio.widget.loading.LoadingView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.work.impl.utils.StopWorkRunnable;

import kotlin.Result;

import kotlinx.coroutines.Dispatchers;
import ir.y_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jq.u_2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;


import ui.widget.Widget;


import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.di.fresco.FrescoNetworkException;

import androidx.collection.ArrayMap;

import u2.g0_2;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.recyclerview.widget.FullSpanItems;

import xq.j;

import app.result.screen.DeviceStatsCollector;
import savedstate2.RootSavedStateRegistry;
import app.args.ArgsCodec;
import app.query.PublicationsQuery;
import app.publications.PublicationsFragment;
import app.components.ContextComponent;
import app.components.ComponentDependency;
import observers.Source;
import app.sources.CompositeSource;
import app.common.SharedHandler;
import app.context.ContextModule;
import app.inject.InstanceSource;
import app.services.ContextService;
import app.config.ServiceConfig;
import app.bulletin2.RecommendBulletins;
import app.dialog.ExamDialog;
import app.res.ResourcesHolder;
import common.Dimens;
import app.listeners.ShowListener;
import crashevents.EventReceiver;
import intents.IntentStarter;
import app.errors.ErrorForwarder;
import app.cookies.CookieManagerTask;
import app.autoupdate.ChangelogDialogView;
import handles.DialogHandle;
import app.auth.component.WidgetDialogFactory;
import app.di.ComponentProvider;
import app.navigation.ScreenStarter;
import app.sessions.SessionsDependencies;
import app.quiz3.QuizOrigin;
import dialog.DialogState;
import app.ui.banner2.Banner;
import app.webview.WebNavigator;
import app.actions.NavigatorAction;
import f6.AnalyticsTracker;
import app.tasks.BgTask;
import app.dictionary.ui.ActionClickListener;
import app.root.RootViewCallback;
import app.analytics5.Analytic;

/**
 * One class serving many unrelated roles; the role field picks which, and the meaning and type of
 * primary and secondary depend on the constructor used, so a method only works on an instance built for
 * its role.
 */
public final class MultiRoleAdapter implements NetworkFetcher.Callback, Widget, javax.inject.Provider, OnApplyWindowInsetsListener, com.google.android.gms.tasks.SuccessContinuation, WidgetDialogFactory, ComponentProvider, ScreenStarter, providers.ComponentProvider {
    // Selects which of the merged roles this instance plays.
    public final int role;
    /**
     * Second role slot; its type depends on the constructor: the Window for role 14, the cached
     * CookieManager for role 1, the ArrayMap cache for role 2, or the full-span item ArrayList for
     * the span table, which clearSpans resets to null.
     */
    public Object secondary;
    /**
     * First role slot; for the span table it holds the int[] of spans, which ensureSize replaces
     * with a larger array, so code that grows it re-reads primary afterwards instead of keeping
     * the old reference.
     */
    public Object primary;
    /** Themes-list mode role (app.theme.ThemeListPresenter): the lazily read list mode (a base.LazyValue; 2 = subthemes listed). */
    public Object value;

    /**
     * Leaves both slots null; the span methods treat a null array as empty, and ensureSize creates
     * it on first use.
     */
    public MultiRoleAdapter(int i) {
        this.role = i;
    }

    /**
     * The capacity, length + 6, leaves room for the argument plus the six characters of "|S|cre";
     * a null argument is measured by String.valueOf as the four characters of "null".
     */
    public static String creationTimeKey(String str) {
        int length = String.valueOf(str).length();
        return g0_2.i(new StringBuilder(length + 6), str, "|S|cre");
    }

    /**
     * The capacity counts the three characters of "|T|" and the single "|" as 4; the first two
     * parts are measured through String.valueOf, but str3.length() throws NullPointerException
     * when str3 is null.
     */
    public static String tokenKey(String str, String str2, String str3) {
        int length = String.valueOf(str).length();
        int length1 = String.valueOf(str2).length();
        int length2 = str3.length();
        StringBuilder sb = new StringBuilder(length + 4 + length1 + length2);
        g0_2.r(sb, str, "|T|", str2, "|");
        return sb.append(str3).toString();
    }

    /**
     * Role 4, primary is the button; the enabled state changes together with visibility, so a
     * button being hidden stops accepting clicks at once.
     */
    public void setButtonVisible(boolean z) {
        FloatingActionButton floatingActionButton = (FloatingActionButton) this.primary;
        if (z) {
            floatingActionButton.setEnabled(true);
            floatingActionButton.show();
        } else {
            floatingActionButton.setEnabled(false);
            floatingActionButton.hide();
        }
    }

    /** Same as {@link #setButtonVisible}, under the name the question screens use. */
    public void setFabEnabled(boolean enabled) {
        setButtonVisible(enabled);
    }

    /** Same as {@link #addBottomMargin}, under the name the question screens use. */
    public void adjustBottomMargin() {
        addBottomMargin();
    }

    /**
     * Role 26: the stop does not run on the caller's thread; a StopWorkRunnable for the token,
     * with the processor from primary and the given reason, is queued on the task executor in
     * secondary.
     */
    public void stopWork(StartStopToken workSpecId, int reason) {
        j.e(workSpecId, "workSpecId");
        ((TaskExecutor) this.secondary).executeOnTaskThread(new StopWorkRunnable((Processor) this.primary, workSpecId, false, reason));
    }

    public CookieManager createCookieManager() {
        Object instance;
        // With the ErrorForwarder constructor (role 1), any Throwable from
        // CookieManager.getInstance is caught and turned into a failure value; its error goes to
        // the forwarder and a Result.Failure becomes null, so callers get null instead of an
        // exception.
        try {
            instance = CookieManager.getInstance();
        } catch (Throwable th) {
            instance = u5.c_2.g(th);
        }
        ErrorForwarder errorForwarder = (ErrorForwarder) this.primary;
        Throwable error = iq.i.a(instance);
        if (error != null) {
            errorForwarder.forward(error);
        }
        if (instance instanceof Result.Failure) {
            instance = null;
        }
        return (CookieManager) instance;
    }

    /**
     * Role 0: the stream and length are handed unchanged to the pipeline callback held in primary;
     * only failures are translated.
     */
    @Override
    public void onResponse(InputStream stream, int i) throws IOException {
        ((NetworkFetcher.Callback) this.primary).onResponse(stream, i);
    }

    @Override
    public void onCancellation() {
        ((NetworkFetcher.Callback) this.primary).onCancellation();
    }

    /**
     * Keeps the array length, marks every entry -1 (the value ensureSize gives new slots) and
     * drops the full-span list; a null array is left null.
     */
    public void clearSpans() {
        int[] spans = (int[]) this.primary;
        if (spans != null) {
            Arrays.fill(spans, -1);
        }
        this.secondary = null;
    }

    @Override
    public void show() {
        // Committing a fragment transaction after state is saved would throw, so the screen is
        // skipped instead.
        // (The screen's registry: once its state was restored, the fragment is back already.)
        if (((RootSavedStateRegistry) this.secondary).isRestored()) {
            return;
        }
        DeviceStatsCollector router = (DeviceStatsCollector) this.primary;
        Object host = router.host;
        // PublicationsScreen's collector keeps the fragment manager in host and the arguments in holder.
        PublicationsQuery query = ArgsCodec.readParams((Bundle) router.holder);
        // The query read just above is written into a new bundle, so the fragment gets its own
        // arguments rather than the collector's holder.
        Fragment fragment = new PublicationsFragment();
        Bundle bundle = new Bundle();
        ArgsCodec.writeParams(bundle, query);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = (FragmentManager) router.host;
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment sits in publications_content, so repeated show calls
        // leave a single PublicationsFragment; the commit is applied later, not before this method
        // returns.
        transaction.replace(R.id.publications_content, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Role 2: empties the in-memory cache and the preferences file; commit writes synchronously,
     * and the lock shared with recordCreationTime keeps a recording from interleaving with the
     * clear.
     */
    public synchronized void clearStore() {
        ((ArrayMap) this.secondary).clear();
        ((SharedPreferences) this.primary).edit().clear().commit();
    }

    @Override
    public Object get() {
        // Each call builds a new object from freshly fetched dependencies: role 6 a
        // ContextComponent, role 13 a CompositeSource of both providers' sources, and any other
        // role a ContextService, so an instance of an unrelated role fails at the ContextModule
        // cast or at reading its context.
        int i = this.role;
        if (i == 6) {
            return new ContextComponent((Context) ((SharedHandler) this.primary).value, (ComponentDependency) ((javax.inject.Provider) this.secondary).get());
        }
        if (i == 13) {
            Source source = (Source) ((javax.inject.Provider) this.primary).get();
            Source source2 = (Source) ((javax.inject.Provider) this.secondary).get();
            return new CompositeSource(source, source2);
        }
        Context context = (Context) ((ContextModule) this.primary).context;
        Object obj = ((InstanceSource) this.secondary).get();
        return new ContextService(context, (ServiceConfig) obj);
    }

    // Grows the span array so that the given position fits, filling new slots with -1.
    public void ensureSize(int position) {
        int[] spans = (int[]) this.primary;
        if (spans == null) {
            // With no array yet, its size is max(position, 10) + 1, so position 3 gives 11 slots
            // and position 25 gives 26.
            int[] created = new int[Math.max(position, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
            return;
        }
        if (position >= spans.length) {
            int length;
            // Doubles the old length until it passes position; starting from 11 with position 30,
            // the length goes to 22, then 44.
            for (length = spans.length; length <= position; length *= 2) {}
            // primary now points at the new array; spans still refers to the old one, whose length
            // marks where the -1 fill starts.
            System.arraycopy(spans, 0, this.primary = new int[length], 0, spans.length);
            int[] grown = (int[]) this.primary;
            Arrays.fill(grown, spans.length, grown.length, -1);
        }
    }

    public CookieManager getCookieManager() {
        CookieManager cookieManager = (CookieManager) this.secondary;
        // Role 1: secondary caches the manager; it is still null after a failed creation, and the
        // next call then tries creation again.
        if (cookieManager != null) {
            return cookieManager;
        }
        // The main-looper thread check decides the path: that thread creates and caches the
        // manager directly, without the lock.
        if (j.a(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            CookieManager manager = createCookieManager();
            this.secondary = manager;
            return manager;
        }
        // Other threads re-read the cache under the instance lock and return it if another caller
        // has stored one by now.
        synchronized (this) {
            CookieManager cookieManager2 = (CookieManager) this.secondary;
            if (cookieManager2 != null) {
                return cookieManager2;
            }
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Off the main thread, creation is handed off by blocking on the dispatcher with no
        // lock held; the task is expected to store the manager in second, otherwise this
        // returns null.
        y_2.v(kotlinx.coroutines.Dispatchers.getMain(), new CookieManagerTask(0, this, null));
        return (CookieManager) this.secondary;
    }

    public RecommendBulletins loadRecommendations() {
        // Role 25: returns null when nothing was saved under recommend_bulls_prefs; otherwise the
        // text is decoded with the Json in primary through the same b_2.q-wrapped serializer that
        // saveRecommendations writes with, and malformed text makes decodeFromString throw.
        String string = ((SharedPreferences) this.secondary).getString("recommend_bulls_prefs", null);
        if (string != null) {
            kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.primary;
            json.getClass();
            return (RecommendBulletins) json.decodeFromString(com.facebook.imagepipeline.nativecode.b_2.q(RecommendBulletins.Companion.serializer()), string);
        }
        return null;
    }

    @Override
    public Dialog createDialog(DialogHandle request) {
        Context context = (Context) this.primary;
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.content_autoupdate_changes_dialog, null);
        j.d(inflate, "inflate(...)");
        ExamDialog examDialog = new ExamDialog(context);
        examDialog.setContentView(inflate);
        calribex.presenter.ValueRepository resourcesHolder = (calribex.presenter.ValueRepository) this.secondary;
        // The tablet flag comes from the Resources held by the ValueRepository in secondary; only
        // on tablets does a ShowListener get the 240 dp width, converted to pixels for this
        // context.
        if (((Resources) resourcesHolder.value).getBoolean(R.bool.alrevio_isTablet)) {
            int width = Dimens.dpToPx(240, context);
            examDialog.setOnShowListener(new ShowListener(inflate, width, examDialog, 2));
        }
        return examDialog;
    }

    @Override
    public com.google.android.gms.tasks.Task then(Object obj) {
        // A null Boolean throws NullPointerException when unboxed below; false deletes the cached
        // reports, true sends them once the settings task in primary succeeds.
        Boolean enabled = (Boolean) obj;
        CrashlyticsController controller = (CrashlyticsController) this.secondary;
        if (!enabled) {
            // Log level 2 is VERBOSE and 3 below is DEBUG, so these messages appear only when the
            // tag is enabled at that level.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            // Each exception marker file is deleted and every queued report is removed.
            for (File file : controller.listAppExceptionMarkerFiles()) {
                file.delete();
            }
            controller.reportingCoordinator.removeAllReports();
            // trySetResult only completes the unsent-reports task if nothing completed it before,
            // so a second signal is ignored rather than throwing.
            controller.unsentReportsAvailable.trySetResult(null);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean booleanValue = enabled;
        DataCollectionArbiter arbiter = controller.dataCollectionArbiter;
        // The arbiter repeats the enabled check; it can't fail on this path, since the false case
        // already returned.
        arbiter.grantDataCollectionPermission(booleanValue);
        // This worker executor runs both the settings continuation and the report sending.
        java.util.concurrent.Executor executor = controller.crashlyticsWorkers.common;
        // Once the settings are in, the cached reports are sent and the "unsent reports" signal is set.
        return ((com.google.android.gms.tasks.Task<Object>) this.primary).onSuccessTask(executor, settings -> {
            // Without settings, nothing is sent and the unsent-reports signal stays unset; the
            // returned task still succeeds with null.
            if (settings == null) {
                Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                return com.google.android.gms.tasks.Tasks.forResult(null);
            }
            controller.reportingCoordinator.sendReports(executor);
            controller.unsentReportsAvailable.trySetResult(null);
            return com.google.android.gms.tasks.Tasks.forResult(null);
        });
    }

    public void addBottomMargin() {
        View floatingActionButton = (FloatingActionButton) this.primary;
        // Role 4: the margin is added to the current value, so every call raises the button by
        // another button_container_height; layouts other than CoordinatorLayout's are left
        // untouched.
        int dimensionPixelSize = floatingActionButton.getResources().getDimensionPixelSize(R.dimen.button_container_height);
        if (floatingActionButton.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) floatingActionButton.getLayoutParams();
            layoutParams.bottomMargin += dimensionPixelSize;
            floatingActionButton.setLayoutParams(layoutParams);
        }
    }

    // Shifts span entries and full-span items after an insertion of itemCount items at start.
    public void offsetForAddition(int start, int itemCount) {
        int[] spans = (int[]) this.primary;
        // Insertions at or beyond the array's length change nothing, neither spans nor full-span
        // positions.
        if (spans != null && start < spans.length) {
            // Example: array length 11, start 2, itemCount 3 gives end 5; the 6 entries at 2..7
            // move to 5..10, the old entries 8..10 fall off, and 2..4 become -1.
            int end = start + itemCount;
            // When end reaches past the array, it grows first: length 11, start 9, itemCount 5
            // grows to 22, so the copy of 22 − 9 − 5 = 8 entries stays in bounds.
            ensureSize(end);
            int[] current = (int[]) this.primary;
            System.arraycopy(current, start, current, end, current.length - start - itemCount);
            Arrays.fill((int[]) this.primary, start, end, -1);
            List list = (ArrayList) this.secondary;
            if (list != null) {
                for (int index = list.size() - 1; index >= 0; index--) {
                    Object item = ((ArrayList) this.secondary).get(index);
                    int position = FullSpanItems.getPosition(item);
                    // Full-span items at or after start move up by itemCount; earlier ones keep
                    // their position.
                    if (position >= start) {
                        FullSpanItems.setPosition(item, position + itemCount);
                    }
                }
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup viewGroup = (ViewPager) this.secondary;
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // Role 18: the pager first applies the insets to itself; if that consumed them, the
        // children get nothing.
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect in primary is reused on every call instead of being allocated.
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child receives the pager's own insets, not what an earlier child returned, and
            // each side of the result keeps the smallest value any child left: a top of 48 with
            // children reporting 48 and 0 yields 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void onFailure(Throwable exception) {
        NetworkFetcher.Callback callback = (NetworkFetcher.Callback) this.secondary;
        // Role 0: IOExceptions are wrapped in FrescoNetworkException; every other throwable
        // reaches the callback in secondary, the same object as primary, unchanged.
        if (exception instanceof IOException) {
            callback.onFailure(new FrescoNetworkException((IOException) exception));
            return;
        }
        callback.onFailure(exception);
    }

    // Shifts span entries and full-span items after a removal of itemCount items at start.
    public void offsetForRemoval(int start, int itemCount) {
        int[] spans = (int[]) this.primary;
        if (spans != null && start < spans.length) {
            int end = start + itemCount;
            ensureSize(end);
            int[] current = (int[]) this.primary;
            // Example: length 11, start 2, itemCount 3 gives end 5; entries 5..10 move to 2..7 and
            // the freed tail 8..10 becomes -1.
            System.arraycopy(current, end, current, start, current.length - start - itemCount);
            int[] shifted = (int[]) this.primary;
            Arrays.fill(shifted, shifted.length - itemCount, shifted.length, -1);
            List list = (ArrayList) this.secondary;
            if (list != null) {
                // Walking the list backwards lets remove(index) drop items without skipping the
                // next one.
                for (int index = list.size() - 1; index >= 0; index--) {
                    Object item = ((ArrayList) this.secondary).get(index);
                    int position = FullSpanItems.getPosition(item);
                    if (position >= start) {
                        // Full-span items inside the removed range are dropped; those after it
                        // move down by itemCount, so with start 2 and itemCount 3, position 7
                        // becomes 4.
                        if (position < end) {
                            ((ArrayList) this.secondary).remove(index);
                        } else {
                            FullSpanItems.setPosition(item, position - itemCount);
                        }
                    }
                }
            }
        }
    }

    public void onMessage(int id, Bundle bundle) {
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Messages without a name are ignored after logging; a null bundle throws here.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver;
            // An origin "_o" of "clx" routes the event to the receiver in primary, and any other
            // or missing origin routes it to secondary; a missing params bundle is replaced by an
            // empty one, and a null receiver drops the event.
            if ("clx".equals(params.getString("_o"))) {
                receiver = (EventReceiver) this.primary;
            } else {
                receiver = (SharedHandler) this.secondary;
            }
            if (receiver != null) {
                receiver.logAnalyticsEvent(params, string);
            }
        }
    }

    public void hideKeyboard() {
        Window window = (Window) this.secondary;
        View currentFocus = window.getCurrentFocus();
        // Role 14: with no focused view there is no window token to close the keyboard for, so
        // nothing happens.
        if (currentFocus != null) {
            ((InputMethodManager) this.primary).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public void openUri(String str) {
        j.e(str, "uri");
        Intent intent = new Intent("android.intent.action.VIEW");
        // Uri.parse does not validate its input, so any string produces an intent; handling it is
        // left to IntentStarter.start.
        intent.setData(Uri.parse(str));
        intent.setFlags(268468224);
        // Role 17: primary is the screen's activity router (a NavigationController).
        IntentStarter.start(((navigation.NavigationController) this.primary).activity, intent);
    }

    public boolean setCookies(String url, Set cookies) {
        try {
            j.e(url, "url");
            j.e(cookies, "cookies");
            Uri uri = Uri.parse(url);
            for (okhttp3.Cookie cookie : (Set<okhttp3.Cookie>) cookies) {
                // All cookies are checked before any is written, so one secure cookie that fails
                // the https scheme check aborts the whole set and nothing reaches the manager.
                if (cookie.secure() && !j.a(uri.getScheme(), "https")) {
                    // This exception is caught by the outer handler and rethrown through
                    // sneakyThrow, so it reaches the caller as an undeclared checked Exception.
                    throw new Exception("Secure cookie can not be set for insecure url. Url: " + url + ", Cookie: " + cookie);
                }
            }
            try {
                CookieManager manager = getCookieManager();
                // A null manager, left by a failed creation, yields false without writing
                // anything.
                if (manager == null) {
                    return false;
                }
                manager.setAcceptCookie(true);
                Iterator iterator = cookies.iterator();
                while (iterator.hasNext()) {
                    // Each Cookie is written in its toString form, the Set-Cookie header style,
                    // under the given url.
                    manager.setCookie(url, ((okhttp3.Cookie) iterator.next()).toString());
                }
                // flush writes the cookies to persistent storage before true is returned.
                manager.flush();
                return true;
            } catch (Exception e1) {
                ((ErrorForwarder) this.primary).forward(e1);
                // A failure while writing is forwarded to the ErrorForwarder and reported as
                // false, even though some cookies may already be set.
                return false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public DialogHandle createHandle(Dialog dialog, DialogHandle request) {
        // The dialog is the ExamDialog made by createDialog, whose inflated changelog layout holds
        // title_view, cancel_button and list.
        ExamDialog examDialog = (ExamDialog) dialog;
        View view = examDialog.findViewById(R.id.title_view);
        j.b(view);
        TextView titleView = (TextView) view;
        View cancelButton = examDialog.findViewById(R.id.cancel_button);
        j.b(cancelButton);
        View listView = examDialog.findViewById(R.id.list);
        j.b(listView);
        RecyclerView list = (RecyclerView) listView;
        Resources resources = examDialog.getContext().getResources();
        j.d(resources, "getResources(...)");
        ChangelogDialogView changesView = new ChangelogDialogView(examDialog, titleView, cancelButton, list, resources);
        // The dialog's view goes to the listeners of the holder's dialog state (the update
        // presenter's WidgetBinder kind 10 fills it with the changes), as StreakDialogFactory does.
        ((app.auth.component.WidgetLayout) ((app.dispatch2.SwitchHolder) request).tertiary).emit(changesView);
        return changesView;
    }

    public synchronized void recordCreationTime(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Role 2: the first record for a token stores the current time in preferences; later
        // records, even after a restart, keep that stored time.
        String key = creationTimeKey(str);
        SharedPreferences prefs = (SharedPreferences) this.primary;
        if (!prefs.contains(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            // commit writes synchronously, so the time is on disk before the cache entry is made.
            editor.putString(creationTimeKey(str), String.valueOf(currentTimeMillis));
            editor.commit();
        } else {
            String string = prefs.getString(creationTimeKey(str), null);
            if (string != null) {
                try {
                    currentTimeMillis = Long.parseLong(string);
                } catch (NumberFormatException e1) {
                    currentTimeMillis = 0L;
                }
            } else {
                currentTimeMillis = 0L;
            }
        }
        ((ArrayMap) this.secondary).put(str, currentTimeMillis);
    }

    public void saveRecommendations(RecommendBulletins recommendedBulls) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.secondary).edit();
        kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.primary;
        json.getClass();
        editor.putString("recommend_bulls_prefs",
                json.encodeToString(com.facebook.imagepipeline.nativecode.b_2.q(RecommendBulletins.Companion.serializer()), recommendedBulls));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // loadRecommendations sees the value immediately.
        editor.apply();
    }

    public MultiRoleAdapter(Object obj, int i, Object obj2) {
        // Generic constructor: the first object goes to primary and the last to secondary.
        this.role = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Role 9, the ring loader of the network config's ring provider ({@code (responseMapper, 9,
     * httpBox)}): asks the API for a new ring (GetRingMethod) and gives back its "ring".
     */
    public String loadRing() {
        Object response = ((app.holder.ComponentHolder) secondary).execute(
                new ru.mibevia.pdd.android.app.core.ring.data.GetRingMethod());
        // The mapped answer must be a JSON object with a "ring" primitive; a missing key makes
        // getJsonPrimitive throw.
        remote.RemoteModel answer = (remote.RemoteModel) ((network.response.ResponseMapper) primary).read(response);
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(
                kotlinx.serialization.json.JsonElementKt.getJsonObject(answer.json).get("ring")).getContent();
    }

    public MultiRoleAdapter(Object obj, Object obj2, int i, boolean z) {
        // Here the order is reversed: the first object goes to secondary and the second to
        // primary; the boolean is not stored.
        this.role = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public MultiRoleAdapter(Context context) {
        this.role = 2;
        this.secondary = new ArrayMap(0);
        // Role 2: primary is this preferences file and secondary is the in-memory time cache used
        // by recordCreationTime and clearStore.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.primary = sharedPreferences;
        File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        // The marker lives in the no-backup directory, which Android backup skips; an existing
        // marker means this install has already run.
        if (file.exists()) {
            return;
        }
        try {
            if (!file.createNewFile()) {
                return;
            }
            boolean empty;
            synchronized (this) {
                empty = sharedPreferences.getAll().isEmpty();
            }
            // A freshly created marker next to a non-empty preferences file means the preferences
            // came from a restore onto a new install, so they are cleared; empty preferences need
            // nothing.
            if (empty) {
                return;
            }
            Log.i("FirebaseInstanceId", "App restored, clearing state");
            clearStore();
        } catch (IOException e2) {
            // A failed marker creation is only logged, at debug level, and leaves the preferences
            // as they are.
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                String valueOf = String.valueOf(e2.getMessage());
                Log.d("FirebaseInstanceId", valueOf.length() != 0 ? "Error creating file in no backup dir: ".concat(valueOf) : new String("Error creating file in no backup dir: "));
            }
        }
    }

    public MultiRoleAdapter(DeviceStatsCollector deviceStatsCollector, RootSavedStateRegistry rootSavedStateRegistry) {
        this.role = 23;
        j.e(deviceStatsCollector, "publicationsRouter");
        this.primary = deviceStatsCollector;
        this.secondary = rootSavedStateRegistry;
    }

    public MultiRoleAdapter(DeviceStatsCollector deviceStatsCollector) {
        this.role = 22;
        // primary is set before the Lazy captures this, so its initializer can already read the
        // collector.
        this.primary = deviceStatsCollector;
        SessionsDependencies sessionsDependencies = new SessionsDependencies(24, this);
        this.secondary = kotlin.LazyKt.lazy(sessionsDependencies);
    }

    /**
     * Role 17, the dashboard bulletins opener: the activity router that opens the partner app's
     * links (openUri) and the install-referrer launcher wrapper the dashboard sets the referrer on
     * (EventDispatchLambda kind 13 reads secondary as app.core2.TypedWrapper).
     */
    public MultiRoleAdapter(navigation.NavigationController activityLauncher, app.core2.TypedWrapper sharedHandler) {
        this.role = 17;
        j.e(activityLauncher, "activityRouter");
        this.primary = activityLauncher;
        this.secondary = sharedHandler;
    }

    public MultiRoleAdapter(SharedPreferences sharedPreferences, kotlinx.serialization.json.Json json) {
        this.role = 25;
        j.e(json, "json");
        j.e(sharedPreferences, "prefs");
        this.primary = json;
        // Role 25: load and save read the preferences from secondary and the Json from primary.
        this.secondary = sharedPreferences;
    }

    public MultiRoleAdapter(Analytic analytic, Resources resources, QuizOrigin quizOrigin) {
        this.role = 29;
        j.e(analytic, "analytics");
        this.primary = analytic;
        String string = resources.getString(R.string.quiz_extra_source);
        String name = quizOrigin.analyticsName;
        // secondary holds the result of u_2.U on one pair: the quiz_extra_source string and the
        // origin's analyticsName.
        this.secondary = u_2.U(new kotlin.Pair(string, name));
    }

    public MultiRoleAdapter(Window window) {
        this.role = 14;
        Context context = window.getContext();
        this.secondary = window;
        // input_method is the system service name for the InputMethodManager that hideKeyboard
        // uses.
        this.primary = (InputMethodManager) context.getSystemService("input_method");
    }

    public MultiRoleAdapter(ErrorForwarder errorForwarder) {
        this.role = 1;
        // secondary stays null until getCookieManager caches a manager in it.
        this.primary = errorForwarder;
    }

    public MultiRoleAdapter(Object binding, WebNavigator webNavigator, AnalyticsTracker analyticsTracker) {
        this.role = 24;
        // A Handler on the main looper, so work posted through primary runs on the UI thread
        // whichever thread built this.
        this.primary = new Handler(Looper.getMainLooper());
        // The web layout with a banner and a loading view (the screens' other bindings hold the web
        // view only): the page progress updates the loading view (debounced through secondary,
        // app.webview.ErrorForwarder kind 1), a page error shows its failed state (ListenerDispatcher 1).
        if (binding instanceof DialogState) {
            DialogState dialogState = (DialogState) binding;
            ((Banner) dialogState.banner).setListener(new NavigatorAction(webNavigator, 0));
            webNavigator.addErrorListener(new app.webview.ErrorForwarder(this, 1, dialogState));
            webNavigator.addSessionListener(new app.webview.ListenerDispatcher(1, dialogState));
            ((LoadingView) dialogState.loadingView).setRetryClickListener(new NavigatorAction(webNavigator, 1));
        }
        // Back press: the web view goes back in its history first (TaskRunner kind 14).
        analyticsTracker.addCallback(new app.mistakes.TaskRunner(14, webNavigator));
    }

    /** The floating button role (4): what the button opens when tapped (router.MainRouter), set by its screen. */
    public Object router;

    public MultiRoleAdapter(FloatingActionButton floatingActionButton) {
        this.role = 4;
        this.primary = floatingActionButton;
        // The click listener is given this instance, whose router field the screen sets after
        // construction.
        floatingActionButton.setOnClickListener(new ActionClickListener(28, this));
    }

    public MultiRoleAdapter(NetworkFetcher.Callback p0_2Callback) {
        this.role = 0;
        // Both slots hold the same callback: onResponse and onCancellation read primary, and
        // onFailure reads secondary.
        this.secondary = p0_2Callback;
        this.primary = p0_2Callback;
    }

    public MultiRoleAdapter(Processor processor, TaskExecutor workTaskExecutor) {
        this.role = 26;
        j.e(processor, "processor");
        j.e(workTaskExecutor, "workTaskExecutor");
        this.primary = processor;
        this.secondary = workTaskExecutor;
    }

    public MultiRoleAdapter(View rootView, RootViewCallback rootViewCallback) {
        this.role = 12;
        j.e(rootView, "rootView");
        this.primary = rootView;
        this.secondary = rootViewCallback;
    }

    public MultiRoleAdapter(ViewPager viewGroup) {
        this.role = 18;
        this.secondary = viewGroup;
        // The Rect is reused by onApplyWindowInsets on every pass.
        this.primary = new Rect();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so no throws clause is needed there, and the
        // RuntimeException return type lets callers write throw sneakyThrow(t); the method itself
        // never returns.
        throw (T) thrown;
    }

    /** The bulletins of the current recommendations session; null until a page is loaded or after a reset. */
    public bulletin.Bulletins lastSession;

    public bulletin.Bulletins getLastSession() {
        return this.lastSession;
    }

    public void setLastSession(bulletin.Bulletins bulletins) {
        this.lastSession = bulletins;
    }

    /** The bulletins loaded so far: the session's pages. */
    public bulletin.Bulletins getBulletins() {
        // Returns the same field as getLastSession; no separate list of pages is kept here.
        return this.lastSession;
    }
}
