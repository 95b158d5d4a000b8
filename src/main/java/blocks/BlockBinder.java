package blocks;

import android.content.res.Resources;

import app.di8.DashboardLogger;
import delegates.BlockDelegate;
import styles.BlockStyle;

/**
 * Binds one kind of dashboard block. The kind given to the constructor selects the block; a
 * styled binder keeps its style (and the resources it reads dimensions from), a logging binder
 * keeps the logger it reports shown blocks to.
 */
public class BlockBinder extends BlockDelegate {
    public final int kind;
    public final Resources binderResources;
    public final BlockStyle blockStyle;
    public final DashboardLogger logger;

    public BlockBinder(int kind) {
        this(kind, null, null, null);
    }

    public BlockBinder(int kind, Resources binderResources, BlockStyle blockStyle) {
        this(kind, binderResources, blockStyle, null);
    }

    public BlockBinder(BlockStyle blockStyle) {
        this(-1, null, blockStyle, null);
    }

    public BlockBinder(DashboardLogger logger) {
        this(-1, null, null, logger);
    }

    private BlockBinder(int kind, Resources binderResources, BlockStyle blockStyle, DashboardLogger logger) {
        this.kind = kind;
        this.binderResources = binderResources;
        this.blockStyle = blockStyle;
        this.logger = logger;
    }
}
