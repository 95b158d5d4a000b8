/*
 * Fills a CalriBexViewHolder row from one theme. It sets the name and the plural questions count,
 * and wires a click that forwards the theme and the theme list to the pager's theme-click callback
 * through ThemeTask variant 0. It then picks the row background from the theme's unlock status and
 * the status icon from the current style.
 */
package app.dorneno;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.delegates.TaggedDelegate;
import app.dictionary.ui.ActionClickListener;
import display.DisplayUtils;
import app.calroto.CalriBex;
import pager.PagerHolder;
import styles.StyleResolver;
import app.theme4.ThemeStyle;
import app.theme4.ThemedSettings;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

import ui.widget.Widget;
import ui.widget.WidgetListener;

/**
 * Binds one CalriBex to a paid-theme row. The click opens that theme together with the whole
 * list.
 */
public final class ThemeItemBinder implements WidgetListener {
    public final CalriBex theme;
    public final ThemedSettings state;
    public final PagerHolder listener;
    /**
     * The full theme list is passed unchanged to the click callback, so a receiver gets both the
     * tapped theme and its neighbours.
     */
    public final ArrayList themes;

    public ThemeItemBinder(CalriBex theme, ThemedSettings state, PagerHolder listener, ArrayList themes) {
        this.theme = theme;
        this.state = state;
        this.listener = listener;
        this.themes = themes;
    }

    @Override
    public final void onWidget(Widget widget) {
        // Only a CalriBexViewHolder is accepted. Any other widget throws ClassCastException
        // before the null check.
        CalriBexViewHolder holder = (CalriBexViewHolder) widget;
        Intrinsics.checkNotNullParameter(holder, "widget");
        ImageView statusImage = holder.statusImage;
        View infoContainer = holder.infoContainer;
        CalriBex calriBex = this.theme;
        String themeName = calriBex.name;
        // A null theme name throws NullPointerException before any view is changed.
        Intrinsics.checkNotNullParameter(themeName, "themeName");
        holder.name.setText(themeName);
        int questionsCount = calriBex.questionsCount;
        TextView textView = holder.questionsCount;
        TaggedDelegate taggedDelegate = holder.quantityStringParser;
        // The count is passed both as the plural quantity and as the single format argument. For 5
        // questions, the form chosen for 5 is used with 5 filled in.
        textView.setText(taggedDelegate.getPluralString(R.plurals.paid_theme_questions_count, questionsCount, new Object[]{questionsCount}));
        ThemeTask themeTask = new ThemeTask(this.listener, calriBex, this.themes, 0);
        View root = holder.root;
        root.setOnClickListener(new ActionClickListener(2, themeTask));
        String status = calriBex.status;
        // The purchased background is applied when DisplayUtils reports the theme unlocked or its
        // status is exactly "purchased" or "free"; in any other case the background is left as it
        // is.
        if (DisplayUtils.isUnlocked(calriBex) || Intrinsics.areEqual(status, "purchased") || Intrinsics.areEqual(status, "free")) {
            root.setBackgroundResource(R.drawable.paid_theme_purchased_item_background);
        }
        // Only three styles are handled: high contrast hides the divider and icon, light shows a
        // check, and dark shows an attention icon. Any other StyleResolver throws
        // NoWhenBranchMatchedException.
        StyleResolver style = this.state.styleResolver;
        if (style.equals(ThemeStyle.styleHighContrast)) {
            holder.setStatusVisible(false);
            return;
        }
        if (style.equals(ThemeStyle.styleLight)) {
            holder.setStatusVisible(true);
            infoContainer.setVisibility(0);
            statusImage.setImageResource(R.drawable.paid_theme_ic_check);
            return;
        }
        if (!style.equals(ThemeStyle.styleDark)) {
            throw new NoWhenBranchMatchedException();
        }
        holder.setStatusVisible(true);
        infoContainer.setVisibility(0);
        statusImage.setImageResource(R.drawable.paid_theme_ic_attention);
    }
}
