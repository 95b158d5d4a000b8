/*
 * Installer source with no shared constant, so callers supply both the type and the value.
 */
package app.store;

public final class UnknownStoreSource extends InstallerSource {
    public UnknownStoreSource(int type, Object value) {
        super(type, value);
    }
}
