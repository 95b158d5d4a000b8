package marathon;

/**
 * Binds the marathon result's nick row (app.dictionary.ui.ActionClickListener2 kind 4: a tap on the
 * nick opens the nick dialog of {@link #screen}, a marathon.ui.MarathonResultScreen, filled with the
 * current nick).
 */
public final class MarathonNickBinder {

    public final Object screen;

    public MarathonNickBinder(Object screen) {
        this.screen = screen;
    }
}
