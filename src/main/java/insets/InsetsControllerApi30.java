/*
 * Hides inset types for a window, preferring its platform insets controller and keeping the
 * keyboard controller as the fallback.
 */
package insets;

import android.view.Window;
import android.view.WindowInsetsController;

import insetsimpl.InsetsControllerImpl;
import softinput.KeyboardController;

/**
 * Insets control from API 30, through the window's {@link WindowInsetsController}.
 */
public class InsetsControllerApi30 extends InsetsControllerImpl {
    public final Window window;
    public final KeyboardController keyboard;

    public InsetsControllerApi30(Window window, KeyboardController keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    @Override
    public void hide(int types) {
        WindowInsetsController controller = window.getInsetsController();
        // When the window has no controller, only the keyboard bit (8) is acted on, and any other
        // requested types are ignored.
        if (controller != null) {
            controller.hide(types);
        } else if ((types & 8) != 0) {
            keyboard.hide();
        }
    }
}
