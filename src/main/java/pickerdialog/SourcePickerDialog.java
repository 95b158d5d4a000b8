package pickerdialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The image picker's source dialog (cancel, camera, photo picker); its layout is set by the caller. */
public class SourcePickerDialog extends AppCompatDialog {

    public SourcePickerDialog(Context context) {
        super(context);
    }
}
