/*
 * Defines the items of a comment's context menu. Each widget exposes one root view, and a Factory
 * builds a widget per comment. DismissCallback closes the menu with a boolean that the reply item
 * passes as true and the copy, like and report items pass as false. VoteCommentCallback carries a
 * vote for a comment id. ButtonWidget is the icon-and-title row shared by the copy, reply and
 * report factories.
 */
package com.norlavia.android.comments.chat.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlavia.android.comments.client.CmtVote;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.commons.c.a_2;
import com.norlavia.android.commons.util.LayoutParamsUtils;
import com.norlavia.android.commons.util.DimensionUtils;

public interface CommentMenuWidget {

    interface Factory<T extends CmtChatComment> {
        CommentMenuWidget createWidget(T comment);
    }

    interface DismissCallback {
        void dismiss(boolean keepFocus);
    }

    interface VoteCommentCallback {
        void voteComment(int commentId, CmtVote vote);
    }

    /**
     * The view to place in the menu; ButtonWidget and LikesWidget build it once in their
     * constructors and always return that same instance.
     */
    View rootView();

    class ButtonWidget implements CommentMenuWidget {

        private LinearLayout container;

        public ButtonWidget(Context context,
                            int titleRes,
                            int iconRes,
                            View.OnClickListener listener) {

            ImageView icon = new ImageView(context);
            // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout values, as passed to
            // linearParams.
            icon.setLayoutParams(LayoutParamsUtils.linearParams(-2, -2));
            icon.setImageResource(iconRes);
            icon.setPadding(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(12));

            TextView text = new TextView(context);
            text.setLayoutParams(LayoutParamsUtils.linearParams(-1, -2));
            text.setText(titleRes);
            text.setTextColor(Color.BLACK);
            // TextView.setTextSize with a bare number is in sp units.
            text.setTextSize(16);
            text.setPadding(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(14), DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(14));

            container = new LinearLayout(context);
            container.setLayoutParams(LayoutParamsUtils.linearParams(-1, -2));
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.addView(icon);
            container.addView(text);

            a_2.applySelectableBackground(container);

            // The whole row receives clicks, not only the icon or the title.
            container.setOnClickListener(listener);
        }

        @Override
        public View rootView() {
            return container;
        }

    }

}
