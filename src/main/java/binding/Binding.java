package binding;

import listwidget.ResultBinder;

/**
 * A list widget's binding (ListWidget.getBinding()): screens post a binder to it, and the binder
 * edits the list's items (as widget.list.ListRenderTarget.applyChanges does for its render
 * target). PushSettingsList and StateReducer post their binders this way.
 */
public interface Binding {
    /** Lets {@code binder} edit the list; the widget shows the result. */
    void post(ResultBinder binder);
}
