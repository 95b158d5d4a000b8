package providers;

/** Gives the feed the component whose settings hold the session preference. */
public final class SessionProviderFunction {
    public final Component component;

    public SessionProviderFunction(Component component) {
        this.component = component;
    }

    /** The component: its settings store. */
    public static final class Component {
        public final Object settings;

        public Component(Object settings) {
            this.settings = settings;
        }
    }
}
