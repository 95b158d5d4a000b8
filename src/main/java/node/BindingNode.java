package node;

import java.util.ArrayList;

import listwidget.ResultBinder;

import widget.list.ListEditor;
import widget.list.ListRenderTarget;

/**
 * One node of a list widget's binding tree. The root is the list's render target
 * (widget.list.ListRenderTarget, which the list widget's store builds over its RecyclerView); a child
 * (app.list.ListWidget.nest()/child()) is a section of its parent's list. Each node keeps its own
 * items: a binder handed to a node edits that node's items (a ListEditor over a copy, as the render
 * target does for the whole list), and the list then shows every node's items in tree order: a
 * node's own items, then its children's, in the order the children were made.
 */
public final class BindingNode implements binding.ItemBinding, binding.Binding, binding.BindingUpdater, binding.ListBinder,
        binding.ValueBinder, zn.ItemsBinding {
    /** The parent section; null for the root. */
    public final BindingNode parent;
    /** The list the root renders into; null for a child. */
    public final ListRenderTarget target;
    public final ArrayList<BindingNode> children = new ArrayList<>();
    /** This node's own items (listwidget.ListWidgetItem entries). */
    public ArrayList items = new ArrayList();

    /** The root node of a list rendered by {@code target}. */
    public BindingNode(ListRenderTarget target) {
        this.parent = null;
        this.target = target;
    }

    /** A new section after the parent's existing sections. */
    public BindingNode(BindingNode parent) {
        this.parent = parent;
        this.target = null;
        parent.children.add(this);
    }

    /** Lets {@code binder} edit this node's items, then shows the whole list again. */
    @Override
    public void post(ResultBinder binder) {
        ListEditor editor = new ListEditor(items);
        binder.bind(editor, this);
        items = editor.items;
        BindingNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        root.render();
    }

    /** A binder handed on as an update: the same as {@link #post}. */
    @Override
    public void update(Object payload) {
        post((ResultBinder) payload);
    }

    /** A binder handed on as the bound value: the same as {@link #post}. */
    @Override
    public void bindValue(Object value) {
        post((ResultBinder) value);
    }

    /**
     * The items as the list shows them (every node's items of this node's tree, in tree order), so
     * an adapter position indexes it (the recommendations' item decoration and span lookup read it).
     */
    public java.util.List getItems() {
        BindingNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        ArrayList all = new ArrayList();
        root.collect(all);
        return all;
    }

    /** The position within its section of the adapter position that {@link #sectionAt} looked up last. */
    private int lastPositionInSection = -1;

    /**
     * The section (node of this tree) whose own items hold the adapter position, or null when none
     * does; {@link #positionInSection()} then tells the item's index in that section.
     */
    public BindingNode sectionAt(int position) {
        BindingNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        ArrayList<BindingNode> order = new ArrayList<>();
        root.nodes(order);
        int start = 0;
        for (BindingNode node : order) {
            if (position >= start && position < start + node.items.size()) {
                lastPositionInSection = position - start;
                return node;
            }
            start += node.items.size();
        }
        lastPositionInSection = -1;
        return null;
    }

    /** The index in its section of the position {@link #sectionAt} looked up last (-1: none). */
    public int positionInSection() {
        return lastPositionInSection;
    }

    private void nodes(ArrayList<BindingNode> into) {
        into.add(this);
        for (BindingNode child : children) {
            child.nodes(into);
        }
    }

    /** Root: puts every node's items, in tree order, into the render target (one reload). */
    private void render() {
        ArrayList all = new ArrayList();
        collect(all);
        target.applyChanges((editor, list) -> {
            ListEditor listEditor = (ListEditor) editor;
            listEditor.items.clear();
            listEditor.items.addAll(all);
        });
    }

    private void collect(ArrayList into) {
        into.addAll(items);
        for (BindingNode child : children) {
            child.collect(into);
        }
    }
}
