package quiz2;

import drom.archy.list.rv.RvListWidget;

import kotlin.Function;

import providers.RenderTargetProvider;
import renderers.ListRenderTarget;
import widgets.ListWidget;
import xq.g_2;
import xq.i;

/**
 * Stateless singleton that makes list render targets.
 */
public final class WidgetFactory implements RenderTargetProvider, g_2 {

    public static final WidgetFactory INSTANCE = new WidgetFactory();

    @Override public final ListWidget create(RvListWidget.RenderTarget dependencies) {
        return new ListRenderTarget(dependencies);
    }

    @Override public final Function b() {
        // Equality and hashing go through this function reference, so any instance that is both a
        // RenderTargetProvider and a g_2 with an equal reference counts as equal.
        return new i(1, ListRenderTarget.class, "<init>", "<init>(Ldrom/alrevio/list/rv/RvListWidget$RenderTarget;)V", 0);
    }

    @Override public final boolean equals(Object other) {
        if (other instanceof RenderTargetProvider && other instanceof g_2) {
            g_2 obj = (g_2) other;
            return b().equals(obj.b());
        }
        return false;
    }

    @Override public final int hashCode() {
        int hash = b().hashCode();
        return hash;
    }
}
