package app.dialog;

import android.content.Context;

import ui.DialogBuilder;

public final class ExamDialog extends DialogBuilder {

  public ExamDialog(Context context) {
    super(0, context);
    if (behavior == null) {
      ensureBehavior();
    }
    // Asks for state 3 on the behavior; ensureBehavior runs first so the field is not null here.
    behavior.setState(3);
    if (behavior == null) {
      ensureBehavior();
    }
    // Re-checks the behavior because setState may run between these two accesses.
    behavior.skipCollapsed = true;
  }

}
