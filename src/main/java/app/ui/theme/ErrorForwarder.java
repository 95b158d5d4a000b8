/*
 * Adapts error callbacks from the task services, the executor and the cookie store to the owning
 * AppComponents' errorHandler. The kind only records which caller an instance serves, since every
 * branch forwards the throwable unchanged.
 */
package app.ui.theme;

import app.activity.ErrorListener;
import app.tasks.ErrorCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarder implements ErrorCallback, ErrorListener {
    public final int kind;
    public final AppComponents owner;

    public ErrorForwarder(AppComponents appComponents, int i) {
        this.kind = i;
        this.owner = appComponents;
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                this.owner.errorHandler.invoke(th);
                return;
            case 1:
                this.owner.errorHandler.invoke(th);
                return;
            case 2:
                this.owner.errorHandler.invoke(th);
                return;
            default:
                // Only kinds other than 0 to 2 reject null, throwing NullPointerException before
                // forwarding; the cookie store uses kind 3.
                Intrinsics.checkNotNullParameter(th, "e");
                this.owner.errorHandler.invoke(th);
                return;
        }
    }
}
