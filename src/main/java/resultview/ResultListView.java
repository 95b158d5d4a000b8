package resultview;

import android.content.Context;

import handlers.RouteHandler;

import holder.ViewHost;

import listeners.CarOpenListener;

import starters.ActivityStarter;

/** The quiz result list as its presenter sees it: rows in the view host, clicks routed on. */
public final class ResultListView {

    public final Context context;
    public final ViewHost viewHost;
    public final ActivityStarter starter;
    public final RouteHandler routeHandler;
    public final CarOpenListener carOpenListener;

    public ResultListView(Context context, ViewHost viewHost, ActivityStarter starter, RouteHandler routeHandler,
            CarOpenListener carOpenListener) {
        this.context = context;
        this.viewHost = viewHost;
        this.starter = starter;
        this.routeHandler = routeHandler;
        this.carOpenListener = carOpenListener;
    }
}
