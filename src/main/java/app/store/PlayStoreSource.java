/*
 * Installer source for the platform's main app store, published as a constant holding its package
 * name.
 */
package app.store;

public final class PlayStoreSource extends InstallerSource {
    public static final PlayStoreSource playStore = new PlayStoreSource(0, "com.android.vending");

    public PlayStoreSource(int type, Object value) {
        super(type, value);
    }
}
