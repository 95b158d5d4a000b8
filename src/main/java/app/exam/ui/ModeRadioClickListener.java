/*
 * Handles a click on one of two exam mode radio buttons. It selects the first button, unchecks the
 * second, and stores the mode flag in ExamSettings.
 */
package app.exam.ui;

import android.view.View;
import android.widget.RadioButton;

public final class ModeRadioClickListener implements View.OnClickListener {

    public final int kind;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final ExamSettings settings;

    public ModeRadioClickListener(RadioButton firstButton, RadioButton secondButton, ExamSettings settings, int kind) {
        this.kind = kind;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 stores false and any other kind stores true. Both branches treat the buttons the
        // same way, so each listener must be given its own clicked button as firstButton.
        switch (kind) {
            case 0:
                // RadioButton.toggle only checks an unchecked button and never unchecks it, so
                // repeated clicks keep it selected and rewrite the same flag.
                firstButton.toggle();
                secondButton.setChecked(false);
                ExamSettings settings = this.settings;
                settings.selectionStateHolder.setValue(settings, ExamSettings.delegatedProperties[0], Boolean.FALSE);
                break;
            default:
                firstButton.toggle();
                secondButton.setChecked(false);
                ExamSettings settings2 = this.settings;
                settings2.selectionStateHolder.setValue(settings2, ExamSettings.delegatedProperties[0], Boolean.TRUE);
                break;
        }
    }
}
