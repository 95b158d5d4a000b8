package formatting;

import factory.ScreenFactory;

import nav.NavigationController;

/** Formats the texts of a result screen; the factory makes the parts the texts link to. */
public final class ResultTextFormatter {

    public final ScreenFactory factory;
    public final NavigationController navigation;

    public ResultTextFormatter(ScreenFactory factory, NavigationController navigation) {
        this.factory = factory;
        this.navigation = navigation;
    }

    /** "correct of total" as the screen shows it. */
    public String formatScore(int correct, int total) {
        return correct + " / " + total;
    }
}
