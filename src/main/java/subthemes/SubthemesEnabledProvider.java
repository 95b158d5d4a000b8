package subthemes;

/**
 * Tells the themes list whether subthemes are shown. ThemeListPresenter reads
 * {@code ((LazyValue) ((MultiRoleAdapter) config.source).value).getValue()} as the remote-config
 * subthemes mode (2 = subthemes enabled). The object handed over is the themes interactor
 * (interactors.ThemesInteractor, passed by themes.ThemesProvider), so that class extends this one.
 */
public class SubthemesEnabledProvider {
    /** The config holder; {@code source} is the app.images.MultiRoleAdapter over the lazy mode value. */
    public static final class Config {
        public final Object source;

        public Config(Object source) {
            this.source = source;
        }
    }

    public final Config config;

    public SubthemesEnabledProvider(Object configSource) {
        this.config = new Config(configSource);
    }
}
