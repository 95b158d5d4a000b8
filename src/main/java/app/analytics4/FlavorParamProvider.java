/*
 * Supplies one constant config pair, the flavor key with a fixed value, whenever asked.
 */
package app.analytics4;

import app.config.ConfigProvider;

import kotlin.Pair;

public final class FlavorParamProvider implements ConfigProvider {
   @Override
   public final Pair getConfig() {
      return new Pair("flavor", "rustore");
   }
}
