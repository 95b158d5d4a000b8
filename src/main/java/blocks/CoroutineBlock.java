package blocks;

import content.HolderScope;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class CoroutineBlock {
    public HolderScope holderScope0;
    public Object arg1;
    public int arg2;

    public CoroutineBlock(HolderScope holderScope0, Object arg1, int arg2) {
        this.holderScope0 = holderScope0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
