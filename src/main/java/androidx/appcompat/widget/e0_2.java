package androidx.appcompat.widget;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.HashMap;

import app.menu.ImageChooser;

import routing.ActivityRouter;

/**
 * The app's merged holder class (it only sits in this package). Its main roles:
 * <ul>
 * <li>a screen menu, built with a menu resource: {@link #b} is inflated into the host's options
 * menu, {@link #prepareMenu(Menu)} adjusts the items, {@link #c} maps item ids to click listeners and
 * {@link #d} is the registry that shows the menu;</li>
 * <li>a screen's counting request factory, built with the screen's router and result registry:
 * each {@link #g()} gives a new request with the next request code;</li>
 * <li>small value holders built with their arguments ({@link #a}, {@link #b}, {@link #e},
 * {@link #f}) and a {@link #kind}.</li>
 * </ul>
 */
public class e0_2 implements kotlin.jvm.functions.Function1<Object, Object>, app.push.state.StateMapper {

    public final int kind;
    public Object a;
    /** Menu resource inflated by the host, or the holder's number. */
    public int b;
    /** Item id to {@link MenuItem.OnMenuItemClickListener}. */
    public Object c = new HashMap<Integer, MenuItem.OnMenuItemClickListener>();
    /** The registry this menu is attached to, or null. */
    public Object d;
    public Object e;
    public Object f;
    /** Request codes handed out so far. */
    public int requestCount;

    /** A menu of the given menu resource. */
    public e0_2(int menuRes) {
        this.kind = 0;
        this.b = menuRes;
    }

    /** A request factory of a screen's router and result registry, or a holder of two values. */
    public e0_2(Object first, Object second) {
        this.kind = 1;
        this.a = first;
        this.e = second;
    }

    public e0_2(Object first, Object second, Object third) {
        this.kind = 3;
        this.a = first;
        this.e = second;
        this.f = third;
        // The "What's new" state (ChangelogActivity: changelog cache, "changelog" preferences,
        // repository), which reads the cache as c, the preferences as d and the version last seen as b.
        this.c = first;
        this.d = second;
        this.b = ((app.ui.binding.PreferencesHolder) second).prefs.getInt("version", 0);
    }

    /** A holder of a value, a number and a second value. */
    public e0_2(Object first, int number, Object second, int kind) {
        this.kind = kind;
        this.a = first;
        this.b = number;
        this.e = second;
        // The geo banner config (kind 13, JsonConverter.parse: subtitle, default delay, steps):
        // GeoBannerController reads the subtitle as c and the steps as d.
        if (kind == 13) {
            this.c = first;
            this.d = second;
        }
    }

    public e0_2(int number, int kind, Object first, Object second) {
        this.kind = kind;
        this.b = number;
        this.a = first;
        this.e = second;
    }

    public e0_2(Object first, Object second, int number, Object third) {
        this.kind = 4;
        this.a = first;
        this.e = second;
        this.b = number;
        this.f = third;
    }

    /** Adjusts the inflated menu; subclasses show or hide their items here. */
    public void prepareMenu(Menu menu) {
    }

    /**
     * Menu role: has the screen rebuild its options menu, through the menu helper that shows this
     * menu ({@link #d}, set by its setMenu), when that helper has built the menu already.
     */
    public final void invalidateMenu() {
        app.delegates2.ScopeRegistry helper = (app.delegates2.ScopeRegistry) d;
        if (helper != null && helper.flag) {
            ((Activity) helper.primary).invalidateOptionsMenu();
        }
    }

    /** Routes clicks on the item with this id to the listener. */
    @SuppressWarnings("unchecked")
    public final void setItemClickListener(int itemId, MenuItem.OnMenuItemClickListener listener) {
        ((HashMap<Integer, MenuItem.OnMenuItemClickListener>) c).put(itemId, listener);
    }

    /**
     * A new request of the request factory: it starts its intents from the router's activity
     * under the next request code and takes that code's results from the screen's result registry.
     */
    public final ImageChooser g() {
        requestCount++;
        ImageChooser request = new ImageChooser(a, e, requestCount, this);
        Activity activity = a instanceof ActivityRouter ? ((ActivityRouter) a).activity : null;
        request.target = activity;
        request.index = requestCount;
        // The request listens from its creation (as the screen is built), so a result that comes
        // back to a re-created screen reaches the request of the same code there.
        if (e instanceof activity.result.ActivityResultRegistry) {
            ((activity.result.ActivityResultRegistry) e).addListener(request);
        }
        return request;
    }

    /**
     * Feed page role (kind 12: app.sync.SharedTaskHolder.fetchPage builds it with the page number, the
     * holder and the event, and hands it to the task time measurer): the page of the holder's
     * publications feed, as its loader (app.result.screen.DeviceStatsCollector kind 10) has it.
     */
    @Override
    public Object invoke(Object continuation) {
        app.sync.SharedTaskHolder holder = (app.sync.SharedTaskHolder) a;
        return ((app.result.screen.DeviceStatsCollector) holder.second).toFeedData(e);
    }

    /**
     * Paper result toolbar role (kind 2: ProviderFactory's header formatter over the themed
     * resources, the paper id and the questions range): the paper's title, with the share item shown.
     */
    @Override
    public app.push.state.StateText map(screen.StateSnapshot state) {
        String title = ((android.content.res.Resources) a).getString(ru.mibevia.pdd.android.app.R.string.paper_toolbar_title, b);
        return new app.push.state.StateText(title, true, 0);
    }
}
