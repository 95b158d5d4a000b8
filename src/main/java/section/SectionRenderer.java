package section;

import android.view.View;
import android.widget.TextView;

import binder.ActivityViewBinder;

import insets.InsetsState;

import labels.LabelProvider;

import layout.ListLayout;

import ui.widget.WidgetFactory;

/**
 * Renders one section of a result screen: the header (a view bound to the activity, with its
 * labels, padded below the status bar) or the grid (laid out by a list layout, its cells made by
 * two factories).
 */
public final class SectionRenderer {

    public final ActivityViewBinder viewBinder;
    public final LabelProvider labels;
    public final InsetsState insets;
    public final ListLayout layout;
    public final WidgetFactory primaryItems;
    public final WidgetFactory secondaryItems;
    public Object content;

    public SectionRenderer(ActivityViewBinder viewBinder, LabelProvider labels, InsetsState insets) {
        this.viewBinder = viewBinder;
        this.labels = labels;
        this.insets = insets;
        this.layout = null;
        this.primaryItems = null;
        this.secondaryItems = null;
    }

    public SectionRenderer(ListLayout layout, WidgetFactory primaryItems, WidgetFactory secondaryItems) {
        this.viewBinder = null;
        this.labels = null;
        this.insets = null;
        this.layout = layout;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }

    /** Shows the content: a header shows it as its title text; a grid keeps it for its cells. */
    public void render(Object content) {
        this.content = content;
        if (viewBinder != null) {
            View view = viewBinder.view;
            if (insets != null) {
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
            }
            if (view instanceof TextView && content != null) {
                ((TextView) view).setText(content.toString());
            }
        }
    }
}
