package presenter;

import android.view.MenuItem;

import kotlin.jvm.functions.Function0;
import state.RequestState;

/**
 * Menu clicks of the contacts request form: kind 0 submits, kind 1 (home) closes; a click before
 * the presenter set the action does nothing.
 */
public final class ContactsRequestClickListener implements MenuItem.OnMenuItemClickListener {

    public final RequestState state;
    public final int kind;

    public ContactsRequestClickListener(RequestState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Function0<?> action = kind == 0 ? state.onSubmit : state.onClose;
        if (action != null) {
            action.invoke();
        }
        return true;
    }
}
