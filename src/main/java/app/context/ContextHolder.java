/*
 * Keeps the Android Context passed to the constructor in a public final field. For any int
 * argument, the context first goes to Intrinsics.e under the label "context".
 */
package app.context;

import android.content.Context;

import xq.Intrinsics;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(int i, Context context) {
        switch (i) {
            case 1:
                Intrinsics.e(context, "context");
                this.context = context;
                return;
            default:
                Intrinsics.e(context, "context");
                this.context = context;
                return;
        }
    }
}
