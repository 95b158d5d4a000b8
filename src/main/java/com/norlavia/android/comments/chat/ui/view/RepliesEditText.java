/*
 * Extends EmojiEditText so that reply mentions are coloured tokens that are removed whole.
 * addReply appends an @name span plus a space and records the mention in mReplies. A TextWatcher
 * registered in the constructor checks each edit against the live span positions; after the edit,
 * it deletes the remaining text of each touched mention and drops it from the list. getReplies
 * returns that list itself, not a copy.
 */
package com.norlavia.android.comments.chat.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.norlavia.android.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.List;

public class RepliesEditText extends EmojiEditText {

    // #1E88E5
    public static final int REPLY_COLOR = 0xFF1E88E5;

    /**
     * Mentions in insertion order; an entry stays until the watcher removes it.
     */
    private List<Reply> mReplies = new ArrayList<>();

    public RepliesEditText(Context context) {
        this(context, null);
    }

    public RepliesEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RepliesEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.addTextChangedListener(new ReplyDeleteWatcher());
    }

    public List<Reply> getReplies() {
        return mReplies;
    }

    public void addReply(String name, int userId) {
        if (!name.startsWith("@")) {
            name = "@" + name;
        }

        // Duplicates are matched after the @ prefix is added, so "bob" and "@bob" count as one
        // mention, and a repeat changes nothing.
        if (!containsReply(name)) {
            SpannableString span = new SpannableString(name);
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(REPLY_COLOR);
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span, so the colour
            // does not spread to neighbouring words.
            span.setSpan(foregroundSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int start;
            int end;
            Editable editable = getText();
            if (editable.length() == 0) {
                start = 0;
                append(span);
                end = editable.length() - 1;
                append(" ");
            } else {
                if (editable.charAt(editable.length() - 1) != ' ') {
                    append(" ");
                }

                start = editable.length();
                append(span);
                end = editable.length() - 1;
                append(" ");
            }

            mReplies.add(new Reply(start, end, name, userId, foregroundSpan));
        }
    }

    private boolean containsReply(String name) {
        boolean contains = false;

        for (int i = 0; i < mReplies.size(); i++) {
            if (mReplies.get(i).name.equals(name)) {
                contains = true;
                break;
            }
        }

        return contains;
    }

    public static class Reply implements Comparable<Reply> {

        /**
         * start and end, with end inclusive, are fixed at insertion and not updated as text
         * shifts; the watcher reads the span's live positions instead.
         */
        public final int start;
        public final int end;
        public final String name;
        public final int userId;
        public final ForegroundColorSpan span;

        public Reply(int start, int end, String name, int userId, ForegroundColorSpan span) {
            this.start = start;
            this.end = end;
            this.name = name;
            this.userId = userId;
            this.span = span;
        }

        @Override
        public int compareTo(Reply another) {
            // The operands are reversed, so a sort orders by name descending: "@bob" comes before
            // "@ann".
            return another.name.compareTo(name);
        }

    }

    private class ReplyDeleteWatcher implements TextWatcher {

        List<Reply> toRemoveReplies = new ArrayList<>();

        /**
         * Marks mentions whose live span the replaced range [start, start + count) touches, or
         * inside which text is inserted.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            toRemoveReplies.clear();

            Editable text = getText();
            for (Reply reply : mReplies) {
                int replyStart = text.getSpanStart(reply.span);
                // replyEnd is the inclusive last index. With "@bob" at 3..6, inserting at 3 or at
                // 7 marks nothing, while inserting at 5 or deleting index 6 marks it.
                int replyEnd = text.getSpanEnd(reply.span) - 1;
                if (start <= replyEnd && start + count > replyStart) {
                    toRemoveReplies.add(reply);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // remove invalidated reply
            // delete calls this watcher again, which refills toRemoveReplies, so a copy is walked.
            List<Reply> pending = new ArrayList<>(toRemoveReplies);
            toRemoveReplies.clear();
            for (int i = pending.size() - 1; i > -1; i--) {
                Reply reply = pending.get(i);
                int spanStart = s.getSpanStart(reply.span);
                // A span that is no longer attached reports -1, and the mention is then only
                // dropped from the list.
                if (spanStart != -1) {
                    s.delete(spanStart, s.getSpanEnd(reply.span));
                }
                mReplies.remove(reply);
            }
        }
    }
}
