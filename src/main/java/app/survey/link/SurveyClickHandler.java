/*
 * One small callback object serves several unrelated interfaces, and each interface method reads
 * the stored int and target as its own types. The creator picks the role by where the object is
 * passed, and must pair it with a target of the type that method casts to. A mismatched target
 * fails with a ClassCastException only when the method runs.
 */
package app.survey.link;

import android.view.View;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.dashboard.DashboardObserver;
import app.dashboard.WidgetBinder;
import app.list.WidgetList;
import app.referrer.AppController;
import app.queue.ConnectivityChecker;
import app.search3.WidgetBinder2;

import com.google.android.material.sidesheet.SideSheetBehavior;


import kotlin.Pair;

import java.io.IOException;

import maps.MapUtils;

import listwidget.ResultBinder;

import java.util.concurrent.Callable;

import binding.ItemBinding;

import ui.widget.InflatingWidgetFactory;
import ui.widget.WidgetDispatcher;
import ui.widget2.WidgetCallback;
import ui.widget2.WidgetRegistry;

import source.ListSource;

// Shared callback; each implemented interface reads the target as its own type.
public final class SurveyClickHandler
        implements Runnable,
        View.OnLongClickListener,
        ResultBinder,
        WidgetCallback,
        Callable {
    /**
     * A list position in run, a side-sheet state in onLongClick, a widget count in accept, a
     * binder argument in bind, and a byte in call.
     */
    public final int value;
    public final Object target;

    public SurveyClickHandler(int n4, Object object) {
        this.target = object;
        this.value = n4;
    }

    @Override
    public void run() {
        // Tracks the article-close event with the router's article id and value, widened to long,
        // as number_list.
        AppController appController = (AppController)this.target;
        Pair[] attribute2Arr = new Pair[]{new Pair("article_id", appController.state), new Pair("number_list", (long)this.value)};
        ((Analytic)appController.dependency).track(new AnalyticsEvent(null, null, null, MapUtils.mapOf(attribute2Arr), "Контент", "Закрытие статьи", null, null, null, AnalyticsPriority.NORMAL, 1991));
    }

    @Override
    public boolean onLongClick(View object) {
        ((SideSheetBehavior)this.target).setState(this.value);
        // Returning true consumes the long click, so the view does not also fire an ordinary
        // click.
        return true;
    }

    @Override
    public void accept(WidgetRegistry widgetRegistry, ConnectivityChecker trigger) {
        ConnectivityChecker connectivityChecker = (ConnectivityChecker)this.target;
        int n4 = this.value;
        // Creates value widgets from the checker's factory, each with its own WidgetBinder2
        // listener; a value of zero or less creates none.
        for (int i4 = 0; i4 < n4; ++i4) {
            WidgetDispatcher widgetDispatcher = widgetRegistry.createWidget((InflatingWidgetFactory)connectivityChecker.factory);
            WidgetBinder2 widgetBinder2 = new WidgetBinder2(3);
            widgetDispatcher.listeners.add(widgetBinder2);
        }
    }

    @Override
    public void bind(Object object, ItemBinding bindingScope) {
        DashboardObserver dashboardObserver = (DashboardObserver)this.target;
        WidgetList widgetList = (WidgetList)object;
        ListSource bindingTarget = (ListSource)bindingScope;
        // Clearing first keeps a rebind from stacking widgets: the list then gets only the
        // statistics widget, tied to a WidgetBinder built from value and the observer.
        widgetList.clear();
        widgetList.addWidget(dashboardObserver.statisticsStorage).parent = new WidgetBinder(this.value, dashboardObserver, 0);
    }

    @Override
    public Object call() throws IOException {
        // The byte write of an instrumented file stream: target is the stream written to.
        ((java.io.OutputStream)this.target).write(this.value);
        // OutputStream.write(int) writes only the low eight bits, so a value of 300 writes 44; 1
        // is returned whenever the write does not throw.
        return 1;
    }

    /**
     * Same fields as the first constructor, with the target typed for the accept role.
     */
    public SurveyClickHandler(int n4, ConnectivityChecker connectivityChecker) {
        this.value = n4;
        this.target = connectivityChecker;
    }
}
