/*
 * A one-shot layout listener places a window just below the toolbar. After the first global layout
 * it sets the window's y to the toolbar height minus topInset, applies the params and unregisters
 * itself. Without the removal, every later layout pass would call setAttributes again.
 */
package app.papers;

import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import app.dispatch2.Analytics;

public final class ToolbarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Analytics toolbarHolder;
    public final WindowManager.LayoutParams params;
    public final int topInset;
    public final Window window;

    public ToolbarLayoutListener(Analytics toolbarHolder, WindowManager.LayoutParams params, int topInset, Window window) {
        this.toolbarHolder = toolbarHolder;
        this.params = params;
        this.topInset = topInset;
        this.window = window;
    }

    @Override
    public final void onGlobalLayout() {
        Object toolbar = this.toolbarHolder.toolbar;
        int height = ((Toolbar) toolbar).getHeight();
        int top = this.topInset;
        // Example: a 168 px toolbar with a 63 px inset puts the window at y = 105.
        int result = height - top;

        WindowManager.LayoutParams params = this.params;
        params.y = result;
        this.window.setAttributes(params);

        ViewTreeObserver observer = ((Toolbar) toolbar).getViewTreeObserver();
        // Removed through the toolbar's current observer, after the position has been applied.
        observer.removeOnGlobalLayoutListener(this);
    }
}
