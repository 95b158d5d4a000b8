/*
 * Supplies a base URL made by ServerAddress.of from one of two fixed addresses, chosen by a
 * private flag that is always false.
 */
package api.nps;

import app.holder.BaseUrlProvider;

public abstract class NpsBaseUrl implements BaseUrlProvider {
    private final boolean useDev = false;
    @Override
    public final String getBaseUrl() {
        return app.api.ServerAddress.of(useDev ? "https://api.dev.example/" : "https://api.example/");
    }

}
