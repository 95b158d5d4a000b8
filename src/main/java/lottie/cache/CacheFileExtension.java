package lottie.cache;

/** The kinds of animation files the network cache stores, each with its file suffix. */
public enum CacheFileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    CacheFileExtension(String extension) {
        this.extension = extension;
    }
}
