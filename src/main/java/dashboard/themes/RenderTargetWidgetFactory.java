package dashboard.themes;

import app.di15.ProxyHolder;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import widget.list.ListRenderTarget;
import widget.model.WidgetList;

import widgetfactory.RenderTargetProvider;

/**
 * Creates list render targets; equality follows the wrapped constructor reference, so any adapter
 * for the same constructor compares equal.
 */
public final class RenderTargetWidgetFactory implements RenderTargetProvider, FunctionAdapter {
    public static final RenderTargetWidgetFactory INSTANCE = new RenderTargetWidgetFactory();

    @Override // widgetfactory.RenderTargetProvider
    public final WidgetList create(ProxyHolder renderTarget) {
        return new ListRenderTarget(renderTarget);
    }

    @Override
    public final Function getFunctionDelegate() {
        // A fresh reference is built on each call, so equality and hashing depend on the
        // reference's value equality, not identity.
        return new FunctionReferenceImpl(1, ListRenderTarget.class, "<init>", "<init>(Ldrom/alrevio/list/rv/RvListWidget$RenderTarget;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both a provider and a function adapter for the same constructor
        // compares equal, not only this instance.
        if (other instanceof RenderTargetProvider && other instanceof FunctionAdapter) {
            return getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
