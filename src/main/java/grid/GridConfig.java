package grid;

/**
 * Grid sizing of the recommendations: below {@code compactWidthLimit} two columns with
 * {@code compactPadding} at each side, otherwise {@code wideInset}; the width comes from the provider.
 */
public final class GridConfig {
    public final Object widthProvider;
    public final int compactWidthLimit;
    public final int compactPadding;
    public final int wideInset;

    public GridConfig(Object widthProvider, int compactWidthLimit, int compactPadding, int wideInset) {
        this.widthProvider = widthProvider;
        this.compactWidthLimit = compactWidthLimit;
        this.compactPadding = compactPadding;
        this.wideInset = wideInset;
    }
}
