package links;

import config.UrlConfig;

/** Builds the links of a result screen's articles from the app's address configuration. */
public final class LinkBuilder {

    public final UrlConfig config;

    public LinkBuilder(UrlConfig config) {
        this.config = config;
    }

    public String articleLink(String slug) {
        return config.url("articles/" + slug);
    }
}
