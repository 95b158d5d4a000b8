/*
 * Holds the views of one answer row: thumbnail image, label, toggle and the binder that supplies
 * the check animation. On construction it makes the image's parent clickable, when that parent is
 * a ViewGroup, with an ActionClickListener built on this holder.
 */
package quiz.text;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.facebook.drawee.view.SimpleDraweeView;

import ui.widget.Widget;

import app.quiz3.QuizViewBinder;
import ui.gallery.ActionClickListener;

public final class AnswerViewHolder implements Widget {
	public final QuizViewBinder checkAnimation;
	public final ToggleButton checkBox;
	public final SimpleDraweeView image;
	public final TextView text;

	public AnswerViewHolder(SimpleDraweeView image, TextView text, ToggleButton checkBox, QuizViewBinder checkAnimation) {
		this.image = image;
		this.text = text;
		this.checkBox = checkBox;
		this.checkAnimation = checkAnimation;
		ViewParent parent = image.getParent();
		View view;
		// No parent, or a parent that is not a ViewGroup, means no click listener is set.
		if (parent instanceof ViewGroup) {
			view = (ViewGroup) parent;
		} else {
			view = null;
		}
		if (view != null) {
			view.setOnClickListener(new ActionClickListener(12, this));
		}
	}
}
