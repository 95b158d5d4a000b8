package banners;

/** Provides the current dashboard banner from its source, whose adapter holds the banner state. */
public final class ActualBannerProvider {
    public final Source source;

    public ActualBannerProvider(Source source) {
        this.source = source;
    }

    /** Where the banner comes from: the adapter keeping its live state. */
    public static final class Source {
        public final Object adapter;

        public Source(Object adapter) {
            this.adapter = adapter;
        }
    }
}
