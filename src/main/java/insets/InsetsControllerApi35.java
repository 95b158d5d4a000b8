package insets;

import android.view.Window;

import softinput.KeyboardController;

/**
 * Insets control from API 35; hiding works as on API 30.
 */
public class InsetsControllerApi35 extends InsetsControllerApi30 {

    public InsetsControllerApi35(Window window, KeyboardController keyboard) {
        super(window, keyboard);
    }
}
