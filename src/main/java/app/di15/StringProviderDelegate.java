package app.di15;

import android.content.Context;

/**
 * Gives strings of the app's resources in the context it was made with (the screen's locale).
 */
public final class StringProviderDelegate {
    public final Context context;

    public StringProviderDelegate(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }
}
