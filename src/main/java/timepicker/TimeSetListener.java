package timepicker;

import android.content.DialogInterface;
import android.widget.TimePicker;

import app.holder.ComponentHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Buttons of the reminder time picker (the holder's time-picker dialog role): kind 0 is OK, which
 * hands the chosen hour and minute to the holder's {@code onConfirm}; kind 1 is Cancel, which
 * runs the holder's {@code onCancel}. Either action may be unset.
 */
public final class TimeSetListener implements android.app.TimePickerDialog.OnTimeSetListener, DialogInterface.OnClickListener {

    public final int kind;
    public final ComponentHolder holder;

    public TimeSetListener(int kind, ComponentHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Object onConfirm = holder.onConfirm;
        if (onConfirm != null) {
            ((Function2) onConfirm).invoke(hourOfDay, minute);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Object onCancel = holder.onCancel;
        if (onCancel != null) {
            ((Function0) onCancel).invoke();
        }
    }
}
