package windows;

import android.view.Window;

/** The window a gallery dialog draws in, for soft input and system bar changes. */
public final class BrowserWindow {
    public final Window window;

    public BrowserWindow(Window window) {
        this.window = window;
    }
}
