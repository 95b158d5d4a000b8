package subtitle;

import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;

/**
 * The subtitle line of a screen's toolbar; an empty text removes it.
 */
public final class ToolbarSubtitle {
    public final Toolbar toolbar;

    public ToolbarSubtitle(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setSubtitle(String subtitle) {
        toolbar.setSubtitle(TextUtils.isEmpty(subtitle) ? null : subtitle);
    }
}
