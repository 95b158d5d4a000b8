/*
 * A widget whose running view animation can be stopped on demand.
 */
package app.quiz.ui;

import ui.widget.Widget;

public interface AnimatedHolder extends Widget {

  void stopAnimation();
}
