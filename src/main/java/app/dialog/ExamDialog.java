package app.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExamDialog extends BottomSheetDialog {

  public ExamDialog(Context context) {
    super(context, 0);
    // Asks for state 3 on the behavior; getBehavior creates it first when needed.
    getBehavior().setState(3);
    getBehavior().setSkipCollapsed(true);
  }

}
