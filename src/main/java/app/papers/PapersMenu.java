/*
 * Holds the options menu for the papers screens and shows or hides its items by rangeEnabled. Kind
 * 0 shows exactly one of the select-questions-off and select-questions-on items. Any other kind
 * shows the range-discard item only while a range is set. Callers set rangeEnabled first and then
 * call refresh so that prepareMenu runs again.
 */
package app.papers;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.e0_2;

import app.delegates2.ScopeRegistry;

import ru.mibevia.pdd.android.app.R;

public final class PapersMenu extends e0_2 {
    /**
     * The presenter sets this from whether the saved left bound is above zero.
     */
    public boolean rangeEnabled;
    /**
     * MenuItemListener casts this back to TaggedDispatcher, so it should hold one or be null.
     */
    public Object actionHandler;
    public final int kind;

    public PapersMenu(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * Shows the items again for the current {@link #rangeEnabled}: the menu is attached anew to
     * the registry that shows it, which has the screen redraw its options menu.
     */
    public final void refresh() {
        // With no registry attached, refresh does nothing.
        ScopeRegistry registry = (ScopeRegistry) this.d;
        if (registry != null) {
            registry.setMenu(this);
        }
    }

    @Override
    public final void prepareMenu(Menu menu) {
        switch (this.kind) {
            case 0: {
                // The inflated menu must contain this id, since a missing item gives null and
                // setVisible would throw.
                MenuItem offItem = menu.findItem(R.id.papers_select_questions_off);
                boolean offVisible = !this.rangeEnabled;
                offItem.setVisible(offVisible);

                MenuItem onItem = menu.findItem(R.id.papers_select_questions_on);
                boolean onVisible = this.rangeEnabled;
                onItem.setVisible(onVisible);

                return;
            }
            default: {
                MenuItem rangeMenuItem = menu.findItem(R.id.questions_range_discard);
                boolean visible = this.rangeEnabled;
                rangeMenuItem.setVisible(visible);
                return;
            }
        }
    }
}
