/*
 * Defines one entry of a comment context menu. An entry is a widget with a single root view, a
 * factory builds an entry for a given comment, and a dismiss callback closes the menu.
 * ButtonWidget is the stock entry: a horizontal row with an icon on the left and a black label
 * filling the rest of the width. A single listener on the whole row handles the tap.
 */
package com.norlavia.android.comments.chat.ui.widget.menu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlavia.android.common.util.DensityUtils;
import com.norlavia.android.common.util.LayoutParamsUtils;
import com.norlavia.android.common.util.ScreenUtils;
import com.norlavia.android.comments.entity.CmtChatComment;

public interface CommentMenuWidget {

  View rootView();

  /**
   * Each implementation captures the comment in its click handler, so one widget acts on exactly
   * one comment.
   */
  interface Factory<T extends CmtChatComment> {
    CommentMenuWidget createWidget(T comment);
  }

  interface DismissCallback {
    /**
     * The flag tells the menu host whether the reply input should take focus after closing; the
     * reply entry passes true and the copy, remove, report and resend entries pass false.
     */
    void dismiss(boolean replyInputShouldBeFocused);
  }

  class ButtonWidget implements CommentMenuWidget {

    private final LinearLayout container;

    public ButtonWidget(Context context, int textId, int iconId, View.OnClickListener onClickListener) {
      // The label gets 14dp of vertical padding against the icon's 12dp; both get 16dp
      // horizontally.
      int yPadding = DensityUtils.dpToPx(12f);
      int yTextPadding = DensityUtils.dpToPx(14f);
      int xPadding = DensityUtils.dpToPx(16f);

      ImageView iconImage = new ImageView(context);
      iconImage.setLayoutParams(LayoutParamsUtils.createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      iconImage.setImageResource(iconId);
      iconImage.setPadding(xPadding, yPadding, xPadding, yPadding);

      TextView textView = new TextView(context);
      textView.setLayoutParams(LayoutParamsUtils.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      textView.setText(textId);
      textView.setTextColor(Color.BLACK);
      textView.setTextSize(16);
      textView.setPadding(xPadding, yTextPadding, xPadding, yTextPadding);

      container = new LinearLayout(context);
      container.setLayoutParams(LayoutParamsUtils.createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      container.setOrientation(LinearLayout.HORIZONTAL);
      container.addView(iconImage);
      container.addView(textView);

      // The background and the click listener sit on the container, and the icon and label are not
      // clickable by default. A tap anywhere on the row therefore reaches onClickListener.
      ScreenUtils.applySelectableBackground(container);

      container.setOnClickListener(onClickListener);
    }

    @Override
    public View rootView() {
      return container;
    }
  }
}
