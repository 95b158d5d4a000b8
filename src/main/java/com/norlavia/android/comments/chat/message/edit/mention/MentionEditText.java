/*
 * A text field that inserts mentions as coloured user names and keeps a MentionSpan record for
 * each one. addMention appends the name under a ForegroundColorSpan, followed by a space, and
 * skips mentions already recorded. A watcher registered in the constructor checks each edit:
 * before the change it collects mentions whose coloured range the edit touches. After the change
 * it deletes whatever remains of those names and drops their records. As a result, a mention is
 * either intact in the text or gone entirely.
 */
package com.norlavia.android.comments.chat.message.edit.mention;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.norlavia.android.comments.entity.CmtMention;
import com.norlavia.android.emoji.EmojiEditText;

import java.util.ArrayList;
import java.util.List;

public class MentionEditText extends EmojiEditText {

    /**
     * An opaque ARGB colour.
     */
    public static final int REPLY_COLOR = 0xff1E88E5;
    /**
     * This list is shared by addMention, the watcher and getMentionSpans, which returns it by
     * reference.
     */
    private List<MentionSpan> mentionSpans = new ArrayList<>();

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Appends made by addMention also pass through this watcher. They start at the text's end,
        // past every mention, so none of them marks a mention.
        addTextChangedListener(new MentionDeleteWatcher());
    }

    public List<MentionSpan> getMentionSpans() {
        return mentionSpans;
    }

    /**
     * Вставка упоминания.
     */
    public void addMention(CmtMention mention) {
        String userName = mention.userName;

        // Duplicates are checked before the text is changed, so a repeated mention leaves the
        // field untouched.
        if (isContainsMention(mention)) {
            return;
        }

        SpannableString span = new SpannableString(userName);

        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(REPLY_COLOR);

        // With exclusive edges, text typed right before or after the name is not coloured and does
        // not widen the span.
        span.setSpan(foregroundColor, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Editable text = getText();
        int start;
        int end;
        // упоминание в начале текста
        if (text.length() == 0) {
            start = 0;
            append(span);
            // The Editable from getText grows with each append. With "Ann" in an empty field,
            // start is 0 and end is 2, the index of the last name character, and the text becomes
            // "Ann ".
            end = text.length() - 1;
            append(" ");
        }
        else {
            // With "hi", a space is added first, then start is 3, "Ann" ends at 5, and the text
            // becomes "hi Ann ".
            if (text.charAt(text.length() - 1) != ' ') {
                append(" ");
            }

            start = text.length();
            append(span);
            end = text.length() - 1;
            append(" ");
        }

        // start and end are fixed at insertion. The watcher reads live positions from colorSpan
        // instead, because earlier edits can shift the text.
        mentionSpans.add(new MentionSpan(mention, start, end, foregroundColor));
    }

    private boolean isContainsMention(CmtMention mention) {
        for (MentionSpan mentionSpan : mentionSpans) {
            // A compareTo result of 0 counts as the same mention.
            if (mentionSpan.mention.compareTo(mention) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Удаляет упоминание целиком, если изменение текста
     * затрагивает его символы.
     */
    private class MentionDeleteWatcher implements TextWatcher {

        /**
         * Filled in beforeTextChanged and consumed in the following afterTextChanged.
         */
        List<MentionSpan> toRemoveMentions = new ArrayList<>();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            toRemoveMentions.clear();

            // Marks a mention for removal when the replaced range [start, start + count) touches any
            // of its current characters, or when text is inserted inside it.
            Spanned spanned = (Spanned) s;
            for (MentionSpan mentionSpan : mentionSpans) {
                // The span's current position is used, not the stored start and end.
                int spanStart = spanned.getSpanStart(mentionSpan.colorSpan);
                int spanEnd = spanned.getSpanEnd(mentionSpan.colorSpan);
                // элемент находится в зоне удаляемых символов.
                if (start < spanEnd && start + count > spanStart) {

                    // Take "hi Ann ", where the span runs from 3 to 6. Deleting the "n" at 5 gives
                    // 5<6 and 6>3, so the mention is marked. Typing at 6 gives 6<6, which is
                    // false, so it is kept. Typing at 3 gives 3>3, which is false, so it is kept
                    // as well.
                    toRemoveMentions.add(mentionSpan);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // The delete below re-enters this watcher, which clears and refills toRemoveMentions.
            // Looping over a copy keeps this pass unaffected.
            List<MentionSpan> pending = new ArrayList<>(toRemoveMentions);
            toRemoveMentions.clear();
            for (int i = pending.size() - 1; i > -1; i--) {
                MentionSpan mentionSpan = pending.get(i);

                int startSpan = s.getSpanStart(mentionSpan.colorSpan);
                // The result is -1 once the span is no longer in the text, for example after a
                // nested call has already deleted the name. In that case only the record is
                // dropped.
                if (startSpan != -1) {
                    s.delete(startSpan, s.getSpanEnd(mentionSpan.colorSpan));
                }
                mentionSpans.remove(mentionSpan);
            }
        }
    }

}
