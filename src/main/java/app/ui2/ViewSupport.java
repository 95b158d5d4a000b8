package app.ui2;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View helpers over androidx ViewCompat: insets dispatch and the views' tag map. */
public class ViewSupport {
    /** Tags kept per view, weakly, so views are not held alive by them. */
    public static final WeakHashMap viewTags = new WeakHashMap();

    /** Lets the view apply the insets (its own listener or default handling) and returns the rest. */
    public static InsetsSnapshot dispatchApplyInsets(View view, InsetsSnapshot insets) {
        return new InsetsSnapshot(ViewCompat.onApplyWindowInsets(view, insets.insets));
    }
}
