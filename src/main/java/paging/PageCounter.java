package paging;

/**
 * The page config of the publications feed (AppComponent hands it to SharedTaskHolder kind 29,
 * whose page source, uu.l_2, keeps it): the number it is built with; no reader of it yet.
 */
public final class PageCounter {
    public final int value;

    public PageCounter(int value) {
        this.value = value;
    }
}
