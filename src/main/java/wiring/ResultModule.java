/*
 * Builds the parts of a result screen: a list controller over a RecyclerView, a grid section
 * renderer, an evenly spaced grid decoration, an observer that pushes a list interactor's state
 * into the controller, and text, link and analytics helpers. All builders are static and share no
 * state, so their only order is the one their arguments impose. For example, the decoration from
 * createSpanDecoration is built first and then handed to createListController.
 */
package wiring;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import config.UrlConfig;

import coroutines.TaskDispatcher;

import factory.ScreenFactory;

import formatting.ResultTextFormatter;

import layout.ListLayout;

import links.LinkBuilder;

import list.ListInteractor;

import lookup.SpanLookup;

import nav.NavigationController;

import observer.InteractorObserver;

import recycler.ListController;

import section.SectionRenderer;

import tracking.AnalyticsClient;

import ui.widget.WidgetFactory;

/**
 * The builders of a result screen's parts (list, grid, observers, formatters); an instance is
 * the holder of the screen's arguments.
 */
public final class ResultModule {

    /**
     * The class declares no fields, so an instance carries nothing and the static builders need
     * none.
     */
    public ResultModule() {
    }

    public static ListController createListController(RecyclerView recyclerView, ListLayout layout, SpanLookup spanLookup,
            WidgetFactory primaryItems, WidgetFactory secondaryItems, RecyclerView.ItemDecoration decoration) {
        return new ListController(recyclerView, layout, spanLookup, primaryItems, secondaryItems, decoration);
    }

    /** Even spacing (8dp) around the cells of a grid of {@code spanCount} columns. */
    public static RecyclerView.ItemDecoration createSpanDecoration(int spanCount, Resources resources, SpanLookup spanLookup,
            ListLayout layout) {
        // Converts 8dp to pixels with the display density and rounds the result; at density 2.0
        // the space is 16 px.
        final int space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.getDisplayMetrics()));
        // Clamps spanCount to at least 1 so the modulo and the divisions below cannot divide by
        // zero.
        final int columns = Math.max(1, spanCount);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // A view that is being removed or not yet bound reports a negative position and is
                // treated as column 0.
                int position = parent.getChildAdapterPosition(view);
                int column = position < 0 ? 0 : position % columns;
                // The two lines below split the space so that two neighbouring cells' inner
                // offsets add up to one full space, and the outer edges each get a full space.
                // With 2 columns and 16 px, column 0 gets left 16 and right 8, and column 1 gets
                // left 8 and right 16. The gap between them is 8 + 8 = 16.
                outRect.left = space * (columns - column) / columns;
                outRect.right = space * (column + 1) / columns;
                // Every cell gets space below it; none is added above, so the first row has no top
                // offset.
                outRect.bottom = space;
            }
        };
    }

    public static SectionRenderer createGridRenderer(ListLayout layout, WidgetFactory primaryItems, WidgetFactory secondaryItems) {
        return new SectionRenderer(layout, primaryItems, secondaryItems);
    }

    /** Watches the list interactor: on attach the list shows the interactor's items. */
    public static InteractorObserver createListObserver(final ListInteractor interactor, final ListController controller,
            LifecycleCoroutineScope scope, TaskDispatcher dispatcher) {
        // Each call reads the interactor's state once, at that moment.
        return () -> {
            Object state = interactor.getState();
            // A state that is not a List, including null, is submitted as null.
            controller.submit(state instanceof List ? (List<?>) state : null);
        };
    }

    public static ResultTextFormatter createTextFormatter(ScreenFactory factory, NavigationController navigation) {
        return new ResultTextFormatter(factory, navigation);
    }

    public static LinkBuilder createLinkBuilder(UrlConfig config) {
        return new LinkBuilder(config);
    }

    /** The analytics context of the screen's events under the given category. */
    public static io.sentry.internal.debugmeta.c_2 createEventContext(AnalyticsClient analytics, String category) {
        return new io.sentry.internal.debugmeta.c_2(analytics, category);
    }
}
