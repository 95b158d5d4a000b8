/*
 * Caps caption input at 200 characters as an Android InputFilter. It trims typed or pasted text to
 * the room left and shows a throttled toast through the panel's ContextHelper when text is cut.
 */
package app.caption;

import android.os.SystemClock;
import android.text.InputFilter;
import android.text.Spanned;

import dispatch.ComposedHandler;
import lottie.cache.ContextHelper;

public final class LengthLimitFilter implements InputFilter {
    public ComposedHandler onLimitExceeded;

    // Caption text is limited to 200 characters; a cut surrogate pair is dropped whole
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstStart, int dstEnd) {
        // Room left once the replaced span is removed; for example, dest length 198 with 3
        // selected characters being replaced gives 200 - 195 = 5.
        int remaining = 200 - (dest.length() - (dstEnd - dstStart));
        if (remaining <= 0) {
            return "";
        }

        if (remaining >= end - start) {
            // Returning null tells Android to accept the source unchanged.
            return null;
        }

        int newLength = start + remaining;
        if (Character.isHighSurrogate(source.charAt(newLength - 1))) {
            newLength--;
            if (newLength == start) {
                return "";
            }
        }

        if (onLimitExceeded != null) {
            CaptionPanel panel = (CaptionPanel) onLimitExceeded.first;
            ContextHelper context = (ContextHelper) onLimitExceeded.second;
            // Shows at most one toast per second, using the panel's lastLimitToastMillis as the
            // shared timestamp; a full rejection above returns before this point without any
            // toast.
            if (SystemClock.elapsedRealtime() - panel.lastLimitToastMillis > 1000L) {
                context.showToast("Превышен лимит символов");
                panel.lastLimitToastMillis = SystemClock.elapsedRealtime();
            }
        }

        return source.subSequence(start, newLength);
    }
}
