package themes;

import kotlin.Function;

import listrenderer.ListRenderTarget;

import renderer.ListRenderer;

import renderfactory.RenderTargetProvider;

import rvlist.RenderTarget;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts a RenderTarget into a ListRenderTarget and exposes that constructor as a function
 * reference, so equality follows the referenced constructor rather than object identity.
 */
public final class ThemesRendererFactory implements RenderTargetProvider, FunctionAdapter {

    public static final ThemesRendererFactory INSTANCE = new ThemesRendererFactory();

    @Override
    public final ListRenderer create(RenderTarget renderTarget) {
        return new ListRenderTarget(renderTarget);
    }

    @Override
    public final Function getFunctionDelegate() {
        // The descriptor names the one-argument ListRenderTarget constructor; equals and hashCode
        // both derive from this value, so changing it changes equality.
        return new FunctionReferenceImpl(1, ListRenderTarget.class, "<init>", "<init>(Ldrom/alrevio/list/rv/RvListWidget$RenderTarget;)V", 0);
    }

    // Two providers are equal when they adapt the same constructor reference.
    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both interfaces can compare equal, not only this class.
        if ((obj instanceof RenderTargetProvider) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
