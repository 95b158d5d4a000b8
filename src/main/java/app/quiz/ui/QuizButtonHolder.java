/*
 * Wraps one quiz button and loads the app's alpha fade from the button's context at construction.
 * Stopping clears only the button's own animation.
 */
package app.quiz.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import ru.mibevia.pdd.android.app.R;

import app.chatbot2.TaskRouter;

import xq.Intrinsics;

public final class QuizButtonHolder implements AnimatedHolder {

  public final Button button;
  public final Animation fadeAnimation;
  public TaskRouter animationState;

  public QuizButtonHolder(Button button) {
    this.button = button;
    Animation animation = AnimationUtils.loadAnimation(button.getContext(), R.anim.quiz_alpha_fade);
    Intrinsics.d(animation, "loadAnimation(...)");
    this.fadeAnimation = animation;
  }

  @Override // app.quiz.ui.AnimatedHolder
  public final void stopAnimation() {
    this.button.clearAnimation();
  }
}
