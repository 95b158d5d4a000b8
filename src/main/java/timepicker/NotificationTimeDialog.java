package timepicker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;

/**
 * The time picker of the daily reminder setting: opens at the stored hour and minute, in the
 * device's 12/24-hour format; OK reports the chosen time, Cancel and dismissal go to their
 * listeners.
 */
public final class NotificationTimeDialog extends TimePickerDialog {

    public NotificationTimeDialog(Context context, TimeSetListener positiveListener, TimeSetListener negativeListener,
                                  DialogInterface.OnDismissListener dismissListener, int hour, int minute) {
        super(context, positiveListener, hour, minute, DateFormat.is24HourFormat(context));
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), negativeListener);
        setOnDismissListener(dismissListener);
    }
}
