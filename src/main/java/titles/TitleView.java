package titles;

import androidx.appcompat.widget.Toolbar;

/** Shows a page title in the toolbar; a null title clears it. */
public final class TitleView {
    public final Toolbar toolbar;

    public TitleView(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }
}
