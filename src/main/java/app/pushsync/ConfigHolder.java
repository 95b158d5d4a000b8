package app.pushsync;

import app.dispatch2.SwitchHolder;

/**
 * Holds one SwitchHolder config, fixed at construction.
 */
public final class ConfigHolder {
    public final SwitchHolder config;

    public ConfigHolder(SwitchHolder config) {
        this.config = config;
    }
}
