/*
 * List row for a dictionary section header: passes the header layout to the base holder, then
 * keeps the row's header text view for binding.
 */
package app.dictionary.ui2;

import adapter.BaseViewHolder;

import android.view.ViewGroup;
import android.widget.TextView;

import ru.mibevia.pdd.android.app.R;

public final class DictionaryHeaderViewHolder extends BaseViewHolder {

    public final TextView headerView;

    public DictionaryHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.dict_bulls_ui_item_header);
        this.headerView = (TextView) itemView.findViewById(R.id.header);
    }

}
