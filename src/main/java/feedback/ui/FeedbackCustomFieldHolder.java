/*
 * View holder for one custom feedback field. It hands the parent and the fdbk_g_item_custom_field
 * layout to BaseViewHolder, then finds the title, the input field and the required marker in
 * itemView. Each view must match its cast, or construction throws ClassCastException.
 */
package feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;

import xq.Intrinsics;

public final class FeedbackCustomFieldHolder extends BaseViewHolder {
    public final TextView title;
    public final EditText field;
    /**
     * Kept as a plain View with no cast, so the layout may use any view type for the marker.
     */
    public final View requiredMark;

    public FeedbackCustomFieldHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.fdbk_g_item_custom_field);
        View titleView = itemView.findViewById(R.id.fdbk_field_title);
        Intrinsics.d(titleView, "findView(...)");
        this.title = (TextView) titleView;
        View fieldView = itemView.findViewById(R.id.fdbk_field);
        Intrinsics.d(fieldView, "findView(...)");
        this.field = (EditText) fieldView;
        View requiredView = itemView.findViewById(R.id.fdbk_field_required);
        Intrinsics.d(requiredView, "findView(...)");
        this.requiredMark = requiredView;
    }
}
