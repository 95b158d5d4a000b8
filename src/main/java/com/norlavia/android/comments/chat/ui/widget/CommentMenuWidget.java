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
import com.norlavia.android.commons.c.g;
import com.norlavia.android.commons.c.i;

/**
 * A single item in the comment context menu; factories build one item per comment.
 */
public interface CommentMenuWidget {

    interface Factory<T extends CmtChatComment> {
        CommentMenuWidget createWidget(T comment);
    }

    interface DismissCallback {
        /**
         * keepFocus is true only for reply, which leaves the input field focused.
         */
        void dismiss(boolean keepFocus);
    }

    interface VoteCommentCallback {
        void voteComment(int commentId, CmtVote vote);
    }

    View rootView();

    class ButtonWidget implements CommentMenuWidget {

        private LinearLayout container;

        /**
         * Builds an icon-and-title row in code; -1 and -2 are the platform's MATCH_PARENT and
         * WRAP_CONTENT values, and padding goes through i.a.
         */
        public ButtonWidget(Context context,
                            int titleRes,
                            int iconRes,
                            View.OnClickListener listener) {

            ImageView icon = new ImageView(context);
            icon.setLayoutParams(g.b(-2, -2));
            icon.setImageResource(iconRes);
            icon.setPadding(i.a(16), i.a(12), i.a(16), i.a(12));

            TextView text = new TextView(context);
            text.setLayoutParams(g.b(-1, -2));
            text.setText(titleRes);
            text.setTextColor(Color.BLACK);
            text.setTextSize(16);
            text.setPadding(i.a(16), i.a(14), i.a(16), i.a(14));

            container = new LinearLayout(context);
            container.setLayoutParams(g.b(-1, -2));
            container.setOrientation(LinearLayout.HORIZONTAL);
            container.addView(icon);
            container.addView(text);

            // Applied before the click listener is set so the row behaves like any menu item.
            a_2.c(container);

            container.setOnClickListener(listener);
        }

        @Override
        public View rootView() {
            return container;
        }

    }

}
