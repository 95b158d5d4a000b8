/*
 * An immutable record of one inserted mention. It holds the mention, its start offset and
 * inclusive end offset at insertion time, and the colour span that tracks its live position.
 * compareTo compares the other mention to this one, which reverses the mentions' own ordering.
 */
package com.norlavia.android.comments.chat.message.edit.mention;

import android.text.style.ForegroundColorSpan;

import com.norlavia.android.comments.entity.CmtMention;

/**
 * Для хранения в файле временного сообщения.
 */
public class MentionSpan implements Comparable<MentionSpan> {

    public final CmtMention mention;
    public final int start;
    public final int end;
    public final ForegroundColorSpan colorSpan;

    public MentionSpan(CmtMention mention, int start, int end, ForegroundColorSpan colorSpan) {
        this.mention = mention;
        this.start = start;
        this.end = end;
        this.colorSpan = colorSpan;
    }

    @Override
    public int compareTo(MentionSpan o) {
        return o.mention.compareTo(mention);
    }
}
