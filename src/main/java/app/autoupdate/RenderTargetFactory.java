package app.autoupdate;

import app.di15.RenderContext;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Function;

import lists.ListRenderTarget;

import renderers.RenderTargetProvider;

import targets.RenderTarget;

/**
 * A single provider that builds list render targets; equality follows the function reference it
 * exposes.
 */
public final class RenderTargetFactory implements RenderTargetProvider, FunctionAdapter {
    public static final RenderTargetFactory INSTANCE = new RenderTargetFactory();

    @Override
    public final RenderTarget createRenderer(RenderContext renderContext) {
        return new ListRenderTarget(renderContext);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any object that is both a provider and a reference holder with an equal
        // reference, not only to this instance.
        return ((other instanceof RenderTargetProvider) && (other instanceof FunctionAdapter)) ? getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is made on each call, so equals and hashCode depend on the value
        // equality of the reference.
        return new FunctionReferenceImpl(1, ListRenderTarget.class, "<init>", "<init>(Ldrom/alrevio/list/rv/RvListWidget$RenderTarget;)V", 0);
    }
}
