/*
 * Clickable text span that runs a DebouncedClickAction when tapped and draws its text without an
 * underline.
 */
package app.links;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.background.DebouncedClickAction;

import xq.Intrinsics;

public final class NoUnderlineClickSpan extends ClickableSpan {
    public final DebouncedClickAction action;

    public NoUnderlineClickSpan(DebouncedClickAction debouncedClickAction) {
        super();
        this.action = debouncedClickAction;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.e(view, "view");
        this.action.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.e(textPaint, "text");
        textPaint.setUnderlineText(false);
    }
}
