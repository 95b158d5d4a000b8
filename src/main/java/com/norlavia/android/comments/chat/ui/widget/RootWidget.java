/*
 * Contract for any widget that exposes a single root View for hosting.
 */
package com.norlavia.android.comments.chat.ui.widget;

import android.view.View;

public interface RootWidget {

  View rootView();
}
