package model;

import java.util.Objects;

/**
 * What a banner button opens: a link in the browser ({@link BrowserAction}) or in the app's web
 * screen ({@link WebViewAction}).
 */
public abstract class BannerAction implements java.io.Serializable {

    public final String url;

    protected BannerAction(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(url, ((BannerAction) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
