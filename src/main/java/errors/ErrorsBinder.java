package errors;

import android.widget.Button;
import android.widget.TextView;

import text.QuantityStringParser;

/**
 * The error block of a screen: its message and its two buttons (retry and the secondary action),
 * with the plurals formatter its messages use.
 */
public final class ErrorsBinder {

    public final TextView errorsText;
    public final Button primaryButton;
    public final TextView secondaryButton;
    public final QuantityStringParser quantityStringParser;

    public ErrorsBinder(TextView errorsText, Button primaryButton, TextView secondaryButton, QuantityStringParser quantityStringParser) {
        this.errorsText = errorsText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.quantityStringParser = quantityStringParser;
    }
}
