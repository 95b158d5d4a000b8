package feature;

import di.Api;

/**
 * The API of the app's feature module, got from {@link di.ApiProvider}.
 */
public interface FeatureApi extends Api {
}
