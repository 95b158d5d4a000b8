/*
 * Single callback type that Banner.setListener takes, with onConfirm only.
 */
package app.ui.banner2;

public interface BannerListener {
    void onConfirm();
}
