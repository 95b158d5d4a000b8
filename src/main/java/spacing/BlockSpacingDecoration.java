package spacing;

import android.content.res.Resources;
import bindings.RecyclerBinding;
import delegates.BlockDelegate;

/**
 * The block spacing decoration: holds the objects it is built with and hands them out to the app graph.
 */
public class BlockSpacingDecoration {
    public final int columnCount;
    public final Resources spacingResources;
    public final BlockDelegate itemSpacingDelegate;
    public final RecyclerBinding spacingBinding;

    public BlockSpacingDecoration(int columnCount, Resources spacingResources, BlockDelegate itemSpacingDelegate, RecyclerBinding spacingBinding) {
        this.columnCount = columnCount;
        this.spacingResources = spacingResources;
        this.itemSpacingDelegate = itemSpacingDelegate;
        this.spacingBinding = spacingBinding;
    }

}
