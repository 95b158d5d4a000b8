package component;

/**
 * A feature's component holder: component() hands out the component, whose adapter part
 * (an app.images.MultiRoleAdapter) carries the feature's lazy flag (TaskRouter kind 12), and
 * config() the builder of the component's configuration (TaskRouter kind 2).
 */
public class ComponentHolder {
    /** The component's adapter part (an app.images.MultiRoleAdapter). */
    public final Object adapter;
    /** Builds the component's configuration. */
    public final ConfigBuilder configBuilder;

    public ComponentHolder(Object adapter, ConfigBuilder configBuilder) {
        this.adapter = adapter;
        this.configBuilder = configBuilder;
    }

    public ComponentHolder component() {
        return this;
    }

    public ConfigBuilder config() {
        return configBuilder;
    }

    /** Builds a component configuration. */
    public interface ConfigBuilder {
        Object build();
    }
}
