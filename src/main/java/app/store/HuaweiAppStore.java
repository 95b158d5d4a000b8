/*
 * Installer source for one app market, exposed as a shared constant whose value is that market's
 * package name.
 */
package app.store;

public final class HuaweiAppStore extends InstallerSource {
    public static final HuaweiAppStore appMarket = new HuaweiAppStore(0, "com.huawei.appmarket");

    public HuaweiAppStore(int type, Object value) {
        super(type, value);
    }
}
