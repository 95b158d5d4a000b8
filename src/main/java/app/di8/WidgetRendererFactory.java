package app.di8;

import app.listrender.RvListRenderer;
import app.listwidget.RenderTarget;
import app.render.Renderer;
import app.rendering.RenderTargetProvider;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton that creates an RvListRenderer for each render target.
 */
public final class WidgetRendererFactory implements RenderTargetProvider, FunctionAdapter {
    public static final WidgetRendererFactory INSTANCE;

    static {
        INSTANCE = new WidgetRendererFactory();
    }

    @Override
    public final Renderer createRenderer(RenderTarget renderTarget) {
        return new RvListRenderer(renderTarget);
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, RvListRenderer.class, "<init>", "<init>(Ldrom/alrevio/list/rv/RvListWidget$RenderTarget;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof RenderTargetProvider && other instanceof FunctionAdapter) {
            return this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A new delegate is built on each call, so hashing depends on FunctionReferenceImpl's
        // value-based hash.
        return this.getFunctionDelegate().hashCode();
    }
}
