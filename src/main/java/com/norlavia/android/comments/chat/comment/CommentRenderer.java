/*
 * Adapts comment entries to RecyclerView rows. Each holder wraps a CommentWidget built by the
 * injected factory, and binding hands the entry's comment to that widget along with whether the
 * entry is pending.
 */
package com.norlavia.android.comments.chat.comment;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.recycler.renderer.ItemRenderer;
import com.norlavia.android.comments.chat.comment.pending.PendingCommentEntry;
import com.norlavia.android.comments.chat.common.entry.CommentEntry;
import com.norlavia.android.comments.entity.CmtChatComment;

public class CommentRenderer<C extends CmtChatComment, E extends CommentEntry<C>> extends ItemRenderer<CommentRenderer.Holder<C>, E> {
    private final CommentWidgetFactory<C> commentWidgetFactory;

    public static class Holder<C extends CmtChatComment> extends RecyclerView.ViewHolder {

        public final CommentWidget<C> commentWidget;

        Holder(CommentWidget<C> commentWidget) {
            super(commentWidget.rootView());
            this.commentWidget = commentWidget;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list's width and
            // sizes to its content. They are needed because BotCommentWidgetFactory inflates its
            // layout with no parent, so the XML root's layout params are not applied.
            this.itemView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        }
    }

    public CommentRenderer(CommentWidgetFactory<C> commentWidgetFactory) {
        this.commentWidgetFactory = commentWidgetFactory;
    }

    @Override
    public Holder<C> onCreateViewHolder(ViewGroup viewGroup) {
        return new Holder<>(commentWidgetFactory.create(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder<C> holder, int position, E element) {
        // The pending flag comes only from the entry's type (PendingCommentEntry), not from the
        // comment itself.
        holder.commentWidget.showComment(element.comment, element instanceof PendingCommentEntry);
    }
}
