package headers;

import app.autoupdate.ChangelogHeaderView;
import app.autoupdate.UiChangelog;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * Puts a changelog entry's header into the header row it is bound to.
 */
public final class HeaderTextBinder implements WidgetListener {
    public final int kind;
    public final UiChangelog changelog;

    public HeaderTextBinder(int kind, UiChangelog changelog) {
        this.kind = kind;
        this.changelog = changelog;
    }

    @Override
    public void onWidget(Widget widget) {
        ((ChangelogHeaderView) widget).textView.setText(this.changelog.header);
    }
}
