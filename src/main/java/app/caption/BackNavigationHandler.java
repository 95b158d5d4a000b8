/*
 * Hides the caption panel whenever a back press reaches this listener, by calling the panel's
 * hideCaption.
 */
package app.caption;

import ui.gallery.BackPressListener;

public final class BackNavigationHandler implements BackPressListener {
    public final CaptionPanel presenter;

    public BackNavigationHandler(CaptionPanel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBack() {
        presenter.hideCaption();
    }

}
