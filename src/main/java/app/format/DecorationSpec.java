package app.format;

import java.text.DecimalFormat;

/**
 * The number format that a bulletin card shows its price with.
 */
public final class DecorationSpec {
    public final DecimalFormat decimalFormat;

    public DecorationSpec(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
    }
}
