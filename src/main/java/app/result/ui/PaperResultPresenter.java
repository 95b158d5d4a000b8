/*
 * Builds and supports the paper result screen. Its static helpers create the result intent, the
 * list adapter, the events router and the recommendations store, tracker and controller; the
 * shown-items store from createDebugMetaStore is the type both recommendation builders take. It
 * also checks selection in the voc dialog and parses information banners from JSON through
 * null-on-failure field reads. Its instance side supplies the quiz result menu, a data-binding
 * weak-listener factory and a Firebase registrar processor. The class holds no fields, so its
 * methods share no state and need no call order.
 */
package app.result.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.BindingWeakListener;
import androidx.databinding.BindingWeakListenerFactory;
import androidx.databinding.ViewDataBinding;
import app.delegates.TaggedDelegate;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.bulletin2.Link;
import app.bulletin2.BrowserLink;
import app.bulletin2.BulletinWithButton;
import app.bulletin2.DefaultBulletin;
import app.bulletin2.WebViewLink;

import kotlin.Pair;
import outcome.Failure;

import buffers.BundleHelper;

import clicks.ClickListenerRegistry;

import com.google.firebase.components.ComponentRegistrar;

import eventfilters.EventsFilter;


import eventsources.EventsSource;

import com.google.firebase.components.Component;

import coroutines.flow.FragmentNavigator;
import flows.EventsFlows;
import flows.SharedEventsFlow;

import app.screen.ScreenUtils;

import io.sentry.android.core.f0_2;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

import menuhelpers.MenuDelegates;

import menuhosts.MenuHost;

import menus.MenuDelegate;

import com.google.firebase.components.ComponentRegistrarProcessor;


import org.json.JSONException;
import org.json.JSONObject;

import app.parsing.JsonParser;

import quizmenu.FreshStartMenuItem;

import recommendations.RecommendationsController;

import recommendationsdata.RecommendationsRepository;

import recommendationsui.RecommendationsMapper;
import recommendationsui.RecommendationsTracker;

import app.menu2.ActionInvoker;
import app.sync.DelegatingAdapter;

import store.Interactor;

import results.ResultUtils;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.paper.result.infra.ui.PaperResultActivity;

import app.shared.SlotHolder;


import selectionitems.ItemSelectionPolicy;
import selectionitems.SelectionItem;

import android.content.SharedPreferences;

import ui.widget.Widget;

/**
 * Each interface method returns a fixed value or builds its result from its arguments, so one
 * instance can serve every role it implements.
 */
public final class PaperResultPresenter implements app.screen.ScreenComponent, BindingWeakListenerFactory, ComponentRegistrarProcessor, Widget, JsonParser, ItemSelectionPolicy, MenuDelegate {
    /**
     * Installs two ActionInvoker callbacks on the slot holder, each over its own DelegatingAdapter
     * around the same interactor; they differ only in the index, 0 for firstCallback and 1 for
     * secondCallback.
     */
    public PaperResultPresenter(SlotHolder actions, Interactor interactor) {
        actions.firstCallback = new ActionInvoker(new DelegatingAdapter(interactor), 0);
        actions.secondCallback = new ActionInvoker(new DelegatingAdapter(interactor), 1);
    }

    /**
     * A state that is an AllowedState, both expanded and complete, wins at once; otherwise the
     * list is scanned. Example: an AllowedState that is expanded but incomplete, with options
     * [unselected, selected], returns true from the loop. A null or other state goes straight to
     * the loop, and an empty list then gives false.
     */
    public static boolean hasSelection(List list, app.voc.state.VocState state) {
        if (state instanceof app.voc.state.AllowedState) {
            app.voc.state.AllowedState loaded = (app.voc.state.AllowedState) state;
            if (loaded.isExpanded && loaded.isComplete) {
                return true;
            }
        }
        for (Object item : list) {
            // Every list element must be a VocOptionState, or the cast throws.
            if (((app.voc.state.VocOptionState) item).isSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * The voc-dialog form of {@link #hasSelection}: true when the open answer is expanded and
     * filled in, or when any listed option is selected.
     */
    public static boolean hasCheckedItem(List list, app.voc.state.VocState openOption) {
        if (openOption instanceof app.voc.state.AllowedState) {
            app.voc.state.AllowedState allowed = (app.voc.state.AllowedState) openOption;
            if (allowed.isExpanded && allowed.isComplete) {
                return true;
            }
        }
        // Same rules as hasSelection: each element must be a VocOptionState, and a null element
        // throws NullPointerException when isSelected is read.
        for (Object item : list) {
            if (((app.voc.state.VocOptionState) item).isSelected) {
                return true;
            }
        }
        return false;
    }

    /** Returns the string under the key, or null when it is missing. */
    public static String optString(JSONObject object, String key) {
        Object value;
        try {
            value = object.getString(key);
        } catch (Throwable e) {
            // Catching Throwable rather than only JSONException means any error reading the key
            // also ends as null.
            value = ResultUtils.createFailure(e);
        }
        return (String) (value instanceof Failure ? null : value);
    }

    /**
     * The six extras go in as one bundle; the start-time extra is added afterwards by ScreenUtils
     * on the same intent.
     */
    public static Intent createResultIntent(Context context, boolean passed, int questionCount, int errorCount,
            int paperId, boolean enableRecommendations, int[] questionsRange) {
        Intent intent = new Intent(context, PaperResultActivity.class);
        Pair[] extras = new Pair[6];
        extras[0] = new Pair("ERROR_COUNT", Integer.valueOf(errorCount));
        extras[1] = new Pair("QUESTION_COUNT", Integer.valueOf(questionCount));
        extras[2] = new Pair("PASSED", Boolean.valueOf(passed));
        extras[3] = new Pair("EXTRA_PAPER_ID", Integer.valueOf(paperId));
        extras[4] = new Pair("ENABLE_RECOMMENDATIONS", Boolean.valueOf(enableRecommendations));
        extras[5] = new Pair("QUESTIONS_RANGE", questionsRange);
        // bundleOf stores each value by its runtime class, so the counts land as int extras, the
        // flags as boolean extras and the range as an int array.
        intent.putExtras(androidx.core.os.BundleKt.bundleOf(extras));
        ScreenUtils.putStartTimeExtra(intent);
        return intent;
    }

    /** The results list's adapter (its three builders call it createResultsAdapter). */
    public static BundleHelper createResultsAdapter(LifecycleCoroutineScope lifecycleScope, RecyclerView rootRecyclerView,
            FragmentNavigator outEventsFlow) {
        return new BundleHelper(lifecycleScope, rootRecyclerView, outEventsFlow);
    }

    /**
     * The screen's events mediator, app.bulletin.EventRouter (all three builders call it
     * createEventsProcessor and read an EventRouter): it routes the screen's out-events back into
     * its in-events source.
     */
    public static app.bulletin.EventRouter createEventsProcessor(FragmentNavigator inEventsFlow, LifecycleCoroutineScope coroutineScope,
            FragmentNavigator outEventsFlow) {
        return new app.bulletin.EventRouter(new EventsSource(inEventsFlow), inEventsFlow, coroutineScope, outEventsFlow);
    }

    /** The shown recommendations' store (two builders call it createDebugMetaStore). */
    public static io.sentry.internal.debugmeta.c_2 createDebugMetaStore(SharedPreferences storage) {
        // Every call builds a new store over the given preferences with the same fixed name, so
        // stores built from the same preferences share that name.
        return new io.sentry.internal.debugmeta.c_2(new f0_2(18), storage, "recommendations_shown_items");
    }

    /** The same store under the name app.provider.ComponentProvider calls it by. */
    public static io.sentry.internal.debugmeta.c_2 createDebugMeta(SharedPreferences storage) {
        return createDebugMetaStore(storage);
    }

    /**
     * The recommendations list's appear tracker (all three builders call it createRecommendationsModel):
     * the list reports its widget rows, the shown-items store keeps the keys already reported, the
     * services map a widget to its key, the proxy holder lends the visibility rect; appear events go
     * out on the first flow, in-events come from the second.
     */
    public static app.events.DisposableBag createRecommendationsModel(recycler.RecyclerViewWrapper list,
            io.sentry.internal.debugmeta.c_2 shownItemsStore, app.core.AppServices keyProvider, app.core.ProxyHolder rectHolder,
            LifecycleCoroutineScope coroutineScope, FragmentNavigator outEventsFlow, FragmentNavigator inEventsFlow) {
        return new app.events.DisposableBag(list, shownItemsStore, keyProvider, rectHolder, coroutineScope, outEventsFlow, inEventsFlow);
    }

    public static RecommendationsController createRecommendationsController(RecommendationsRepository repository,
            io.sentry.internal.debugmeta.c_2 shownItemsStore, RecommendationsMapper mapper,
            RecommendationsTracker tracker, LifecycleCoroutineScope coroutineScope, FragmentNavigator outEventsFlow, FragmentNavigator inEventsFlow) {
        // In-events are filtered and shared within the given scope before the controller sees
        // them, unlike createRecommendationsModel, which takes the in-events flow as given.
        SharedEventsFlow sharedInEvents = EventsFlows.shareIn(new EventsFilter(inEventsFlow, 1), coroutineScope);
        return new RecommendationsController(repository, shownItemsStore, mapper, tracker, coroutineScope,
                outEventsFlow, sharedInEvents);
    }

    @Override
    public Widget createMenuWidget(Menu menu, ClickListenerRegistry clickListenerRegistry) {
        // Menu.findItem returns null when the inflated menu has no fresh_start item, and that null
        // is what the widget then wraps.
        MenuItem item = menu.findItem(R.id.fresh_start);
        return new FreshStartMenuItem(item);
    }

    @Override
    public boolean isSelectable(SelectionItem item) {
        return false;
    }

    @Override
    public BindingWeakListener create(ViewDataBinding binding, int localFieldId, ReferenceQueue queue) {
        // The listener is the delegate's target field; the cast throws ClassCastException if that
        // target is not a BindingWeakListener.
        return (BindingWeakListener) new TaggedDelegate(binding, localFieldId, queue).target;
    }

    /** Wraps the factory of every named component. */
    public List processRegistrar(ComponentRegistrar registrar) {
        // The returned list keeps the registrar's order and count: unnamed components pass through
        // as they are, and each named one is replaced by the copy that withFactory returns.
        ArrayList list = new ArrayList<>();
        for (Component component : (List<Component>) (List) registrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // The wrapping factory gets the component's name and the component itself, so it
                // can reach the factory being replaced.
                io.sentry.instrumentation.file.d_2 factory =
                        new io.sentry.instrumentation.file.d_2(name, 25, component);
                component = component.withFactory(factory);
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public boolean isSelected(SelectionItem item) {
        return false;
    }

    @Override
    public boolean isMenuHidden() {
        // The result menu is always shown.
        return false;
    }

    @Override
    public int getMenuRes() {
        return R.menu.quiz_result_menu;
    }

    /**
     * Parses a banner; returns null when a required field is missing or the type is not known. The
     * banner is the dashboard's information banner (model.InformationBanner, as its presenter reads it).
     */
    @Override
    public Object parse(String json) throws JSONException {
        // A malformed string throws JSONException here; that is the only failure the method lets
        // out, and each later missing field ends as a null result.
        JSONObject object = new JSONObject(json);
        Object idResult;
        try {
            idResult = object.getLong("id");
        } catch (Throwable e) {
            idResult = ResultUtils.createFailure(e);
        }
        Object banner = null;
        // Any failure reading id, such as a missing key, leaves id null and the method returns
        // null.
        Long id = (Long) (idResult instanceof Failure ? null : idResult);
        if (id != null) {
            long idValue = id;
            String type = optString(object, "type");
            if (type != null) {
                Object bannerResult;
                try {
                    bannerResult = object.getJSONObject("banner");
                } catch (Throwable e) {
                    bannerResult = ResultUtils.createFailure(e);
                }
                JSONObject bannerObject = (JSONObject) (bannerResult instanceof Failure ? null : bannerResult);
                if (bannerObject != null) {
                    // A default banner needs only body_text; a missing title is passed on as null.
                    // Example: {"id":5,"type":"default","banner":{"body_text":"b"}} gives
                    // TextBanner(5, null, "b").
                    if (type.equals("default")) {
                        String title = optString(bannerObject, "title");
                        String body = optString(bannerObject, "body_text");
                        if (body != null) {
                            banner = new model.TextBanner(idValue, title, body);
                        }
                    } else if (type.equals("with_button")) {
                        String whereToOpen = optString(bannerObject, "where_to_open");
                        if (whereToOpen != null) {
                            model.BannerAction action;
                            // Only browser and webview are accepted; any other where_to_open value
                            // returns null.
                            if (whereToOpen.equals("browser")) {
                                String url = optString(bannerObject, "button_url");
                                if (url == null) {
                                    // banner is still null at this point, so each early return
                                    // means no banner.
                                    return banner;
                                }
                                action = new model.BrowserAction(url);
                            } else {
                                if (!whereToOpen.equals("webview")) {
                                    return banner;
                                }
                                String url = optString(bannerObject, "button_url");
                                if (url == null) {
                                    return banner;
                                }
                                action = new model.WebViewAction(url);
                            }
                            // Example: where_to_open browser, button_url u, body_text b and
                            // button_text ok with id 5 give ButtonBanner(5, null, "b", "ok",
                            // BrowserAction("u")); a missing body_text or button_text gives null.
                            String title = optString(bannerObject, "title");
                            String body = optString(bannerObject, "body_text");
                            if (body != null) {
                                String buttonText = optString(bannerObject, "button_text");
                                if (buttonText != null) {
                                    banner = new model.ButtonBanner(idValue, title, body, buttonText, action);
                                }
                            }
                        }
                    }
                }
            }
        }
        return banner;
    }

    @Override
    public Widget inflateMenu(Menu menu, MenuHost menuHost, ClickListenerRegistry clickListenerRegistry) {
        // The result is cast to FreshStartMenuItem, the type createMenuWidget builds; any other
        // widget type coming back throws ClassCastException.
        return (FreshStartMenuItem) MenuDelegates.inflate(this, menu, menuHost, clickListenerRegistry);
    }

    /**
     * Unlike the two-argument constructor, this one wires no callbacks into a slot holder.
     */
    public PaperResultPresenter() {}
}
