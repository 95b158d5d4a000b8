package actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import webscreen.DialogState;

/**
 * An action on a web screen's views, by {@code kind}: 2 hides the loading indicator once the
 * page is shown; any other kind shows it.
 */
public final class BindingAction implements Function0<Unit> {

    public final int kind;
    public final Object binding;

    public BindingAction(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        DialogState state = (DialogState) binding;
        state.progress.setVisibility(kind == 2 ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
