package storagewarning;

import android.view.View;
import kotlin.jvm.functions.Function0;
import ui.widget.Widget;

/**
 * The dashboard card warning that the device is low on storage; a tap on the card runs
 * {@link #callback}, the action that leads to the storage settings.
 */
public final class StorageWarningWidget implements Widget {
    public final View view;
    public Function0 callback;

    public StorageWarningWidget(View view) {
        this.view = view;
        view.setOnClickListener(v -> {
            if (callback != null) {
                callback.invoke();
            }
        });
    }

    public void setOnActionClick(Function0 action) {
        this.callback = action;
    }
}
