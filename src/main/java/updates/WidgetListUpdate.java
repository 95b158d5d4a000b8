package updates;

/**
 * A change of a widget list, named by its code (for example 20: the list was cleared). It is
 * handed to the list's binding as a binder (binding.ListBinder.update), which applies it to the
 * list's entries.
 */
public final class WidgetListUpdate implements listwidget.ResultBinder {
    public final int code;

    public WidgetListUpdate(int code) {
        this.code = code;
    }

    /** Applies the change to the list's entries (a widget.list.ListEditor); code 20 empties it. */
    @Override
    public void bind(Object target, binding.ItemBinding callback) {
        if (code == 20) {
            ((widget.list.ListEditor) target).clear();
        }
    }
}
