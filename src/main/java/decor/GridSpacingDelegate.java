package decor;

import delegates.BlockDelegate;

/**
 * The dashboard's spacing delegate: shared by the block list and its spacing decoration, so
 * both see the same grid spacing.
 */
public class GridSpacingDelegate extends BlockDelegate {

    public GridSpacingDelegate() {
    }
}
