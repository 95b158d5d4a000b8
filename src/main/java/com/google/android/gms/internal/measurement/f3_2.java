package com.google.android.gms.internal.measurement;

/**
 * The app's own R8-merged holder that sits in a library package (not Firebase API): a small value
 * pair/triple whose slots its users fill in and read back (a logger with its bag and storage, a
 * measurement client with its context and preferences, a text converter with its two mappers).
 */
public final class f3_2 {

    /** Companion; callers read it only to load the class before they build an instance. */
    public static final Object c = new Object();

    /** First slot. */
    public Object a;

    /** Second slot. */
    public Object b;

    /** Third slot, set by the three-argument form. */
    public Object d;

    public f3_2() {
    }

    public f3_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public f3_2(Object a, Object b, Object d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    /**
     * Theme repository role (AppComponents.installerInfo = f3_2(app, c_2(app_preferences))): the theme the user
     * chose, stored by name under "current_app_theme" in the "app_preferences" of the context in {@link #a}
     * (the store c_2 in {@link #b} and SwitchFunction kind 4 write); SYSTEM while no choice is stored.
     */
    public ru.mibevia.pdd.core.ui.theme.Theme n() {
        String name = null;
        if (a instanceof android.content.Context) {
            name = ((android.content.Context) a).getSharedPreferences("app_preferences", 0)
                    .getString("current_app_theme", null);
        }
        if (name != null) {
            try {
                return ru.mibevia.pdd.core.ui.theme.Theme.valueOf(name);
            } catch (IllegalArgumentException unknown) {
                // A name no longer in the enum falls back to the system theme.
            }
        }
        return ru.mibevia.pdd.core.ui.theme.Theme.SYSTEM;
    }
}
