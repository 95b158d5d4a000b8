package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The system bar insets of a screen's root view, kept up to date as the window hands them out.
 */
public final class InsetsState {

    public int top;
    public int bottom;

    public InsetsState(View root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            top = bars.top;
            bottom = bars.bottom;
            return insets;
        });
    }
}
