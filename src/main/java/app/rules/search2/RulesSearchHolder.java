/*
 * Holds the views of one search result group: its root, title, subtitle, count and nested results
 * list. It also builds an image item factory and a ConnectivityChecker for that nested list.
 */
package app.rules.search2;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DelegateAdapter;
import app.drawable.DrawableSource;
import app.queue.ConnectivityChecker;
import app.training.screen.ImageItemBinder;

import ui.widget.InflatingWidgetFactory;
import ui.widget.Widget;

import search.SearchSource;

import ru.mibevia.pdd.android.app.R;

public final class RulesSearchHolder implements Widget {

  public final TextView countView;
  public final TextView subtitleView;
  public final View root;
  public final DelegateAdapter loader;

  public final TextView titleView;
  public final RecyclerView resultsList;

  public final InflatingWidgetFactory resultsAdapter;
  public final ConnectivityChecker countAdapter;

  public RulesSearchHolder(
      final View itemView,
      final TextView textView,
      final TextView text,
      final TextView count,
      final RecyclerView resultsList,
      final SearchSource searchSource,
      final LifecycleCoroutineScope lifecycleOwner,
      final DrawableSource drawableSource,
      final DelegateAdapter loader
  ) {
    root = itemView;
    titleView = textView;
    subtitleView = text;
    countView = count;
    this.resultsList = resultsList;
    this.loader = loader;
    // The view and loader fields are assigned before this is handed to ImageItemBinder, so the
    // binder finds them set even if it reads them right away.
    resultsAdapter = new InflatingWidgetFactory(R.layout.rules_search_image_item,
        new ImageItemBinder(lifecycleOwner, drawableSource, this, 13),
        resultsList
    );
    // Built over the same nested list as the image factory.
    countAdapter = new ConnectivityChecker(resultsList, null, 30);
  }
}
