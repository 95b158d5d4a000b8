/*
 * A final subclass that adds nothing to SwitchHolder and passes its context, prefix and holder
 * straight to the parent constructor.
 */
package app.context.wrapper;

import android.content.Context;

import app.dispatch2.SwitchHolder;

public final class ContextualWrapper extends SwitchHolder {
    public ContextualWrapper(Context baseContext, String prefix, SwitchHolder switchHolder) {
        super(baseContext, prefix, switchHolder);
    }
}
