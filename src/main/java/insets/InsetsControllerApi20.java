package insets;

import android.view.Window;

import insetsimpl.InsetsControllerImpl;
import softinput.KeyboardController;

/**
 * Insets control before API 30: only the keyboard can be hidden, through the input method.
 */
public class InsetsControllerApi20 extends InsetsControllerImpl {
    public final Window window;
    public final KeyboardController keyboard;

    public InsetsControllerApi20(Window window, KeyboardController keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    @Override
    public void hide(int types) {
        if ((types & 8) != 0) {
            keyboard.hide();
        }
    }
}
