/*
 * Builds the like item of a comment's menu from cmt_dialog_item_likes and styles it from the
 * comment's vote. A tap on an unvoted comment switches to the liked style, logs the like, closes
 * the menu, and sends a FOR vote through VoteCommentCallback. A tap when any vote exists only logs
 * a repeat, closes the menu, and shows an already-voted toast. The nested Factory holds the shared
 * context and callbacks and makes one widget per comment.
 */
package com.norlavia.android.comments.chat.ui.widget;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlavia.android.comments.chat.R;
import com.norlavia.android.comments.chat.util.CommentsAnalytics;
import com.norlavia.android.comments.client.CmtVote;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.commons.c.a_2;

public class LikesWidget<T extends CmtChatComment> implements CommentMenuWidget {

    public static class Factory<T extends CmtChatComment> implements CommentMenuWidget.Factory<T> {

        private final CommentsAnalytics analytics;

        private final Context context;
        private final DismissCallback dismissCallback;
        private final VoteCommentCallback voteCommentCallback;

        public Factory(Context context,
                       DismissCallback dismissCallback,
                       VoteCommentCallback voteCommentCallback,
                       CommentsAnalytics analytics) {
            this.context = context;
            this.dismissCallback = dismissCallback;
            this.voteCommentCallback = voteCommentCallback;
            // Null analytics becomes DUMMY here, so widgets made by this factory never receive
            // null analytics.
            this.analytics = analytics == null ? CommentsAnalytics.DUMMY : analytics;
        }

        @Override
        public CommentMenuWidget createWidget(final T comment) {
            return new LikesWidget<>(context, dismissCallback, voteCommentCallback, comment, analytics);
        }
    }

    private View container;
    private View likeView;
    private ImageView likeIcon;
    private TextView likeTextView;

    public LikesWidget(Context context,
                       final DismissCallback dismissCallback,
                       final VoteCommentCallback voteCommentCallback,
                       final T comment,
                       final CommentsAnalytics analytics) {
        container = View.inflate(context, R.layout.cmt_dialog_item_likes, null);
        likeView = container.findViewById(R.id.cmt_like_button);
        likeIcon = (ImageView) container.findViewById(R.id.cmt_like_icon);
        likeTextView = (TextView) container.findViewById(R.id.cmt_like_text);

        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // comment.vote is read at tap time, and any non-null vote, "+" or otherwise,
                // counts as already voted.
                if (comment.vote == null) {
                    // The liked style is applied before the menu is closed and the vote is sent.
                    setLiked();
                    analytics.likeAdded(CommentsAnalytics.LikeFrom.CONTEXT_MENU);
                    dismissCallback.dismiss(false);
                    voteCommentCallback.voteComment(comment.id, CmtVote.FOR);
                } else {
                    analytics.likeAddedAgain(CommentsAnalytics.LikeFrom.CONTEXT_MENU);
                    dismissCallback.dismiss(false);
                    Toast.makeText(container.getContext().getApplicationContext(), R.string.cmt_menu_already_voted, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Initial look: no vote gives the selectable default, a "+" vote gives the liked style,
        // and any other vote leaves the item as the layout inflated it.
        if (comment.vote == null) {
            setNotChosen();
        } else {
            if (comment.vote.equals("+")) {
                setLiked();
            }
        }
    }

    @Override
    public View rootView() {
        return container;
    }

    /**
     * Also the base of setLiked, so both states start from the same background, icon and colour
     * before the liked values override them.
     */
    private void setNotChosen() {
        a_2.applySelectableBackground(likeView);
        likeIcon.setImageResource(R.drawable.ic_cmt_dialog_rate_like);
        likeTextView.setTextColor(Color.BLACK);
    }

    private void setLiked() {
        // Because setNotChosen runs first, the blue background then replaces the selectable
        // background it applied.
        setNotChosen();
        int color = ContextCompat.getColor(likeView.getContext(), R.color.blue);
        likeView.setBackgroundColor(color);
        likeIcon.setImageResource(R.drawable.ic_cmt_dialog_rate_like_on);
        likeTextView.setTextColor(Color.WHITE);
    }
}
