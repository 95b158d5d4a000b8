/*
 * Builds the widgets behind a dashboard section from its inflated view. Both variants set up the
 * view's recycler as a sideways-scrolling list with card spacing, refill its item list through a
 * ListEditor, dispatch a reload and return the state the cards share. Variant 0 puts two cards in
 * the list, both bound to one new DashboardCardState. Any other variant puts a single card, bound
 * to a new LessonCardState.
 */
package app.dashboard2;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.mibevia.pdd.android.app.R;

import app.search3.WidgetBinder;

import app.listupdates.Reload;

import widget.list.ListEditor;
import widget.list.ListRenderTarget;

import ui.widget.Widget;
import ui.widget.WidgetFactory;
import ui.widget.WidgetFinder;

import cookies.CookieStore;

import xq.Intrinsics;

public final class DashboardCardFactory implements WidgetFinder {
    public final int variant;
    public final Resources resources;
    public final WidgetFactory widgetFactory;

    public DashboardCardFactory(int variant, Resources resources, WidgetFactory widgetFactory) {
        this.variant = variant;
        this.resources = resources;
        this.widgetFactory = widgetFactory;
    }

    @Override
    public final Widget findWidget(View view) {
        switch (this.variant) {
            case 0: {

                View recyclerView = view.findViewById(R.id.recycler);

                Intrinsics.d(recyclerView, "findViewById(...)");

                RecyclerView rvList = (RecyclerView) recyclerView;

                view.getContext();

                // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverse layout is off, so
                // the cards sit side by side.
                LinearLayoutManager manager = new LinearLayoutManager(view.getContext(), 0, false);

                CookieStore store = new CookieStore(rvList,
                        manager, RvListRenderer.PRIMARY, 4);

                // The resources constructor selects mode 0, which adds right spacing between cards
                // but none after the last one.
                rvList.addItemDecoration(new SpacingDecoration(resources));

                WidgetFactory widgetFactory = this.widgetFactory;

                Intrinsics.e(widgetFactory, "cardWidgetFactory");

                DashboardCardState widget = new DashboardCardState();

                // The renderer is cast to ListRenderTarget to reach its item list; the cast fails
                // if the store holds another type.
                ListRenderTarget listWidget = (ListRenderTarget) store.renderer;
                ArrayList items = listWidget.featureToken;

                ListEditor list2 = new ListEditor(items);
                // Clearing first leaves only the cards added below, even when the target already
                // held items.
                list2.clear();

                // The first item gets binder variant 0 (the test card) and the second gets variant
                // 1 (the lesson card), so the test card is shown first.
                list2.addWidget(widgetFactory).parent = new DashboardCardBinder(widget, 0);
                list2.addWidget(widgetFactory).parent = new DashboardCardBinder(widget, 1);

                // The edited list is stored back before the reload is dispatched, so the reload
                // renders the new items.
                listWidget.featureToken = list2.items;
                listWidget.renderer.dispatchUpdate(Reload.INSTANCE);
                // Both card binders hold this state, so callbacks set on it later reach both
                // cards' clicks.
                return widget;
            }

            default: {


                View recyclerView1 = view.findViewById(R.id.recycler);

                Intrinsics.d(recyclerView1, "findViewById(...)");
                RecyclerView recyclerView2 = (RecyclerView) recyclerView1;
                view.getContext();
                LinearLayoutManager manager1 = new LinearLayoutManager(view.getContext(), 0, false);

                CookieStore store1 = new CookieStore(recyclerView2, manager1, RvListRenderer.SECONDARY, 4);

                SpacingDecoration spacingDecoration = new SpacingDecoration(resources);
                recyclerView2.addItemDecoration(spacingDecoration);
                WidgetFactory widgetFactory1 = widgetFactory;

                Intrinsics.e(widgetFactory1, "cardWidgetFactory");


                LessonCardState lessonCardState = new LessonCardState();

                ListRenderTarget listWidget1 = (ListRenderTarget) store1.renderer;
                ArrayList rrb = listWidget1.featureToken;


                ListEditor builder = new ListEditor(rrb);
                builder.clear();
                // A single card, whose WidgetBinder receives the LessonCardState returned below.
                builder.addWidget(widgetFactory1).parent = new
                        WidgetBinder(3, lessonCardState);

                listWidget1.featureToken = builder.items;
                listWidget1.renderer.dispatchUpdate(Reload.INSTANCE);

                return lessonCardState;
            }



        }
    }
}
