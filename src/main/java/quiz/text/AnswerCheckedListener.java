/*
 * Reacts to a user toggling one answer option: it forwards the new checked state and the option's
 * id to the stored callback, then plays the holder's scale animation on its toggle button.
 */
package quiz.text;

import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import kotlin.jvm.functions.Function2;

import app.quiz3.QuizViewBinder;
import app.dorneno.ActionDispatcher;
import app.survey2.ThumbnailMultipleAnswerOption;

public final class AnswerCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final Function2 onChanged;
	public final ThumbnailMultipleAnswerOption option;
	public final AnswerViewHolder holder;

	public AnswerCheckedListener(ActionDispatcher onChanged, ThumbnailMultipleAnswerOption option, AnswerViewHolder holder) {
		this.onChanged = onChanged;
		this.option = option;
		this.holder = holder;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean z) {
		Function2 callback = this.onChanged;
		// A null callback skips only the dispatch; the animation still plays.
		if (callback != null) {
			callback.invoke(Boolean.valueOf(z), this.option.id);
		}
		QuizViewBinder binder = this.holder.checkAnimation;
		Animation animation = (Animation) binder.scaleAnimation;
		((ToggleButton) binder.toggleButton).startAnimation(animation);
	}
}
