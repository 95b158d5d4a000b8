package screen;

import app.exam.ui.ScreenListener;
import app.exam.ui.ScreenRouter;

/**
 * What a mistakes screen is given to close itself: its presenters call it when the user leaves
 * the session or dismisses the result.
 */
public interface ScreenDelegate extends ScreenListener, ScreenRouter {
}
