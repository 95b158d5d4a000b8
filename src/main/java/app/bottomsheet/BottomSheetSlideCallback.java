/*
 * Drives a chat bottom sheet's look from BottomSheetBehavior events, reading views, heights and
 * listeners from its ChatBottomSheetController. Each slide crossfades an anchor view with the
 * sheet near the bottom and fades the chat view. Once the sheet is fully hidden, it hides the chat
 * view and notifies listeners. Each slide also resets the header background. Each state change
 * updates the controller's chat-shown preference.
 */
package app.bottomsheet;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import functions.Callback;

import java.util.Iterator;

import ru.mibevia.pdd.android.app.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSlideCallback
    extends BottomSheetBehavior.BottomSheetCallback {

  public final ChatBottomSheetController host;
  /**
   * Visible sheet height in pixels up to which the sheet and the anchor crossfade.
   */
  public final int collapsedOffset;
  public final AccelerateDecelerateInterpolator interpolator;
  /**
   * Multiplier on fade progress; larger values complete the crossfade at a smaller slide.
   */
  public final float fadeFraction;

  public BottomSheetSlideCallback(ChatBottomSheetController host, int collapsedOffset,
      AccelerateDecelerateInterpolator interpolator, float fadeFraction) {
    this.host = host;
    this.collapsedOffset = collapsedOffset;
    this.interpolator = interpolator;
    this.fadeFraction = fadeFraction;
  }

  @Override public void onSlide(View bottomSheet, float slideOffset) {
    ChatBottomSheetController viewHost = host;
    View anchorView = viewHost.anchorView;
    View expandableView = viewHost.chatView;
    float expandedHeight = viewHost.expandedHeight;
    // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when expanded; with
    // expandedHeight 1000, an offset of -0.8 gives 200 px.
    float visibleHeightPx = (1.0f + slideOffset) * expandedHeight;
    AccelerateDecelerateInterpolator bottomSheetInterpolator = interpolator;
    // Inside the band, the anchor's alpha is the complement of the sheet's; for example,
    // collapsedOffset 300, offset -0.8 and fadeFraction 2 feed 0.4 to the interpolator.
    if (visibleHeightPx <= collapsedOffset) {
      float bottomSheetAlpha =
          bottomSheetInterpolator.getInterpolation(fadeFraction * (1.0f + slideOffset));
      anchorView.setAlpha(1 - bottomSheetAlpha);
      bottomSheet.setAlpha(bottomSheetAlpha);
    } else {
      anchorView.setAlpha(0.0f);
      bottomSheet.setAlpha(1.0f);
    }
    // Made visible on every slide, so the chat view reappears as soon as the sheet moves up from
    // hidden.
    expandableView.setVisibility(View.VISIBLE);
    expandableView.setAlpha(bottomSheetInterpolator.getInterpolation(slideOffset + 1.0f));
    // Only an offset of exactly -1 hides the chat view and calls every visibility listener, once
    // per such slide event.
    if (slideOffset == -1.0f) {
      expandableView.setVisibility(View.GONE);
      Iterator iterator = viewHost.visibilityListeners.iterator();
      while (iterator.hasNext()) {
        Callback listener = (Callback) iterator.next();
        listener.invoke();
      }
    }
    // In fullscreen mode the header keeps the fullscreen background while the sheet slides.
    if (viewHost.isFullscreen) {
      View topView = bottomSheet.findViewById(R.id.bottom_sheet_header);
      ((RelativeLayout) topView).setBackgroundResource(
          R.drawable.chatbot_bottom_sheet_fullscreen_top_background);
    } else {
      View topView = bottomSheet.findViewById(R.id.bottom_sheet_header);
      ((RelativeLayout) topView).setBackgroundResource(
          R.drawable.chatbot_bottom_sheet_top_background);
    }
  }

  /**
   * Every state other than 5, including dragging and settling, stores true.
   */
  @Override public void onStateChanged(View bottomSheet, int newState) {
    ChatBottomSheetController viewHost = host;
    // 5 is the hidden state
    viewHost.chatShownPref.value = newState != 5;
  }
}
