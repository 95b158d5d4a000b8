package adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import injection2.ErrorListener;

import navigation.Navigator;

/**
 * The photo picker's navigator (the second part of its gallery presenter, as the recent-photo
 * picker's Navigator): starts screens from the picker's activity; a start that no app can handle
 * goes to the screen's error listener instead of ending the picker.
 */
public final class PickerAdapter extends Navigator {
    public final ErrorListener errorListener;

    public PickerAdapter(Context context, ErrorListener errorListener) {
        super((Activity) context, null);
        this.errorListener = errorListener;
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            errorListener.onError(e);
        }
    }
}
