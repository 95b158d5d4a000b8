/*
 * A stateless singleton that wraps a ProxyHolder in a new ListRenderTarget. It also acts as a
 * function adapter whose delegate refers to the ListRenderTarget constructor. Equality and hashing
 * both go through that delegate, so an object that is both a RenderTargetProvider and a
 * FunctionAdapter, with an equal delegate, compares equal to this one.
 */
package app.widgets;

import kotlin.Function;

import app.di15.ProxyHolder;

import widget.model.WidgetList;

import widgetfactory.RenderTargetProvider;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import widget.list.ListRenderTarget;

public final class RvListWidgetFactory implements RenderTargetProvider, FunctionAdapter {
    public static final RvListWidgetFactory instance = new RvListWidgetFactory();

    @Override // widgetfactory.RenderTargetProvider
    public final WidgetList create(ProxyHolder target) {
        // Each call builds a new render target; nothing is cached between calls.
        return new ListRenderTarget(target);
    }

    @Override // xq.FunctionAdapter
    public final Function getFunctionDelegate() {
        // A new reference object is built on every call, so equals and hashCode depend on how
        // FunctionReferenceImpl compares references, not on object identity.
        return new FunctionReferenceImpl(1, ListRenderTarget.class, "<init>", "<init>(Ldrom/alrevio/list/rv/RvListWidget$RenderTarget;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interface checks must pass before the delegates are compared, so a plain
        // FunctionAdapter with an equal delegate is not equal.
        return (obj instanceof RenderTargetProvider) && (obj instanceof FunctionAdapter) && getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
