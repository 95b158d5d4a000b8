package app.captioneditor;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the caption container's layout to tell whether the soft keyboard is shown: it is when
 * the visible part of the window is more than a quarter shorter than the root view.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final Rect visible = new Rect();
    public boolean keyboardShown;
    public Runnable onHidden;

    public KeyboardLayoutListener(View root) {
        this.root = root;
    }

    @Override
    public void onGlobalLayout() {
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        boolean shown = height - visible.height() > height / 4;
        if (keyboardShown && !shown && onHidden != null) {
            onHidden.run();
        }
        keyboardShown = shown;
    }
}
