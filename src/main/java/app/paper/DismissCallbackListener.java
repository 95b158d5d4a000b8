/*
 * Routes a dialog click to the runners kept in the DialogState's listeners set, in insertion
 * order. Action 0 sends each runner the secondary dispatch, and any other action dismisses the
 * clicked Android dialog before sending the primary dispatch.
 */
package app.paper;

import android.content.DialogInterface;

import java.util.Iterator;
import java.util.LinkedHashSet;

import dialog.DialogState;

import calribex.presenter.CalriBexActionRunner;

public final class DismissCallbackListener
  implements DialogInterface.OnClickListener
{
    public final int action;
    public final DialogState callbacks;

    public DismissCallbackListener(int action, DialogState callbacks)
    {
        this.action = action;
        this.callbacks = callbacks;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
    switch (action)
    {
    case 0:
    {
    Iterator iterator = ((LinkedHashSet)this.callbacks.listeners).iterator();
    while (iterator.hasNext()) {
    ((CalriBexActionRunner)iterator.next()).dispatchSecondary();
    }
    return;
    }
    default:
    {
    // The dialog passed to onClick is dismissed, not one held in a field.
    dialog.dismiss();
    Iterator iterator = ((LinkedHashSet)this.callbacks.listeners).iterator();
    while (iterator.hasNext()) {
    ((CalriBexActionRunner)iterator.next()).dispatchPrimary();
    }
    return;
    }
    }
    }
}
