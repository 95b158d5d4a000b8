package app.ui2;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * A view's window insets at one moment: the system bar insets on each side, over the platform
 * insets they were read from.
 */
public class InsetsSnapshot {
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    private Insets system() {
        return insets.getInsets(WindowInsetsCompat.Type.systemBars());
    }

    public int left() {
        return system().left;
    }

    public int top() {
        return system().top;
    }

    public int right() {
        return system().right;
    }

    public int bottom() {
        return system().bottom;
    }

    /** The same insets with the system bar insets replaced. */
    public InsetsSnapshot replaceSystemInsets(int left, int top, int right, int bottom) {
        return new InsetsSnapshot(new WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(left, top, right, bottom))
                .build());
    }
}
