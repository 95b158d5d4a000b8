package keyboard;

import softinput.KeyboardController;

/** Hides the soft keyboard of a screen (through its keyboard controller). */
public final class KeyboardHider {

    public final KeyboardController keyboardController;

    public KeyboardHider(KeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }

    public void hide() {
        keyboardController.hide();
    }
}
