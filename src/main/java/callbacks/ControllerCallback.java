package callbacks;

import android.content.Intent;

import results.ResultDispatcher;

/**
 * Hands the activity results of the publication screen to its controller: a successful result
 * makes it update (kind 1).
 */
public final class ControllerCallback implements ResultDispatcher.Callback {

    public final int kind;
    public final Object controller;

    public ControllerCallback(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == android.app.Activity.RESULT_OK) {
            ((app.referrer.AppController) controller).notifyChanged();
        }
    }
}
