/*
 * At the start of a reveal animation, shows the host's content, button row and primary button. It
 * labels the buttons and attaches click listeners that first disable sending and then run the
 * given callbacks.
 */
package app.bottomsheet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import functions.Callback;

import app.modules.CookieStore;

import internal.Intrinsics;

public final class RevealAnimatorListener
    extends AnimatorListenerAdapter {

  public final CookieStore host;
  public final String primaryText;
  public final String secondaryText;
  public final Callback primaryCallback;
  public final Callback secondaryCallback;

  public RevealAnimatorListener(CookieStore host, String primaryText, String secondaryText,
      Callback primaryCallback, Callback secondaryCallback) {
    this.host = host;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.primaryCallback = primaryCallback;
    this.secondaryCallback = secondaryCallback;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    CookieStore viewHost = host;
    View layoutView =
        (View) viewHost.contentView;
    View buttonLayout =
        (View) viewHost.buttonsView;
    TextView primaryActionButton =
        (TextView) viewHost.primaryButton;
    viewHost.setVisibleViews(layoutView, buttonLayout, primaryActionButton);
    TextView actionButton =
        (TextView) viewHost.secondaryButton;
    // secondaryButton is shown only when primaryText is non-null, and it is the button that
    // carries primaryText; primaryButton carries secondaryText.
    actionButton.setVisibility(primaryText == null ? View.GONE : View.VISIBLE);
    primaryActionButton.setText(secondaryText);
    actionButton.setText(primaryText);

    // Mode 0 invokes primaryCallback without a null check, so it must be non-null; mode 1 skips a
    // null secondaryCallback.
    primaryActionButton.setOnClickListener(new ActionClickListener(viewHost, primaryCallback, 0));
    actionButton.setOnClickListener(new ActionClickListener(viewHost, secondaryCallback, 1));
  }
}
