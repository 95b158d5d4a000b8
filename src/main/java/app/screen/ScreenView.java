package app.screen;

import android.view.View;

/**
 * A screen that shows a stub view while its content is prepared; the stub is inflated once.
 */
public interface ScreenView {
    View getStubView();
}
