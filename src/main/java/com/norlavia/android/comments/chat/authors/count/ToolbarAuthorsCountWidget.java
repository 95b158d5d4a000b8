/*
 * Shows an authors count as the chat toolbar's subtitle: showAuthorsCount formats the number with
 * the injected formatter and hands the string to the toolbar widget. It keeps no state of its own,
 * so each call simply replaces the subtitle.
 */
package com.norlavia.android.comments.chat.authors.count;

import androidx.annotation.NonNull;

import com.norlavia.android.comments.chat.common.ChatToolbarWidget;

public class ToolbarAuthorsCountWidget implements AuthorsCountWidget {

    @NonNull
    private final ChatToolbarWidget chatToolbarWidget;

    @NonNull
    private final AuthorsCountFormatter authorsCountFormatter;

    public ToolbarAuthorsCountWidget(@NonNull ChatToolbarWidget chatToolbarWidget,
                                     @NonNull AuthorsCountFormatter authorsCountFormatter) {
        this.chatToolbarWidget = chatToolbarWidget;
        this.authorsCountFormatter = authorsCountFormatter;
    }

    @Override
    public void showAuthorsCount(int authorsCount) {
        chatToolbarWidget.setSubtitle(authorsCountFormatter.formatCount(authorsCount));
    }

}
