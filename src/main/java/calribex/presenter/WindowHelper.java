package calribex.presenter;

import android.graphics.Point;
import android.view.Window;

import java.util.LinkedList;

import ui.window.WindowFlags;

/**
 * The window of a screen with the flags its theme sets, and the listeners that want to hear of
 * window changes.
 */
public final class WindowHelper {

    public final Window window;
    public final WindowFlags flags;
    /** Listeners of window changes, in the order they were added. */
    public final LinkedList<Object> listeners = new LinkedList<>();

    public WindowHelper(Window window, WindowFlags flags) {
        this.window = window;
        this.flags = flags;
    }

    public void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /** The size of the display the window is shown on, in pixels. */
    public Point displaySize() {
        Point size = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}
