package com.norlavia.android.emoji;

/** How big an emoji text field draws its emoji: DEFAULT is the field's text size. */
public enum EmojiSize {
    DEFAULT
}
