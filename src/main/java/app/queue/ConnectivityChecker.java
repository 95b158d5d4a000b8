package app.queue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Holder merged from several app helpers that share its fields (the network check, the
 * recycler-view helpers built with {@code (list, null, 30)}, the chat bot and login screen parts,
 * the stores of the session). Constructor arguments are kept in order in {@code first..sixth}
 * and under the names their readers use.
 */
public class ConnectivityChecker implements component.ComponentProvider {

    public final int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;

    public Object callback;
    public Object connectionCallback;
    public Object pendingAction;
    public Object errorCallback;
    public Object onConnected;
    public Object onDisconnected;
    public Object onRetry;
    public Object onRefresh;
    public Object dashboardAction;
    public Object schoolsAction;
    public Object publicationsAction;
    public Object pddAction;
    public Object navigationView;
    public Object sessionToken;
    public Object sessionUser;
    public Object prefs;
    public Object user;
    public Object session;
    public Object sessionManager;
    public Object tokenProvider;
    public Object identifierProvider;
    public Object tokenState;
    public Object sourceState;
    public Object activityHolder;
    public Object presenter;
    public Object database;
    public Object httpClient;
    public Object localizedResources;
    public Object slot;
    public Object extra;
    public Object chatBotView;
    public Object contentHolder;
    public Object cookieStore;
    public Object categoryInteractor;
    public Object interactor;
    public Object responseMapper;
    public Object componentHolder;
    public Object jsonConverter;
    public Object target;
    public Object contextHelper;
    public Object navigationController;
    public Object navigation;
    public Object navigator;
    public Object paperNavigator;
    public Object analytics;
    public Object chooser;
    public Object timer;
    public Object runner;
    public Object source;
    public Object owner;
    public Object delegate;
    public Object profile;
    public Object factory;
    public Object headerFactory;
    public Object itemFactory;
    public Object listWidget;
    public Object lastPublications;
    public Object answerListener;
    public Object widgets;
    public Object nextView;
    public Object titleView;
    public Object lookup;
    public Object selection;
    public Object state;
    public Object widgetFactories = new java.util.ArrayList<>();
    public Object widgetListeners = new java.util.ArrayList<>();

    public boolean expanded;
    public int drivingCategory;

    /** The bottom navigation of a screen. */
    public ConnectivityChecker(Object navigationView) {
        this.kind = 0;
        this.first = navigationView;
        this.navigationView = navigationView;
    }

    /** A helper on a list view: {@code (list, null, 30)}. */
    public ConnectivityChecker(Object view, Object second, int kind) {
        this.kind = kind;
        this.first = view;
        this.second = second;
        this.target = view;
    }

    public ConnectivityChecker(Object a, Object b, Object c) {
        this(3, a, b, c, null, null, null);
        this.titleView = b;
        this.nextView = c;
    }

    public ConnectivityChecker(Object a, Object b, Object c, Object d) {
        this(4, a, b, c, d, null, null);
    }

    public ConnectivityChecker(Object a, Object b, Object c, Object d, Object e) {
        this(5, a, b, c, d, e, null);
    }

    public ConnectivityChecker(Object a, Object b, Object c, Object d, Object e, Object f) {
        this(6, a, b, c, d, e, f);
    }

    /** Five parts and the kind: {@code (dao, deviceInfo, transport, hints, version, 24)}. */
    public ConnectivityChecker(Object a, Object b, Object c, Object d, Object e, int kind) {
        this(kind, a, b, c, d, e, null);
    }

    private ConnectivityChecker(int kind, Object a, Object b, Object c, Object d, Object e, Object f) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
    }

    /** The first Android context among the parts, or null. */
    private Context context() {
        for (Object part : new Object[] {first, second, third, fourth, fifth, sixth}) {
            if (part instanceof Context) {
                return (Context) part;
            }
            if (part instanceof View) {
                return ((View) part).getContext();
            }
        }
        return null;
    }

    /**
     * List helper role ({@code (list, null, 30)}): runs the render job with a registry over this
     * helper's widget lists, then has the list's adapter redraw them.
     */
    public final void submit(kotlin.jvm.functions.Function1 job) {
        ui.widget2.WidgetRegistry registry = new ui.widget2.WidgetRegistry();
        registry.widgetFactories = (java.util.ArrayList) widgetFactories;
        registry.widgets = (java.util.ArrayList) widgetListeners;
        job.invoke(registry);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((androidx.recyclerview.widget.RecyclerView) first).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * List helper role ({@code (list, null, 30)}): has the callback render into a registry over
     * this helper's widget lists, then the list's adapter redraws them.
     */
    public final void post(ui.widget2.WidgetCallback callback) {
        ui.widget2.WidgetRegistry registry = new ui.widget2.WidgetRegistry();
        registry.widgetFactories = (java.util.ArrayList) widgetFactories;
        registry.widgets = (java.util.ArrayList) widgetListeners;
        callback.accept(registry, this);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((androidx.recyclerview.widget.RecyclerView) first).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Whether the device has a network with internet access now. */
    public final boolean isOnline() {
        Context context = context();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Same as {@link #isOnline()}. */
    public final boolean isNetworkAvailable() {
        return isOnline();
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void toggleExpanded() {
        setExpanded(!expanded);
    }

    public final void setDrivingCategory(int category) {
        this.drivingCategory = category;
    }

    /** Copies the content of one uri into another. */
    public final void copyFile(Uri from, Uri to) {
        Context context = context();
        try (InputStream in = context.getContentResolver().openInputStream(from);
             OutputStream out = context.getContentResolver().openOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Install-referrer role: the last setup result code (0 ok, 1 unavailable, 2 not supported, 3 developer error, 4 permission error, -1 disconnected). */
    public int referrerResult = -1;

    /** Install-referrer role: records the setup result and hands it to {@code callback} when that takes it. */
    public void onResult(int responseCode) {
        this.referrerResult = responseCode;
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Integer, ?>) callback).invoke(responseCode);
        }
    }

    /** Chat screen role: hides the step's choice buttons (the button row in {@code cookieStore}). */
    public void hideActions() {
        if (cookieStore instanceof app.modules.CookieStore) {
            ((app.modules.CookieStore) cookieStore).hideActions();
        }
    }
}
