package recentscreen;

/**
 * A callback of the Recent photo picker's pager (PagerHolder.firstCallback = index 1,
 * secondCallback = index 0): it only knows which page it stands for; no reader in the first
 * commit calls it beyond construction.
 */
public final class IndexedCallback {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }
}
