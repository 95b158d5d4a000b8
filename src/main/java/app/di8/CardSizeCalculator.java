package app.di8;

import android.content.res.Resources;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class CardSizeCalculator {
    public Resources resources;
    public int arg1;

    public CardSizeCalculator(Resources resources, int arg1) {
        this.resources = resources;
        this.arg1 = arg1;
    }
}
