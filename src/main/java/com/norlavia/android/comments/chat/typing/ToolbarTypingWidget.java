/*
 * Shows who is typing as the chat toolbar subtitle: the text comes from TypingFormatter, prefixed
 * by the animated dots. Each frame step invalidates the subtitle so the toolbar redraws. One span
 * and one drawable are reused for every show and hide call.
 */
package com.norlavia.android.comments.chat.typing;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.norlavia.android.common.util.DensityUtils;
import com.norlavia.android.comments.chat.common.ChatToolbarWidget;

import java.util.List;

public class ToolbarTypingWidget implements TypingWidget {

    private final ChatToolbarWidget chatToolbarWidget;
    private final TypingFormatter typingFormatter;
    private final AnimatedDotsSpan dotsSpan;

    public ToolbarTypingWidget(ChatToolbarWidget chatToolbarWidget, TypingFormatter typingFormatter, int color) {
        this.chatToolbarWidget = chatToolbarWidget;
        this.typingFormatter = typingFormatter;
        // Every size goes through DensityUtils.dpToPx. The radius varies from dpToPx(1.2f) to
        // dpToPx(1.2f) + dpToPx(0.8f), inside an 18 by 10 box.
        AnimatedDotsDrawable drawable = new AnimatedDotsDrawable(
                color,
                DensityUtils.dpToPx(1.2f),
                DensityUtils.dpToPx(0.8f),
                new Rect(0, 0, DensityUtils.dpToPx(18f), DensityUtils.dpToPx(10f)),
                chatToolbarWidget::invalidateSubtitle);
        dotsSpan = new AnimatedDotsSpan(drawable);
    }

    @Override
    public void showTyping(List<String> names) {
        SpannableStringBuilder subtitle = new SpannableStringBuilder();
        // The first space is the placeholder the dots span covers (index 0 to 1); the second
        // separates the dots from the text.
        subtitle.append("  ");
        subtitle.append(typingFormatter.formatTyping(names));
        subtitle.setSpan(dotsSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        chatToolbarWidget.setSubtitle(subtitle);
        // Called again on each refresh; start restarts the one frame loop instead of adding
        // another.
        dotsSpan.start();
    }

    @Override
    public void hideTyping() {
        chatToolbarWidget.setSubtitle(null);
        dotsSpan.pause();
    }
}
