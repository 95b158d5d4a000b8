package titles;

import androidx.appcompat.widget.Toolbar;

/**
 * Sets the title and the subtitle of a screen's toolbar.
 */
public final class TitleController {
    public final Toolbar toolbar;

    public TitleController(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    /** Shows the string resource {@code subtitleRes} under the title. */
    public final void setSubtitle(int subtitleRes) {
        toolbar.setSubtitle(subtitleRes);
    }
}
