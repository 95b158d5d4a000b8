/*
 * Dismiss listener that sets the view model's state to false on every dismissal. The state must be
 * a BooleanPreference, or the cast throws.
 */
package app.dialog;

import android.content.DialogInterface;

import savedstate2.BooleanPreference;
import messaging.DialogState;

public final class DismissHandler implements DialogInterface.OnDismissListener {

  public final DialogState viewModel;

  public DismissHandler(DialogState viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    ((BooleanPreference) viewModel.state).value = Boolean.FALSE;
  }

}
