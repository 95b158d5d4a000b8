package com.norlavia.android.alrevio.widget.toolbar;

/**
 * A screen's toolbar: its title, subtitle and home (up) button.
 */
public interface ToolbarWidget {

    ToolbarWidget setTitle(CharSequence title);

    ToolbarWidget setSubtitle(CharSequence subtitle);

    ToolbarWidget showHomeButton(boolean show);
}
