package themes;

import kotlin.Function;

import listrenderer.ListRenderTarget;

import renderer.ListRenderer;

import renderfactory.RenderTargetProvider;

import rvlist.RenderTarget;

import kotlinsupport.FunctionReferenceBase;
import kotlinsupport.FunctionReferenceHolder;

/**
 * Adapts a RenderTarget into a ListRenderTarget and exposes that constructor as a function
 * reference, so equality follows the referenced constructor rather than object identity.
 */
public final class ThemesRendererFactory implements RenderTargetProvider, FunctionReferenceHolder {

    public static final ThemesRendererFactory INSTANCE = new ThemesRendererFactory();

    @Override
    public final ListRenderer create(RenderTarget renderTarget) {
        return new ListRenderTarget(renderTarget);
    }

    @Override
    public final Function getFunctionReference() {
        // The descriptor names the one-argument ListRenderTarget constructor; equals and hashCode
        // both derive from this value, so changing it changes equality.
        return new FunctionReferenceBase(1, ListRenderTarget.class, "<init>", "<init>(Ldrom/alrevio/list/rv/RvListWidget$RenderTarget;)V", 0);
    }

    // Two providers are equal when they adapt the same constructor reference.
    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both interfaces can compare equal, not only this class.
        if ((obj instanceof RenderTargetProvider) && (obj instanceof FunctionReferenceHolder)) {
            return getFunctionReference().equals(((FunctionReferenceHolder) obj).getFunctionReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionReference().hashCode();
    }
}
