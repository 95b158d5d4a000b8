/*
 * Display side of typing status: show the given names, with null for unnamed users, or hide.
 */
package com.norlavia.android.comments.chat.typing;

import java.util.List;

public interface TypingWidget {

    void showTyping(List<String> names);

    void hideTyping();
}
