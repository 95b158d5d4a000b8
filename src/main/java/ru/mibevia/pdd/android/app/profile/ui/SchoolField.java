package ru.mibevia.pdd.android.app.profile.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The driving-school row of the profile screen: a picker row like the city one, with a description
 * under it whose click leads to the feedback.
 */
public class SchoolField extends CityField {

    public final TextView description;

    public SchoolField(View root, TextView title, TextView subtitle, TextView description) {
        super(root, title, subtitle);
        this.description = description;
    }

    public void setOnFeedbackClickListener(View.OnClickListener listener) {
        description.setOnClickListener(listener);
    }
}
