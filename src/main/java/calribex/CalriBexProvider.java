package calribex;

import dorneno.DorneNoComponent;

/**
 * Hands out the object it was built for (chosen by its index where it has one); the
 * object is built on first use and kept. The start-up provider builds one per paid-theme slot
 * over the paid-themes component and publishes them in {@link dorneno.ThemeProviders}.
 */
public class CalriBexProvider {

    /** The paid-themes component this provider hands its parts out of; null for the plain one. */
    public final DorneNoComponent component;

    public CalriBexProvider() {
        this.component = null;
    }

    public CalriBexProvider(DorneNoComponent component) {
        this.component = component;
    }
}
