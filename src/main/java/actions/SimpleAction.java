package actions;

import binding.ItemBinding;

import listwidget.ResultBinder;

import app.list.WidgetList;

/**
 * A list binder without state, chosen by kind. Kind 9 (storage.StorageWarningObserver, enough free
 * space): the list is emptied, so the low-storage warning is not shown.
 */
public final class SimpleAction implements ResultBinder {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(Object target, ItemBinding callback) {
        ((WidgetList) target).clear();
    }
}
