/*
 * Routes clicks on the geo banner's buttons to the actions stored on GeoBannerView, by the mode
 * given at construction: 0 for hide, 1 for change city, and any other value for dismiss.
 */
package app.dashboard.geo;

import android.view.View;

import app.tasks2.SwitchTask;

public final class GeoBannerClickListener implements View.OnClickListener {

    public final int mode;

    public final GeoBannerView controller;

    public GeoBannerClickListener(final GeoBannerView controller, final int mode) {
            this.mode = mode;
            this.controller = controller;
    }

    @Override
    public final void onClick(final View widget) {
        switch (this.mode) {
            case 0: {
                final GeoBannerAction action = controller.hideAction;
                // The actions are assigned after the view is built, so a click that arrives before
                // binding finds null and does nothing.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 1: {
                final GeoBannerAction action = controller.changeCityAction;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            default: {
                final SwitchTask task = controller.dismissAction;
                if (task != null) {
                    task.invoke();
                }
                return;
            }
        }
    }
}
