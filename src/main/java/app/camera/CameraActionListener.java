/*
 * Back-navigation listener for the camera screen: kind 0 closes the host, and every other kind
 * finishes it with result code 0 (Activity.RESULT_CANCELED) and no data.
 */
package app.camera;

import android.view.View;

import navigation.NavigationController;

public final class CameraActionListener implements View.OnClickListener {
    public final NavigationController host;
    public final int kind;

    public CameraActionListener(NavigationController navigationController, int i) {
        this.kind = i;
        this.host = navigationController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.host.close();
                return;
            default:
                this.host.finishWithResult(0, null);
                return;
        }
    }
}
