package questions;

import android.content.Context;

/**
 * The record the app push scope (app.notification3.AppComponent) hands its notification hub
 * (hub.PushHub keeps it beside the activity tracker); no reader of its contents exists in the
 * code, so it keeps only the app context it was made for.
 */
public final class QuestionOrderRecord {
    public final Context context;

    public QuestionOrderRecord(Context context) {
        this.context = context;
    }
}
