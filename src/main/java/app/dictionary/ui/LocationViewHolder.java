/*
 * Plain view holder for a caller-given layout; DictionaryAdapter uses it for the location row.
 */
package app.dictionary.ui;

import android.view.ViewGroup;

import adapter.BaseViewHolder;

public final class LocationViewHolder extends BaseViewHolder {
    public LocationViewHolder(ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }
}
