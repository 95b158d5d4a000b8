/*
 * Holds one divider row of the marathon results list by inflating the divider layout into the
 * given parent; it binds no data.
 */
package ru.mibevia.pdd.android.app.marathon.ui;

import android.view.ViewGroup;

import androidx.annotation.Keep;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;

public class MarathonRatingDividerHolder extends BaseViewHolder {

    @Keep
    public MarathonRatingDividerHolder(ViewGroup parent) {
        super(parent, R.layout.marathon_participant_result_divider_item);
    }

}
