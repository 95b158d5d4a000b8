package bindings;

import android.app.Activity;
import android.content.Intent;

import app.dictionary.select.SelectScreenController;

import yr.IntentReceiver;

/**
 * The region select screen's receiver of the child (city) select result: the picked region and city
 * that the child screen returns become this screen's own result, and the screen closes (kind 1).
 */
public final class ScreenBinding implements IntentReceiver {
    public final int kind;
    public final SelectScreenController controller;

    public ScreenBinding(int kind, SelectScreenController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void handleIntent(Intent intent) {
        Activity activity = controller.activity;
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
