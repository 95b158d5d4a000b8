/*
 * Handles a dialog button click by notifying every CalriBexActionRunner in the holder's tertiary
 * set, in insertion order. Action 0 sends the secondary dispatch, while any other action first
 * closes the DialogState held in secondary and then sends the primary dispatch.
 */
package app.paper;

import android.content.DialogInterface;

import java.util.Iterator;
import java.util.LinkedHashSet;

import dialog.DialogState;

import app.dispatch2.SwitchHolder;

import calribex.presenter.CalriBexActionRunner;

public final class ButtonCallbackListener
  implements DialogInterface.OnClickListener
{
    public final SwitchHolder callbacks;
    public final int action;
    public ButtonCallbackListener(SwitchHolder interaction, int action)
    {
        this.callbacks = interaction;
        this.action = action;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    switch (action)
    {
    case 0:
    {
    Iterator iterator = ((LinkedHashSet)this.callbacks.tertiary).iterator();
    while (iterator.hasNext()) {
    ((CalriBexActionRunner)iterator.next()).dispatchSecondary();
    }
        return;
    }
            default:
    {
        // Closing comes before the loop, so each runner is called after close has run.
        SwitchHolder holder = this.callbacks;
        ((DialogState)holder.secondary).close();
        Iterator iterator = ((LinkedHashSet)holder.tertiary).iterator();
        while (iterator.hasNext()) {
            ((CalriBexActionRunner)iterator.next()).dispatchPrimary();
        }
        return;
    }
    }
    }
}
