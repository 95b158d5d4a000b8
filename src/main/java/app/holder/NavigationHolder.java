package app.holder;

/**
 * A screen's navigation parts: the commands of its bottom navigation items (chat, dashboard,
 * rules, publications, schools; each a command.Command, null while the item does nothing) and the
 * picker it shows over the screen ({@link #dialog}), which {@link #dismiss()} closes.
 */
public final class NavigationHolder {
    public Object chatCommand;
    public Object dashboardCommand;
    public Object pddCommand;
    public Object publicationsCommand;
    public Object schoolsCommand;
    /** The shown picker: an android.app.Dialog or a DialogFragment, or null. */
    public Object dialog;

    /** Closes the picker shown over the screen, if one is shown. */
    public void dismiss() {
        Object shown = dialog;
        dialog = null;
        if (shown instanceof android.app.Dialog) {
            ((android.app.Dialog) shown).dismiss();
        } else if (shown instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) shown).dismissAllowingStateLoss();
        }
    }
}
