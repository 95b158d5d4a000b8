package node;

import java.util.ArrayList;

import listwidget.ResultBinder;

import widget.list.ListEditor;
import widget.list.ListRenderTarget;

/**
 * One node of a list widget's binding tree. The root is the list's render target
 * (widget.list.ListRenderTarget, which the list widget's store builds over its RecyclerView); a child
 * (app.list.ListWidget.nest()/child()) is a section of its parent's list. Each node keeps its own
 * entries: a binder handed to a node edits them (an app.list.WidgetList, a ListEditor over a copy, as
 * the render target does for the whole list), and the list then shows every node's items in list
 * order: a node's widget items, each nested section's items in its place, then the children that
 * no entry nests, in the order they were made.
 */
public final class BindingNode extends source.ListSource implements binding.ItemBinding, binding.Binding, binding.BindingUpdater, binding.ListBinder,
        binding.ValueBinder, zn.ItemsBinding {
    /** The parent section; null for the root. */
    public final BindingNode parent;
    /** The list the root renders into; null for a child. */
    public final ListRenderTarget target;
    public final ArrayList<BindingNode> children = new ArrayList<>();
    // This node's own items (listwidget.ListWidgetItem entries) are the list source's items: the
    // binders take the node as source.ListSource, the same thing under the name they use.
    /**
     * This node's entries as its binders left them: widget items (app.list.ItemEntry or a bare
     * ListWidgetItem) and nested sections (app.list.NestedList), in list order.
     */
    public ArrayList entries = new ArrayList();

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
        // A section's binders add widgets and nested sections (app.list.WidgetList, a ListEditor).
        ListEditor editor = new app.list.WidgetList(entries);
        binder.bind(editor, this);
        entries = editor.items;
        ArrayList own = new ArrayList();
        for (Object entry : entries) {
            Object item = itemOf(entry);
            if (item != null) {
                own.add(item);
            }
        }
        items = own;
        BindingNode root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        root.render();
    }

    /** A binder handed on as a list source's rebuild: the same as {@link #post}. */
    @Override
    public void apply(Object binder) {
        post((ResultBinder) binder);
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
        ArrayList<Object[]> shown = new ArrayList<>();
        root.place(shown);
        if (position < 0 || position >= shown.size()) {
            lastPositionInSection = -1;
            return null;
        }
        lastPositionInSection = (Integer) shown.get(position)[1];
        return (BindingNode) shown.get(position)[0];
    }

    /** The index in its section of the position {@link #sectionAt} looked up last (-1: none). */
    public int positionInSection() {
        return lastPositionInSection;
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

    /**
     * This node's items as the list shows them: a widget entry (app.list.ItemEntry) is its item, a
     * nested section (app.list.NestedList) is that section's items in its place; the children that
     * no entry nests follow.
     */
    private void collect(ArrayList into) {
        ArrayList<Object[]> shown = new ArrayList<>();
        place(shown);
        for (Object[] place : shown) {
            into.add(((BindingNode) place[0]).items.get((Integer) place[1]));
        }
    }

    /** Each shown item of this node's tree, in list order, as (node, index in the node's items). */
    private void place(ArrayList<Object[]> into) {
        ArrayList<BindingNode> nested = new ArrayList<>();
        int own = 0;
        for (Object entry : entries) {
            if (entry instanceof app.list.NestedList) {
                BindingNode node = ((app.list.ListWidget) ((app.list.NestedList) entry).listWidget).getBinding();
                nested.add(node);
                node.place(into);
            } else if (itemOf(entry) != null) {
                into.add(new Object[]{this, own++});
            }
        }
        for (BindingNode child : children) {
            if (!nested.contains(child)) {
                child.place(into);
            }
        }
    }

    /** The widget item of an entry (an app.list.ItemEntry's item, or the item itself); null for a section. */
    private static Object itemOf(Object entry) {
        if (entry instanceof app.list.ItemEntry) {
            return ((app.list.ItemEntry) entry).item;
        }
        return entry instanceof app.list.NestedList ? null : entry;
    }
}
