/*
 * Holds the views of one quiz answer item, along with the quantity parser and the item's context.
 * It loads two fade animations once, at construction, so each binding reuses them instead of
 * reloading. Stopping clears the animation on the item view as a whole.
 */
package app.quiz.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import app.delegates.TaggedDelegate;

import quiz3.DispatchTask;

import ru.mibevia.pdd.android.app.R;

import xq.Intrinsics;

public final class AnswerViewHolder implements AnimatedHolder {

  public final View itemView;
  public final SimpleDraweeView image;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView valueView;
  public final TextView labelView;
  public final TaggedDelegate quantityParser;
  public final Context context;
  public final Animation quizFadeAnimation;
  public final Animation fadeInAnimation;
  public int answerIndex;
  public DispatchTask answerState;

  public AnswerViewHolder(
      View itemView,
      SimpleDraweeView image,
      TextView titleView,
      TextView subtitleView,
      TextView valueView,
      TextView labelView,
      TaggedDelegate quantityStringParser
  ) {
    // Only the parser is null-checked; the view arguments are stored unchecked.
    Intrinsics.e(quantityStringParser, "quantityStringParser");
    this.itemView = itemView;
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.quantityParser = quantityStringParser;

    // The context comes from itemView, so itemView must not be null; it is kept and used for both
    // animation loads.
    Context context = itemView.getContext();
    Intrinsics.d(context, "getContext(...)");
    this.context = context;

    // The app's own alpha fade, the same resource QuizButtonHolder uses. The next load is the
    // platform's standard fade_in.
    Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.quiz_alpha_fade);
    Intrinsics.d(animation, "loadAnimation(...)");
    this.quizFadeAnimation = animation;

    Animation fadeInAnimation =
        AnimationUtils.loadAnimation(this.context, android.R.anim.fade_in);
    Intrinsics.d(fadeInAnimation, "loadAnimation(...)");
    this.fadeInAnimation = fadeInAnimation;
  }

  @Override // app.quiz.ui.AnimatedHolder
  public final void stopAnimation() {
    // clearAnimation acts on the item view itself; an animation set directly on a child such as
    // the image stays.
    this.itemView.clearAnimation();
  }
}
