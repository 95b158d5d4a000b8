/*
 * Binds one ThemeSummary to a row holder. Type 0 fills a ThemeViewHolder; any other type fills a
 * ThemeColoredViewHolder and also tints its title. Each bind installs a new ThemeItemClickAction
 * with the same type, summary and PagerHolder, so the row's click reaches the matching handler.
 */
package app.themes;

import android.widget.TextView;

import pager.PagerHolder;
import app.theme3.ThemeSummary;

import runtime.Intrinsics;

import ui.widget.Widget;
import ui.widget.WidgetListener;

public final class ThemeItemBinder implements WidgetListener {
    public final PagerHolder clickAction;
    public final ThemeSummary themeItem;
    public final int viewType;

    public ThemeItemBinder(int viewType, ThemeSummary themeSummary, PagerHolder pagerHolder) {
        this.viewType = viewType;
        this.themeItem = themeSummary;
        this.clickAction = pagerHolder;
    }

    @Override
    public final void onWidget(Widget widget) {
        switch (this.viewType) {
            case 0:
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) widget;
                Intrinsics.checkNotNullParameter(themeViewHolder, "widget");
                ThemeSummary themeSummary = this.themeItem;
                PagerHolder pagerHolder = this.clickAction;
                // Replaces whatever action a reused holder kept from an earlier bind.
                themeViewHolder.clickHandler = new ThemeItemClickAction(0, themeSummary, pagerHolder);
                Intrinsics.checkNotNullParameter(themeSummary, "themeItem");
                themeViewHolder.titleView.setText(themeSummary.name);
                themeViewHolder.subtitleView.setText(themeSummary.questionsCountText);
                return;
            default:
                // Throws ClassCastException if a plain ThemeViewHolder arrives here, so a nonzero
                // type must pair with a coloured holder.
                ThemeColoredViewHolder themeColoredViewHolder = (ThemeColoredViewHolder) widget;
                Intrinsics.checkNotNullParameter(themeColoredViewHolder, "widget");
                ThemeSummary themeSummary2 = this.themeItem;
                PagerHolder pagerHolder2 = this.clickAction;
                themeColoredViewHolder.clickHandler = new ThemeItemClickAction(1, themeSummary2, pagerHolder2);
                Intrinsics.checkNotNullParameter(themeSummary2, "themeItem");
                TextView textView = themeColoredViewHolder.titleView;
                textView.setText(themeSummary2.name);
                // count is used as a colour resource id and resolved through the title's context.
                // A value that is not a colour resource throws Resources.NotFoundException.
                textView.setTextColor(textView.getContext().getColor(themeSummary2.count));
                themeColoredViewHolder.subtitleView.setText(themeSummary2.questionsCountText);
                return;
        }
    }
}
