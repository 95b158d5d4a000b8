package screens;

import app.holder.ComponentHolder;

import paidactions.PaidQuestionsActionsHandler;

import state.StateValue;

/**
 * The hint tap of a paid theme's question screen (ComponentHolder kind 18 wires it): it records
 * that the hint was asked for in the screen's saved hint state, then sets the hint control's
 * visibility from the kind's rule, as the kind does when the screen is shown.
 */
public final class HintClickListener implements Runnable {
    public final ComponentHolder owner;

    public HintClickListener(ComponentHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((StateValue) owner.sixth).value = Boolean.TRUE;
        ((PaidQuestionsActionsHandler) owner.fourth).setHintVisible(!owner.shouldShowPaidHint());
    }
}
