package app.config;

import attribute.Attribute;

/**
 * Supplies the current configuration attribute.
 */
public interface ConfigProvider {

	Attribute getConfig();
}
