/*
 * Wraps a drilldown navigator so that closing it goes to the presenter's cancel handling, while
 * open and the initial state pass straight through to the wrapped navigator.
 */
package app.search;

import drilldown.DrilldownNavigator;
import drilldown.DrilldownState;

import kotlin.jvm.internal.Intrinsics;

public final class DecidingNavigatorDecorator implements DrilldownNavigator
{

    public final RecommendationsPresenter presenter;
    public final DrilldownNavigator base;

    public DecidingNavigatorDecorator(RecommendationsPresenter presenter, DrilldownNavigator base)
    {
        Intrinsics.checkNotNullParameter(base, "base");
        this.presenter = presenter;
        this.base = base;
    }

    @Override
    public final void close()
    {
        // The wrapped navigator's close is not called here; the presenter decides between opening
        // the map and finishing the view.
        presenter.onCancel();
    }

    @Override
    public final void open()
    {
        base.open();
    }

    @Override
    public final DrilldownState initialState()
    {
        return base.initialState();
    }
}
