package app.category;

import app.menu.ImageChooser;

/**
 * The auth screen's SMS consent launcher: the activity-result request that starts the consent
 * intent; the consent observer sets its message and result listeners.
 */
public final class CategoryInteractor {
    public final ImageChooser chooser;

    public CategoryInteractor(ImageChooser chooser) {
        this.chooser = chooser;
    }
}
