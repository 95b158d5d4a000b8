package app.analytics4;

import app.config.ConfigProvider;

import app.attributes.Attribute2;

/**
 * Always reports the same constant flavor value, whatever the install source.
 */
public final class FlavorParamProvider implements ConfigProvider {
   @Override
   public final Attribute2 getConfig() {
      return new Attribute2("flavor", "rustore");
   }
}
