package cookies;

import android.webkit.CookieManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.Cookie;

import spec.DecorationSpec;

import survey.network.PendingCallback;
import survey.network.ResponseCookie;

/**
 * The web views' cookie store, merged with small holders of other screens that share its fields:
 * it saves and removes the site's cookies in the system {@link CookieManager}. Built with
 * {@code (list, layoutManager, factory, kind)} it sets a list view up instead.
 */
public class CookieStore implements app.analytics5.Analytic {

    public final int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;

    public Object context;
    public Object requestExecutor;
    public Object identifierProvider;
    public Object responseMapper;
    public Object credentialsProvider;
    public Object jsonMapper;
    public Object projects;
    public Object logger;
    public Object systems;
    public Object navigation;

    /**
     * Rules repository role (content update): the download of one rules version, a
     * {@code suspend (Long) -> Unit} that loads the rules of that version and writes them to its
     * rules database; set by the graph that builds the update worker.
     */
    public Object rulesDownloader;

    /**
     * Web role: cookies given to the store that the web view's jar has not got yet, by site
     * address; a web controller waits for {@link #flush} while it is not empty.
     */
    public final HashMap<String, List<String>> pendingCookies = new HashMap<>();

    /** Web role: the callbacks told after each {@link #flush} (a {@link DecorationSpec}). */
    public Object callbackRegistry = new DecorationSpec();

    /** The cookie store, reporting its failures to {@code errorReporter}. */
    public CookieStore(Object errorReporter, Object errorForwarder) {
        this(0, errorReporter, errorForwarder, null, null, null, null, null, null, null, null);
    }

    /**
     * List-view role: the list's render target (a widget.list.ListRenderTarget for the changelog and
     * paid-themes lists), which the binders fill through applyChanges. It is the object the
     * {@code factory} of the list-view constructor makes over the list's RecyclerView target; that
     * factory call is still to be wired in once the render-target provider has one method name.
     */
    public Object renderTarget;

    /** A list view: {@code (recyclerView, layoutManager, factory, kind)}. */
    public CookieStore(Object list, Object layoutManager, Object factory, int kind) {
        this(kind, list, layoutManager, factory, null, null, null, null, null, null, null);
        if (list instanceof RecyclerView && layoutManager instanceof RecyclerView.LayoutManager) {
            ((RecyclerView) list).setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        }
    }

    /** {@code (context, requestExecutor, identifierProvider, credentialsProvider, jsonMapper, options)}. */
    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f) {
        this(6, a, b, c, d, e, f, null, null, null, null);
        this.context = a;
        this.requestExecutor = b;
        this.identifierProvider = c;
        this.credentialsProvider = d;
        this.jsonMapper = e;
    }

    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this(7, a, b, c, d, e, f, g, null, null, null);
        // Papers list role (PapersActivity builds it, PapersPresenter reads it): the list's HTTP
        // client, its AutoUpdateController of creators and binders, the banner feature spec and the
        // analytics.
        this.httpClient = a;
        this.listController = b;
        this.analyticsHolder = c;
        this.analytic = e;
    }

    /** Papers list role: see the 7-argument constructor. */
    public Object httpClient;
    public Object listController;
    public Object analyticsHolder;
    public Object analytic;

    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this(8, a, b, c, d, e, f, g, h, null, null);
    }

    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this(9, a, b, c, d, e, f, g, h, i, null);
    }

    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j) {
        this(10, a, b, c, d, e, f, g, h, i, j);
    }

    /**
     * Analytics role (AppDependencies.getAnalyticsContainer): the app's analytics over its senders
     * (app context, zenbebex, zenbebex batch, zenbebex measure, Firebase registry, Firebase tracker,
     * settings, the settings/session/progress stores and the error tracker); every event goes to
     * each of them that is an {@link app.analytics5.Analytic}.
     */
    public CookieStore(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k) {
        this(11, a, b, c, d, e, f, g, h, i, j);
        this.eleventh = k;
    }

    /** Analytics role: the error tracker (the 11-argument constructor's last argument). */
    public Object eleventh;

    /** The analytics role's senders: those of its parts that take events. */
    private java.util.List<app.analytics5.Analytic> analyticsTargets() {
        java.util.List<app.analytics5.Analytic> targets = new ArrayList<>();
        if (kind != 11) {
            return targets;
        }
        for (Object part : new Object[]{first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh}) {
            if (part instanceof app.analytics5.Analytic) {
                targets.add((app.analytics5.Analytic) part);
            }
        }
        return targets;
    }

    @Override
    public void track(app.analytics5.EventParams event) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.track(event);
        }
    }

    @Override
    public void trackEvent(int categoryResId, String label) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.trackEvent(categoryResId, label);
        }
    }

    @Override
    public void trackImagePickerEvent(String action, String label) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.trackImagePickerEvent(action, label);
        }
    }

    @Override
    public void trackScreen(int screenNameResId) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.trackScreen(screenNameResId);
        }
    }

    @Override
    public void setUserId(String userId) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.setUserId(userId);
        }
    }

    @Override
    public void setUserProperty(String name, String value) {
        for (app.analytics5.Analytic target : analyticsTargets()) {
            target.setUserProperty(name, value);
        }
    }

    private CookieStore(int kind, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, Object j) {
        this.kind = kind;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.seventh = g;
        this.eighth = h;
        this.ninth = i;
        this.tenth = j;
    }

    /** Stores each cookie for the given site address. */
    public final void saveCookies(String url, Collection<?> cookies) {
        CookieManager manager = CookieManager.getInstance();
        for (Object cookie : cookies) {
            manager.setCookie(url, cookie.toString());
        }
    }

    /** Removes the given cookies of the site: each is stored again already expired. */
    public final void removeCookies(String url, Collection<?> cookies) {
        CookieManager manager = CookieManager.getInstance();
        for (Object item : cookies) {
            Cookie cookie = (Cookie) item;
            Cookie expired = new Cookie.Builder()
                    .name(cookie.name())
                    .value("")
                    .domain(cookie.domain())
                    .path(cookie.path())
                    .expiresAt(0L)
                    .build();
            manager.setCookie(url, expired.toString());
        }
    }

    /**
     * Writes the pending cookies into the web view's jar and the jar to disk, so a web view opened
     * next sees them; then tells the registered callbacks.
     */
    public final void flush() {
        CookieManager manager = CookieManager.getInstance();
        synchronized (this) {
            for (java.util.Map.Entry<String, List<String>> entry : pendingCookies.entrySet()) {
                for (String cookie : entry.getValue()) {
                    manager.setCookie(entry.getKey(), cookie);
                }
            }
            pendingCookies.clear();
        }
        manager.flush();
        if (callbackRegistry instanceof DecorationSpec) {
            for (Object listener : new ArrayList<Object>(((DecorationSpec) callbackRegistry).listeners)) {
                ((PendingCallback) listener).notifyChanged();
            }
        }
    }

    /** The cookies the web view's jar holds for the site address, as name/value pairs. */
    public final List<ResponseCookie> getCookies(String url) {
        List<ResponseCookie> result = new ArrayList<>();
        String header = CookieManager.getInstance().getCookie(url);
        if (header == null) {
            return result;
        }
        for (String part : header.split(";")) {
            String pair = part.trim();
            int eq = pair.indexOf('=');
            if (eq > 0) {
                result.add(new ResponseCookie(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()));
            }
        }
        return result;
    }

    /** Downloads and stores the rules of the given content version; suspends until both are done. */
    @SuppressWarnings("unchecked")
    public final Object download(long version, Continuation<? super Unit> continuation) {
        return ((Function2<Long, Continuation<? super Unit>, Object>) rulesDownloader).invoke(version, continuation);
    }
}
