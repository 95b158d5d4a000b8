/*
 * A Function0 callback that casts the screen's slot to ServiceHolder and binds a rating bar on it,
 * passing a SwitchLambda built from 29 and the same screen. Both mode branches do the same work,
 * and the callback returns Unit.
 */
package app.chatbot.ui;

import app.database.work.SwitchLambda;
import app.queue.ConnectivityChecker;
import app.support.ServiceHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatBotHideAction implements Function0 {
    public final int mode;
    public final ConnectivityChecker screen;

    public ChatBotHideAction(int mode, ConnectivityChecker screen) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The slot field is cast at run time, so a screen whose slot holds something other
                // than a ServiceHolder throws ClassCastException here.
                ConnectivityChecker connectivity = this.screen;
                ((ServiceHolder) connectivity.slot).bindRatingBar(new SwitchLambda(29, connectivity));
                break;
            default:
                ConnectivityChecker connectivity2 = this.screen;
                ((ServiceHolder) connectivity2.slot).bindRatingBar(new SwitchLambda(29, connectivity2));
                break;
        }
        return Unit.INSTANCE;
    }
}
