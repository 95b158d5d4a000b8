/*
 * Supplies list render targets: create wraps the given ProxyHolder in a new ListRenderTarget, and
 * the class also exposes that constructor as a Kotlin function reference. Every method takes its
 * default branch, so PRIMARY and SECONDARY act alike.
 */
package app.dashboard2;

import kotlin.Function;

import widget.list.ListRenderTarget;

import app.di15.ProxyHolder;

import widget.model.WidgetList;

import widgetfactory.RenderTargetProvider;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RvListRenderer implements RenderTargetProvider, FunctionAdapter {
    public final int variant;

    public static final RvListRenderer PRIMARY = new RvListRenderer(0);
    public static final RvListRenderer SECONDARY = new RvListRenderer(1);

    public RvListRenderer(int variant) {
        this.variant = variant;
    }


    @Override
    public final Function getFunctionDelegate() {
        switch (this.variant) {
            default:
                // Arity 1 matches the single argument that create passes to the ListRenderTarget
                // constructor.
                FunctionReferenceImpl reference = new

                        FunctionReferenceImpl(1, ListRenderTarget.class,
                        "<init>", "<init>(Ldrom/alrevio/list/rv/RvListWidget$RenderTarget;)V", 0);
                return reference;
        }
    }

    @Override
    public final WidgetList create(ProxyHolder div) {
        switch (this.variant) {
            default:
                WidgetList listWidget = new ListRenderTarget(div);
                return listWidget;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            default:
                // Any object that is both a RenderTargetProvider and a FunctionAdapter can compare
                // equal. The result then depends only on the two function delegates, not on
                // variant.
                if (!(obj instanceof RenderTargetProvider && obj instanceof FunctionAdapter)) {
                    return false;
                }
                FunctionAdapter holder = (FunctionAdapter) obj;
                return getFunctionDelegate().equals(holder.getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            default:
                // Hashing the same delegate that equals compares keeps hashCode consistent with
                // equals.
                return getFunctionDelegate().hashCode();
        }
    }
}
