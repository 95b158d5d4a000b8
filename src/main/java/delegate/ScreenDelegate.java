package delegate;

import android.view.View;

import presentation.Screen;

/** Builds the screen of an activity and the content view it is shown in. */
public interface ScreenDelegate {
    Screen screen();

    View view();
}
