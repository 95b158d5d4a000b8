package at;

import android.view.View;

import ru.mibevia.pdd.android.app.R;
import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistryImpl;

/**
 * The "next question" panel of a questions screen (its container holds R.id.go_to_next_button): a
 * tap runs the {@link #action} waiting on it; whether the panel is shown is kept in the screen's
 * saved state, so a re-created screen shows it as it was.
 */
public final class NextButtonController {

    public final View container;
    public final int kind;
    private final BooleanPreference shown;
    /** What the next tap does (the answer waiting to be applied); null: the tap does nothing. */
    public Runnable action;

    public NextButtonController(View container, SavedStateRegistryImpl registry, int kind) {
        this.container = container;
        this.kind = kind;
        this.shown = new BooleanPreference("next_button_shown", Boolean.FALSE, 0);
        registry.registerProvider(shown);
        View button = container.findViewById(R.id.go_to_next_button);
        button.setOnClickListener(v -> {
            Runnable pending = action;
            action = null;
            hide();
            if (pending != null) {
                pending.run();
            }
        });
        container.setVisibility(Boolean.TRUE.equals(shown.get(Boolean.FALSE)) ? View.VISIBLE : View.GONE);
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
        shown.value = Boolean.TRUE;
    }

    public void hide() {
        container.setVisibility(View.GONE);
        shown.value = Boolean.FALSE;
    }
}
