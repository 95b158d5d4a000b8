package com.norlavia.android.emoji;

/** One emoji of the emoji keyboard: its text (one or more code points). */
public class Emoji {

    private final String emoji;

    public Emoji(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
