package dormevik;

import android.view.View;
import android.widget.TextView;

import resources.ResourcesProvider;
import ui.widget.Widget;

/**
 * A theme row with its title and question count; the root takes the click.
 */
public final class ThemeCountWidget implements Widget {
    public final View root;
    public final TextView title;
    public final TextView count;
    public final ResourcesProvider resources;

    public ThemeCountWidget(View root, TextView title, TextView count, ResourcesProvider resources) {
        this.root = root;
        this.title = title;
        this.count = count;
        this.resources = resources;
    }
}
