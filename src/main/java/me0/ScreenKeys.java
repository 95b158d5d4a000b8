package me0;

/**
 * The section keys of a list screen: its items and its footer.
 */
public final class ScreenKeys {

    public final String itemsKey;
    public final String footerKey;

    public ScreenKeys(String itemsKey, String footerKey) {
        this.itemsKey = itemsKey;
        this.footerKey = footerKey;
    }
}
