package com.norlavia.android.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The emoji keyboard's text field: an EditText whose emoji the platform draws (the emoji popup
 * appends them as text).
 */
public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private EmojiSize emojiSize = EmojiSize.DEFAULT;

    /** How big the field draws its emoji (DEFAULT: the field's text size, as the platform draws them). */
    public void setEmojiSize(EmojiSize emojiSize) {
        this.emojiSize = emojiSize;
    }

    public EmojiSize getEmojiSize() {
        return emojiSize;
    }
}
