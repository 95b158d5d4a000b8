/*
 * Shows connection problems as the toolbar subtitle: the formatter's text, prefixed by an animated
 * dots span whose drawable redraws by invalidating the subtitle. Showing builds a fresh subtitle
 * and starts the animation. Hiding clears the subtitle and pauses the animation.
 */
package com.norlavia.android.comments.chat.connection;

import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.norlavia.android.common.util.DensityUtils;
import com.norlavia.android.comments.chat.common.ChatToolbarWidget;
import com.norlavia.android.comments.chat.typing.AnimatedDotsDrawable;
import com.norlavia.android.comments.chat.typing.AnimatedDotsSpan;

public class ToolbarConnectionProblemsWidget implements ConnectionProblemsWidget {

    private final AnimatedDotsSpan dotsSpan;
    private final ChatToolbarWidget chatToolbarWidget;
    private final ConnectionProblemsFormatter formatter;

    public ToolbarConnectionProblemsWidget(
            ChatToolbarWidget chatToolbarWidget,
            ConnectionProblemsFormatter formatter,
            int textColor) {
        this.chatToolbarWidget = chatToolbarWidget;
        this.formatter = formatter;
        // Builds the drawable once, with sizes given in dp and converted to pixels. Its callback
        // invalidates the subtitle, so each animation frame is redrawn.
        AnimatedDotsDrawable animatedDotsDrawable = new AnimatedDotsDrawable(
                textColor,
                DensityUtils.dpToPx(1.2f),
                DensityUtils.dpToPx(0.8f),
                new Rect(0, 0, DensityUtils.dpToPx(18f), DensityUtils.dpToPx(10f)),
                chatToolbarWidget::invalidateSubtitle
        );
        dotsSpan = new AnimatedDotsSpan(animatedDotsDrawable);
    }

    @Override
    public void showConnectionProblems() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("  ");
        ssb.append(formatter.formatConnectionProblems());
        // The span covers only the first of the two leading spaces. The dots take its place, and
        // the second space separates them from the text.
        ssb.setSpan(dotsSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        chatToolbarWidget.setSubtitle(ssb);
        dotsSpan.start();
    }

    @Override
    public void hideConnectionProblems() {
        chatToolbarWidget.setSubtitle(null);
        dotsSpan.pause();
    }
}
