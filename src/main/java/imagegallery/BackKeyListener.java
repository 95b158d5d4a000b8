package imagegallery;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.caption.CaptionPanel;
import app.caption.PanelStateLink;

import savedstate2.BooleanPreference;

/**
 * On back key release, hides the caption if its panel is expanded, otherwise dismisses the gallery.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final ImageGallery gallery;

    public BackKeyListener(ImageGallery gallery) {

        this.gallery = gallery;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        boolean result;
        // Keycode 4 is BACK and action 1 is ACTION_UP, so only the release is handled and the
        // press passes through.
        if (keyCode == 4 && event.getAction() == 1) {
            ImageGallery outerGallery = this.gallery;
            if ((outerGallery.layout != null) && outerGallery.layout.panelState != null) {

                PanelStateLink state = outerGallery.layout.panelState;
                CaptionPanel panelReference = state.panel;
                BooleanPreference expandedState = state.expandedState;
                if ((Boolean) expandedState.get(expandedState.key)) {

                    panelReference.hideCaption();
                    // Returning true after hiding the caption consumes the event so the gallery
                    // stays open.
                    result = true;

                } else {
                    // With a null layout or null panel state, back always dismisses the gallery.
                    outerGallery.dismiss(0.0F);
                    result = true;

                }
            } else {
                outerGallery.dismiss(0.0F);
                result = true;

            }

        } else {
            result = false;

        }


        return result;
    }
}
