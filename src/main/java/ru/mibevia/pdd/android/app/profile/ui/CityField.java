package ru.mibevia.pdd.android.app.profile.ui;

import android.view.View;
import android.widget.TextView;

/**
 * A form row of the profile screen that opens a picker: a title and the picked value under it
 * (or the empty text while nothing is picked). Disabled, it does not react to clicks.
 */
public class CityField {

    public final View root;
    public final TextView title;
    public final TextView subtitle;
    private int emptyTextRes;
    private String value;

    public CityField(View root, TextView title, TextView subtitle) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    public void setTitle(int textRes) {
        title.setText(textRes);
    }

    public void setEmptyText(int textRes) {
        this.emptyTextRes = textRes;
        if (value == null) {
            subtitle.setText(textRes);
        }
    }

    /** The picked value, or null to show the empty text. */
    public void setValue(String value) {
        this.value = value;
        if (value != null) {
            subtitle.setText(value);
        } else if (emptyTextRes != 0) {
            subtitle.setText(emptyTextRes);
        } else {
            subtitle.setText(null);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        root.setOnClickListener(listener);
    }

    public void setEnabled(boolean enabled) {
        root.setEnabled(enabled);
        title.setEnabled(enabled);
        subtitle.setEnabled(enabled);
    }
}
