/*
 * Adapts a Toolbar to ChatToolbarWidget by forwarding title, subtitle and home-button calls to a
 * ToolbarWidgetImpl built on the same toolbar. It keeps the toolbar itself for direct
 * subtitle-color control. Each setter returns this so calls can be chained.
 */
package com.norlavia.android.comments.chat.common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norlavia.android.alrevio.widget.toolbar.ToolbarWidgetImpl;

public class CmtChatToolbarWidget implements ChatToolbarWidget {

  private final ToolbarWidgetImpl toolbarWidget;
  private final Toolbar toolbar;
  /**
   * The color that invalidateSubtitle reapplies to the subtitle.
   */
  private final int subtitleColor;

  public CmtChatToolbarWidget(Toolbar toolbar, AppCompatActivity activity, int subtitleColor) {
    this.toolbarWidget = new ToolbarWidgetImpl(toolbar, activity);
    this.toolbar = toolbar;
    this.subtitleColor = subtitleColor;
  }

  /**
   * Returns this as ChatToolbarWidget so chains keep the chat-specific type.
   */
  public ChatToolbarWidget setTitle(@StringRes int resId) {
    toolbarWidget.setTitle(resId);
    return this;
  }

  public ChatToolbarWidget setTitle(CharSequence title) {
    toolbarWidget.setTitle(title);
    return this;
  }

  @Override
  public ChatToolbarWidget setSubtitle(CharSequence title) {
    toolbarWidget.setSubtitle(title);
    return this;
  }

  public ChatToolbarWidget setSubtitle(@StringRes int resId) {
    toolbarWidget.setSubtitle(resId);
    return this;
  }

  @Override
  public ChatToolbarWidget showHomeButton(boolean show) {
    toolbarWidget.showHomeButton(show);
    return this;
  }

  public ChatToolbarWidget setHomeButtonIcon(@DrawableRes int resId) {
    toolbarWidget.setHomeButtonIcon(resId);
    return this;
  }

  public ChatToolbarWidget setHomeButtonIcon(Drawable drawable) {
    toolbarWidget.setHomeButtonIcon(drawable);
    return this;
  }

  /**
   * Reports the height measured by the wrapped ToolbarWidgetImpl.
   */
  public int getHeight() {
    return toolbarWidget.getHeight();
  }

  @Override
  public void invalidateSubtitle() {
    // switching to another color first makes the toolbar re-apply the subtitle color
    toolbar.setSubtitleTextColor(Color.BLACK);
    toolbar.setSubtitleTextColor(subtitleColor);
  }

}
