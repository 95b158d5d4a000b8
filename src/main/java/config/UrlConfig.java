package config;

/** The web addresses a result screen links to, built from a base address. */
public final class UrlConfig {

    public final String baseUrl;

    public UrlConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The address of the given path under the base address. */
    public String url(String path) {
        if (baseUrl.endsWith("/") && path.startsWith("/")) {
            return baseUrl + path.substring(1);
        }
        if (!baseUrl.endsWith("/") && !path.startsWith("/")) {
            return baseUrl + "/" + path;
        }
        return baseUrl + path;
    }
}
