package kk;

/**
 * What a web view factory's build() hands back: the client pair set on the WebView and the
 * navigation controller driving it.
 */
public final class BuildResult {
    public final Object client;
    public final Object navigator;

    public BuildResult(Object client, Object navigator) {
        this.client = client;
        this.navigator = navigator;
    }
}
