/*
 * Supplies the default server base address that BaseUrlProvider consumers read through getBaseUrl.
 */
package app.api;

import app.holder.BaseUrlProvider;

public interface ApiConfig extends BaseUrlProvider {

    @Override
    default String getBaseUrl() {
        return ServerAddress.of("https://api.service.example");
    }
}
