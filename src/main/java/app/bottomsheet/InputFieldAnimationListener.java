/*
 * When its animation starts, switches the sheet to a numeric input. It makes the field views held
 * in an AsyncTaskChain the host's visible set, labels the skip text, prefills the field from an
 * optional Integer and prepares the field for typing.
 */
package app.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import chains.AsyncTaskChain;

import app.modules.CookieStore;

import internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

import runnables.SelectTextRunnable;

public final class InputFieldAnimationListener
    extends AnimatorListenerAdapter {
  public final CookieStore host;
  public final AsyncTaskChain fieldViews;
  /**
   * May be null, which leaves the field empty.
   */
  public final Integer initialValue;

  public InputFieldAnimationListener(CookieStore host, AsyncTaskChain fieldViews,
      Integer initialValue) {
    this.host = host;
    this.fieldViews = fieldViews;
    this.initialValue = initialValue;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    AsyncTaskChain fieldViews = this.fieldViews;
    EditText contentView =
        (EditText) fieldViews.inputField;
    View layoutView =
        (View) fieldViews.leadingView;
    View layoutView1 =
        (View) fieldViews.trailingView;
    TextView skipActionText =
        (TextView) fieldViews.skipText;
    View layoutView2 =
        (View) fieldViews.bottomView;
    this.host.setVisibleViews(contentView, layoutView, layoutView1, skipActionText, layoutView2);
    skipActionText.setText(skipActionText.getResources().getString(R.string.chatbot_skip_education_cost));

    Integer initialValue = this.initialValue;
    // For example, 1500 is shown as "1500", and null becomes an empty string.
    String initialValueText = (initialValue != null ? initialValue.toString() : null);
    if (initialValueText == null) {
      initialValueText = "";
    }
    contentView.setText(initialValueText);
    if (initialValueText.length() > 0) {
      // Selection is posted rather than run now, so it happens later on the view's message queue,
      // after this callback; an empty prefill skips it.
      contentView.post(new SelectTextRunnable(fieldViews, initialValueText, 9, false));
    }

    contentView.setInputType(InputType.TYPE_CLASS_NUMBER);
    // Limits later typing to 6 characters; the filter is installed after setText, so a longer
    // prefill is not cut here.
    contentView.setFilters(new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(6) });
    // Focus comes last, once the input type and filter are in place.
    contentView.requestFocus();
  }
}
