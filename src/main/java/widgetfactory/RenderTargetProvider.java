package widgetfactory;

import app.di15.ProxyHolder;

import widget.model.WidgetList;

/**
 * Makes the widget list that renders into a RecyclerView's render target (the rv list widget's
 * factory, a Kotlin function type in the original: RenderTarget -> widget). The list widget of a
 * screen is built through it, e.g. RvListWidgetFactory.instance for widget.list.ListRenderTarget.
 */
public interface RenderTargetProvider {

    WidgetList create(ProxyHolder target);
}
