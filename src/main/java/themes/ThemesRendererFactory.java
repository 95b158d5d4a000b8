package themes;

import app.di15.ProxyHolder;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import widget.list.ListRenderTarget;
import widget.model.WidgetList;

import widgetfactory.RenderTargetProvider;

/**
 * Adapts a render target into a ListRenderTarget and exposes that constructor as a function
 * reference, so equality follows the referenced constructor rather than object identity.
 */
public final class ThemesRendererFactory implements RenderTargetProvider, FunctionAdapter {
    public static final ThemesRendererFactory INSTANCE = new ThemesRendererFactory();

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
