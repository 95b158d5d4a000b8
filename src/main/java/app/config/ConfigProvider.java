/*
 * Supplies one configuration value, an untyped kotlin Pair, through getConfig.
 */
package app.config;

import kotlin.Pair;

public interface ConfigProvider {

	Pair getConfig();
}
