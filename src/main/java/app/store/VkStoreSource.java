/*
 * Installer source for another app store, held as a constant holding its package name.
 */
package app.store;

public final class VkStoreSource extends InstallerSource {
    public static final VkStoreSource vkStore = new VkStoreSource(0, "ru.vk.store");

    public VkStoreSource(int type, Object value) {
        super(type, value);
    }
}
