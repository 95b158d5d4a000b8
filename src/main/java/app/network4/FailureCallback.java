/*
 * Passes an I/O failure on to the ActionDispatcher given at construction; both kind values call
 * the same method, so the outcome does not depend on kind.
 */
package app.network4;

import java.io.IOException;

import app.chatbot.ui.ActionDispatcher;

import app.holder.ImageLoader;

public final class FailureCallback implements ImageLoader {
    public final int kind;

    public final ActionDispatcher dispatcher;

    public FailureCallback(ActionDispatcher d, int k) {
        this.kind = k;
        this.dispatcher = d;
    }

    @Override // app.holder.ImageLoader
    public final void onFailure(IOException e) {
        switch (this.kind) {
            case 0:
                this.dispatcher.invoke(e);
                return;
            default:
                this.dispatcher.invoke(e);
                return;
        }
    }
}
