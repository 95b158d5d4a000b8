/*
 * Keeps the block styles, block binders, two block delegates and two int margins that the
 * dashboard's blocks are built from, each in a public field that the constructor fills from the
 * argument of the same name. The fields are not final, so a caller can swap any of them after
 * construction, and no code in the class reads them back.
 */
package app.di8;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class DashboardBlocks {
    public styles.BlockStyle blockStyle11;
    public blocks.BlockBinder blockBinder0;
    public int secondaryMargin;
    public blocks.BlockBinder blockBinder2;
    public blocks.BlockBinder blockBinder1;
    public blocks.BlockBinder blockBinder3;
    public delegates.BlockDelegate loggerDelegate;
    public blocks.BlockBinder blockBinder6;
    public blocks.BlockBinder blockBinder5;
    public blocks.BlockBinder blockBinder15;
    public blocks.BlockBinder blockBinder13;
    public delegates.BlockDelegate spacingDelegate;
    public styles.BlockStyle blockStyle8;
    public blocks.BlockBinder blockBinder14;
    public blocks.BlockBinder styledBinder;
    public blocks.BlockBinder blockBinder8;
    /**
     * secondaryMargin and cardsMargin are plain ints kept exactly as passed; the class applies no
     * unit, range or sign check to them.
     */
    public int cardsMargin;

    /**
     * Takes seventeen arguments in the same order as the fields are declared and stores every one
     * unchanged, so a null argument simply leaves a null field.
     */
    public DashboardBlocks(styles.BlockStyle blockStyle11, blocks.BlockBinder blockBinder0, int secondaryMargin, blocks.BlockBinder blockBinder2, blocks.BlockBinder blockBinder1, blocks.BlockBinder blockBinder3, delegates.BlockDelegate loggerDelegate, blocks.BlockBinder blockBinder6, blocks.BlockBinder blockBinder5, blocks.BlockBinder blockBinder15, blocks.BlockBinder blockBinder13, delegates.BlockDelegate spacingDelegate, styles.BlockStyle blockStyle8, blocks.BlockBinder blockBinder14, blocks.BlockBinder styledBinder, blocks.BlockBinder blockBinder8, int cardsMargin) {
        this.blockStyle11 = blockStyle11;
        this.blockBinder0 = blockBinder0;
        this.secondaryMargin = secondaryMargin;
        this.blockBinder2 = blockBinder2;
        this.blockBinder1 = blockBinder1;
        this.blockBinder3 = blockBinder3;
        this.loggerDelegate = loggerDelegate;
        this.blockBinder6 = blockBinder6;
        this.blockBinder5 = blockBinder5;
        this.blockBinder15 = blockBinder15;
        this.blockBinder13 = blockBinder13;
        this.spacingDelegate = spacingDelegate;
        this.blockStyle8 = blockStyle8;
        this.blockBinder14 = blockBinder14;
        this.styledBinder = styledBinder;
        this.blockBinder8 = blockBinder8;
        this.cardsMargin = cardsMargin;
    }

    public Object registerInto(registry.BlockRegistry blockRegistry) {
        return null;
    }
}
