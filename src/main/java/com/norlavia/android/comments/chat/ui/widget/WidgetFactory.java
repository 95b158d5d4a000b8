/*
 * Builds one RootWidget for a given Context on each call.
 */
package com.norlavia.android.comments.chat.ui.widget;

import android.content.Context;

public interface WidgetFactory<W extends RootWidget> {

  W create(Context context);
}
