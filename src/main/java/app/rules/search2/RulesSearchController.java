/*
 * Sets up the rules search list. It builds one widget factory per row kind (loading, result,
 * search-everywhere, result count and too many results) plus a ConnectivityChecker, all tied to
 * the same RecyclerView. The constructor registers a kind 0 RulesScrollListener, so dragging the
 * list runs whatever errorHandler is set at that moment. setResultsRenderer wraps the given
 * function in an ActionHandler stored on the ConnectivityChecker. updateCount and updateEverywhere
 * ask a WidgetRegistry for a row from the matching factory and attach a binder to it.
 */
package app.rules.search2;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ActionHandler;
import app.base.DelegateAdapter;
import app.drawable.DrawableSource;
import app.learning.lesson.TextBinder;
import app.pushsync.SyncTaskHolder;
import app.queue.ConnectivityChecker;
import app.rules.search.RulesSearchCallback;
import app.rules.search.RulesSearchEventHandler;
import app.search3.WidgetBinder;

import dashboard.items.ComponentFactory;

import kotlin.jvm.functions.Function2;

import ui.widget.InflatingWidgetFactory;
import ui.widget.LayoutWidgetFactory;
import ui.widget.Widget;
import ui.widget2.WidgetRegistry;

import search.SearchSource;

import xq.Intrinsics;

import ru.mibevia.pdd.android.app.R;

public final class RulesSearchController implements Widget {

  public RulesSearchCallback emptyHandler;
  /**
   * The scroll listener reads this on each drag, so it can be set or cleared after construction.
   * Null means dragging triggers nothing.
   */
  public RulesSearchCallback errorHandler;

  public RulesSearchEventHandler pagingHandler;
  /** Told when the "search everywhere" row is clicked (TaskDispatcher kind 6). */
  public searchui.SearchActionListener actionListener;

  public final Resources resources;

  public final InflatingWidgetFactory everywhereAdapter;
  public final InflatingWidgetFactory resultsAdapter;
  public final InflatingWidgetFactory countAdapter;
  public final LayoutWidgetFactory loadingAdapter;
  public final LayoutWidgetFactory tooManyAdapter;

  public final ConnectivityChecker headerAdapter;

  public RulesSearchController(
      final RecyclerView searchList,
      final SearchSource searchSource,
      final LifecycleCoroutineScope lifecycleOwner,
      final DrawableSource drawableSource,
      final DelegateAdapter loader
  ) {
    loadingAdapter = new LayoutWidgetFactory(searchList,
        R.layout.rules_search_loading_item
    );
    resultsAdapter = new InflatingWidgetFactory(R.layout.rules_search_result_item,
        new SyncTaskHolder(
            searchSource, lifecycleOwner, drawableSource, loader
        ),
        searchList
    );
    everywhereAdapter = new InflatingWidgetFactory(R.layout.rules_search_everywhere_item,
        new ComponentFactory(17),
        searchList
    );
    countAdapter = new InflatingWidgetFactory(R.layout.rules_search_result_count_item,
        new ComponentFactory(18),
        searchList
    );
    tooManyAdapter = new LayoutWidgetFactory(searchList,
        R.layout.rules_search_too_many_results_item
    );
    headerAdapter = new ConnectivityChecker(searchList, null, 30);
    final Resources resources = searchList.getResources();
    Intrinsics.d(resources, "getResources(...)");
    this.resources = resources;
    // Passes this rather than errorHandler, so later changes to errorHandler take effect without
    // registering the listener again.
    searchList.addOnScrollListener(new RulesScrollListener(0, this));
  }

  public void setResultsRenderer(final Function2 controller) {
    final ActionHandler errorHandler = new ActionHandler(controller, 19, this);
    // Replaces any earlier ActionHandler, so only the latest function is kept.
    headerAdapter.second = errorHandler;
  }

  public void updateCount(
      final String text,
      final WidgetRegistry updater
  ) {
    Intrinsics.e(updater, "updater");
    // The text is carried by a TextBinder that is set as the new count row's parent.
    updater.createWidget(countAdapter).parent =
        new TextBinder(text, 1);
  }

  public void updateEverywhere(
      final WidgetRegistry updater
  ) {
    Intrinsics.e(updater, "updater");
    updater.createWidget(everywhereAdapter).parent =
        new WidgetBinder(1, this);
  }
}
