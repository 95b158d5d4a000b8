package hv;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import analytics.event.AnalyticsEvent;

import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.holder.ComponentHolder;
import app.screen.ScreenUtils;

import kotlin.jvm.functions.Function1;

import listview.ListViewWrapper;

import routing.Router;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.chat.ExternalChatActivity;
import ru.mibevia.pdd.android.app.distance.learning.hub.ui.LearningHubActivity;
import ru.mibevia.pdd.rules.ui.RulesActivity;
import ru.mibevia.publications.ui.PublicationsActivity;

/**
 * The dashboard's bottom navigation (the holder over the screen's BottomNavigationView, with the
 * dashboard navigation menu): the dashboard item stays selected; picking it again scrolls the
 * dashboard list to its top, and each other item opens its section, as the chat screen's bottom
 * navigation (navigation.NavigationAction) does.
 */
public final class BottomNavigationPresenter implements DefaultLifecycleObserver {

    public final ComponentHolder navigationHolder;
    public final Router router;
    /** The agreement dialog's composite (kept; the sections open without it). */
    public final app.dispatch2.Analytics compositeRepository;
    public final Analytic analytics;
    public final ListViewWrapper recyclerHolder;

    public BottomNavigationPresenter(ComponentHolder navigationHolder, Router router,
            app.dispatch2.Analytics compositeRepository, Analytic analytics, ListViewWrapper recyclerHolder,
            Lifecycle lifecycle) {
        this.navigationHolder = navigationHolder;
        this.router = router;
        this.compositeRepository = compositeRepository;
        this.analytics = analytics;
        this.recyclerHolder = recyclerHolder;
        // The holder's item-selected listener (navigation.NavigationListener kind 12) hands each
        // selection to this callback.
        navigationHolder.second = (Function1<MenuItem, Boolean>) this::onItemSelected;
        lifecycle.addObserver(this);
    }

    /** Marks the dashboard item again when the screen comes back. */
    @Override
    public void onResume(LifecycleOwner owner) {
        ((BottomNavigationView) navigationHolder.first).getMenu().findItem(R.id.item_dashboard).setChecked(true);
    }

    /** True keeps the item selected: only the dashboard item is this screen's. */
    public Boolean onItemSelected(MenuItem item) {
        int id = item.getItemId();
        Context context = router.getContext();
        if (id == R.id.item_dashboard) {
            recyclerHolder.recyclerView.smoothScrollToPosition(0);
            return Boolean.TRUE;
        }
        if (id == R.id.item_pdd) {
            track(R.string.ga_dashboard_button_pdd);
            router.openIntent(ScreenUtils.putStartTimeExtra(new Intent(context, RulesActivity.class)));
        } else if (id == R.id.item_schools) {
            track(R.string.ga_dashboard_schools_rating);
            router.openIntent(new Intent(context, LearningHubActivity.class));
        } else if (id == R.id.item_publications) {
            router.openIntent(ScreenUtils.putStartTimeExtra(new Intent(context, PublicationsActivity.class)));
        } else if (id == R.id.item_chat) {
            router.openIntent(new Intent(context, ExternalChatActivity.class));
        }
        return Boolean.FALSE;
    }

    private void track(int actionRes) {
        analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard), Integer.valueOf(actionRes), null,
                new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
    }
}
