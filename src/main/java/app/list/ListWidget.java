package app.list;

import binding.Binding;

import child.ChildBinding;

import cookies.CookieStore;

import handles.HandleCache;

import listwidget.BindableWidget;

import node.BindingNode;

/**
 * A widget whose binding comes from either a child binding (kind 0) or a cookie store (kind 1).
 */
public final class ListWidget implements BindableWidget {
    /** Selects how getBinding reads the delegate. */
    public int kind;
    public BindableWidget delegate;

    /**
     * Takes the cache only to satisfy the delegating constructors; kind and delegate are set by
     * those.
     */
    public ListWidget(HandleCache handleCache) {}

    public final ListWidget nest() {
        // The child gets its own BindingNode derived from this widget's binding; this requires a
        // BindingNode binding or the cast fails.
        return new ListWidget(this, new BindingNode((BindingNode) getBinding()));
    }

    /** Same as {@link #nest()}, under the name the dashboard providers use. */
    public final ListWidget child() {
        return nest();
    }

    @Override
    public final BindingNode getBinding() {
        // kind must match the delegate's type, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return (BindingNode) ((ChildBinding) delegate).node;
            default:
                // The list view store's root node over its render target.
                return (BindingNode) ((CookieStore) delegate).binding;
        }
    }

    public ListWidget(ListWidget parent, BindingNode bindingNode) {
        this(new HandleCache());
        kind = 0;
        delegate = new ChildBinding(parent, bindingNode);
    }

    public ListWidget(CookieStore cookieStore) {
        this(new HandleCache());
        kind = 1;
        delegate = cookieStore;
    }
}
