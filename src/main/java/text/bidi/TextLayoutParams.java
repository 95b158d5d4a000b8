/*
 * Holds the paint, text direction, break strategy and hyphenation frequency that shape text
 * layout, as a value that can be compared and hashed. One constructor takes the four values
 * directly, and the other copies them out of a PrecomputedText.Params. equals and hashCode look at
 * selected paint attributes rather than at the paint object itself, so two distinct paints with
 * the same settings give equal params.
 */
package text.bidi;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Text layout parameters: paint, text direction, break strategy and hyphenation frequency.
 */
public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextDirectionHeuristic textDirection;
    public final TextPaint textPaint;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            PrecomputedText.Params.Builder builder = new PrecomputedText.Params.Builder(textPaint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirectionHeuristic);
            builder.build();
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Two params are equal when break strategy, hyphenation frequency, text direction and the
     * listed paint attributes all match. Text direction is compared by identity, so two distinct
     * heuristic objects count as different. Typefaces are compared with equals after a null check.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextLayoutParams) {
            TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
            if (this.breakStrategy == textLayoutParams.breakStrategy && this.hyphenationFrequency == textLayoutParams.hyphenationFrequency) {
                TextPaint textPaint = this.textPaint;
                TextPaint otherPaint = textLayoutParams.textPaint;
                // Font feature settings go through TextUtils.equals, which treats two nulls as
                // equal.
                if (textPaint.getTextSize() == otherPaint.getTextSize()
                        && textPaint.getTextScaleX() == otherPaint.getTextScaleX()
                        && textPaint.getTextSkewX() == otherPaint.getTextSkewX()
                        && textPaint.getLetterSpacing() == otherPaint.getLetterSpacing()
                        && TextUtils.equals(textPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings())
                        && textPaint.getFlags() == otherPaint.getFlags()
                        && textPaint.isElegantTextHeight() == otherPaint.isElegantTextHeight()
                        && textPaint.getTextLocales().equals(otherPaint.getTextLocales())
                        && (textPaint.getTypeface() == null ? otherPaint.getTypeface() == null
                        : textPaint.getTypeface().equals(otherPaint.getTypeface()))
                        && this.textDirection == textLayoutParams.textDirection) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hashes the same fields that equals compares, except the font feature settings. Leaving a
     * compared field out still gives equal objects equal hashes.
     */
    public final int hashCode() {
        // Objects.hash runs over the eleven boxed values. A null typeface is allowed and
        // contributes zero through Arrays.hashCode.
        Object[] objArr = new Object[11];
        TextPaint textPaint = this.textPaint;
        objArr[0] = Float.valueOf(textPaint.getTextSize());
        objArr[1] = Float.valueOf(textPaint.getTextScaleX());
        objArr[2] = Float.valueOf(textPaint.getTextSkewX());
        objArr[3] = Float.valueOf(textPaint.getLetterSpacing());
        objArr[4] = Integer.valueOf(textPaint.getFlags());
        objArr[5] = textPaint.getTextLocales();
        objArr[6] = textPaint.getTypeface();
        objArr[7] = Boolean.valueOf(textPaint.isElegantTextHeight());
        objArr[8] = this.textDirection;
        objArr[9] = Integer.valueOf(this.breakStrategy);
        objArr[10] = Integer.valueOf(this.hyphenationFrequency);
        return Objects.hash(objArr);
    }

    /**
     * Prints the paint attributes plus the font variation settings, which equals and hashCode do
     * not look at, so two equal params can print differently.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.textPaint.getTextSize());
        sb.append(", textScaleX=" + this.textPaint.getTextScaleX());
        sb.append(", textSkewX=" + this.textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + this.textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + this.textPaint.getTextLocales());
        sb.append(", typeface=" + this.textPaint.getTypeface());
        sb.append(", variationSettings=" + this.textPaint.getFontVariationSettings());
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies the four values from an already built PrecomputedText.Params, giving the same fields
     * as the four-argument constructor without running a builder.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
