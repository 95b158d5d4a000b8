/*
 * Drives the RecyclerView of the rules screen. It owns one InflatingWidgetFactory per row kind,
 * each pairing a layout with a finder, and it adds image rows, scrolls to search hits and shows
 * the loading view. The RuleWidgetFactory instances hold this presenter and read its textFormatter
 * and linkMovement when they find widgets, so those two fields are assigned before the factories
 * are built. The three mutable state fields start null and are set by other code.
 */
package app.rules3;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.base.DelegateAdapter;
import app.drawable.DrawableSource;
import app.links2.UrlClickMovementMethod;
import app.dorneno.ActionDispatcher;
import app.queue.ConnectivityChecker;
import app.retry.RetryView;
import app.rules.search2.ImageSourceBinder;
import app.rules2.LoadingAction;
import app.rules2.RetryListener;
import search.SearchSource;
import app.training.screen.MultiWidgetFinder;
import app.ui.delegate.UniversalDelegate;

import ru.mibevia.pdd.android.app.R;

import ui.widget.InflatingWidgetFactory;
import ui.widget.Widget;
import ui.widget2.WidgetRegistry;

import jalmero.ImageSource;

import xq.j;

public final class RulesPresenter implements Widget {
    public kotlin.jvm.functions.Function0 ruleState;
    public RetryListener ruleSectionState;
    public ActionDispatcher ruleTextState;
    public final RecyclerView recyclerView;
    public final ConnectivityChecker itemDecoration;
    public final InflatingWidgetFactory imageItems;
    public final InflatingWidgetFactory titleItems;
    public final InflatingWidgetFactory textItems;
    public final InflatingWidgetFactory sectionItems;
    public final InflatingWidgetFactory ruleItems;
    public final InflatingWidgetFactory sectionFooterItems;
    public final RetryView loadingView;
    public final SearchSource textFormatter;
    public final UrlClickMovementMethod linkMovement;

    public RulesPresenter(RecyclerView recyclerView, RetryView retryView, SearchSource searchSource, LifecycleCoroutineScope lifecycleOwner, DrawableSource drawableSource, DelegateAdapter delegateAdapter) {
        j.e(retryView, "loadingWidget");
        this.recyclerView = recyclerView;
        this.loadingView = retryView;
        this.textFormatter = searchSource;
        this.linkMovement = new UrlClickMovementMethod();
        // RuleWidgetFactory viewTypes: 0 for titles here, then 1 for text and 2 for child rules
        // below.
        this.titleItems = new InflatingWidgetFactory(R.layout.rules_title_item, new RuleWidgetFactory(this, 0), this.recyclerView);
        this.textItems = new InflatingWidgetFactory(R.layout.rules_text_item, new RuleWidgetFactory(this, 1), this.recyclerView);
        // Image rows use a MultiWidgetFinder built from the lifecycle scope, drawable source and
        // adapter; no other factory receives these three.
        this.imageItems = new InflatingWidgetFactory(R.layout.rules_image_item, new MultiWidgetFinder(lifecycleOwner, drawableSource, delegateAdapter, 23), this.recyclerView);
        this.sectionItems = new InflatingWidgetFactory(R.layout.rules_section_item, new UniversalDelegate(14), this.recyclerView);
        this.ruleItems = new InflatingWidgetFactory(R.layout.rules_rule_item, new RuleWidgetFactory(this, 2), this.recyclerView);
        this.sectionFooterItems = new InflatingWidgetFactory(R.layout.rules_section_footer_item, new UniversalDelegate(15), this.recyclerView);
        this.itemDecoration = new ConnectivityChecker(this.recyclerView, null, 30);
    }

    /**
     * Called by the section loader's start handler (app.rules2.RulesPresenter): the loading view
     * shows while the section loads, until loadSection hides it.
     */
    public final void showError() {
        ((com.norlavia.android.alrevio.widget.loading.LoadingView) this.loadingView).showLoading();
    }

    /**
     * Search hit in the rule text: once the text row is laid out, the list scrolls on by the top of
     * the line holding {@code startIndex}, so the hit comes to the top of the screen.
     */
    public final void highlightText(RuleTitleWidget widget, int startIndex) {
        android.widget.TextView textView = widget.titleView;
        // post defers the measurement until after the pending layout pass, when getLayout can
        // return a laid-out Layout.
        textView.post(() -> {
            android.text.Layout layout = textView.getLayout();
            // A null layout means the text has not been laid out yet, and the scroll is skipped.
            if (layout != null) {
                // Example: a startIndex on a line whose top is 96 px gives scrollBy(0, 96), a
                // scroll relative to the current position.
                recyclerView.scrollBy(0, layout.getLineTop(layout.getLineForOffset(startIndex)));
            }
        });
    }

    public final void addImages(WidgetRegistry widgetRegistry, java.util.List list) {
        // A null list adds no rows.
        if (list != null) {
            // Every element must be an ImageSource; an element of another type throws
            // ClassCastException when the loop reaches it.
            for (ImageSource image : (java.util.List<ImageSource>) list) {
                // One image row per element, in list order, each bound through an
                // ImageSourceBinder built with the image and 1.
                widgetRegistry.createWidget(this.imageItems).parent = new ImageSourceBinder(image, 1);
            }
        }
    }
}
