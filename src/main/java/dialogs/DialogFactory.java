package dialogs;

import android.content.Context;
import toasts.ToastShower;

/**
 * The dialog factory: holds the objects it is built with and hands them out to the app graph.
 */
public class DialogFactory {
    public final Context context;
    public final ToastShower shower;
    public final int kind;
    public final boolean booleanValue;

    public DialogFactory(Context context, ToastShower shower, int kind, boolean booleanValue) {
        this.context = context;
        this.shower = shower;
        this.kind = kind;
        this.booleanValue = booleanValue;
    }

}
