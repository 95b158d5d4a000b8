/*
 * Holds the email input of a feedback row. It finds the input by id after giving
 * fdbk_g_item_email_field to BaseViewHolder, and that view must be an EditText.
 */
package feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;

import xq.Intrinsics;

public final class FeedbackEmailFieldHolder extends BaseViewHolder {
    public final EditText emailInput;

    public FeedbackEmailFieldHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.fdbk_g_item_email_field);
        View emailView = itemView.findViewById(R.id.fdbk_email);
        Intrinsics.d(emailView, "findView(...)");
        this.emailInput = (EditText) emailView;
    }
}
