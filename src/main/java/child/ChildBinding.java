package child;

import app.list.ListWidget;

import listwidget.BindableWidget;

import node.BindingNode;

/**
 * The binding side of a nested list widget (app.list.ListWidget kind 0): the widget it is nested in
 * and its own section node of that widget's binding tree.
 */
public final class ChildBinding implements BindableWidget {
    public final ListWidget parent;
    public final BindingNode node;

    public ChildBinding(ListWidget parent, BindingNode node) {
        this.parent = parent;
        this.node = node;
    }

    @Override
    public BindingNode getBinding() {
        return node;
    }
}
