package ru.mibevia.pdd.paid.themes.ui.list;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.auth.ActionHandler;
import app.calroto.CalriBex;
import app.queue.ConnectivityChecker;
import app.theme4.ThemeStyle;
import app.theme4.ThemedSettings;
import dorneno.ThemeItem;
import dorneno.ThemeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pager.PagerHolder;
import styles.StyleResolver;

/**
 * The paid themes list's view as {@link DorneNoListController} drives it: the list holder that
 * DispatchingCallback kind 0 builds over paid_themes_screen (list, loading, error and retry views,
 * header and row factories). The rows are the first commit's (ActionHandler kind 2 with a
 * ThemeItemBinder each), whose click goes to the holder's theme listener; the retry view asks for
 * the purchases again (restore); the bundle offer is the screen's buy button.
 */
public final class PaidThemesListWidget implements ThemesListWidget {

    private final PagerHolder holder;
    private final TextView buyButton;
    private Function2<? super String, ? super String, Unit> buyListener;

    public PaidThemesListWidget(PagerHolder holder, TextView buyButton) {
        this.holder = holder;
        this.buyButton = buyButton;
    }

    @Override
    public void showProgress() {
        holder.show((View) holder.loadingView);
    }

    @Override
    public void showError() {
        holder.show((View) holder.errorView);
    }

    @Override
    public void showContent() {
        holder.show((View) holder.contentView);
    }

    @Override
    public void showThemes(List<ThemeItem> items) {
        ArrayList<ThemedSettings> rows = new ArrayList<>();
        for (ThemeItem item : items) {
            rows.add(new ThemedSettings(item.getTheme(), styleOf(item.getState())));
        }
        ((ConnectivityChecker) holder.connectivityChecker).post(new ActionHandler(holder, 2, rows));
    }

    /** The row's status icon: none before solving, attention while mistakes are left, check when done. */
    private static StyleResolver styleOf(ThemeState state) {
        switch (state) {
            case Active:
                return ThemeStyle.ACTIVE;
            case Idle:
                return ThemeStyle.IDLE;
            default:
                return ThemeStyle.NONE;
        }
    }

    @Override
    public void showBundleOffer(String productId, String title, int questionsCount, String price, String discountPrice) {
        buyButton.setText(title + ": " + discountPrice);
        buyButton.setVisibility(View.VISIBLE);
        buyButton.setOnClickListener(view -> {
            if (buyListener != null) {
                buyListener.invoke(productId, title);
            }
        });
    }

    @Override
    public void setOnThemeClickListener(Function2<? super CalriBex, ? super List<CalriBex>, Unit> listener) {
        // ThemeTask kind 0 (a row's click) hands the row's theme and the whole list to it.
        holder.onThemeClick = listener;
    }

    @Override
    public void setOnBuyClickListener(Function2<? super String, ? super String, Unit> listener) {
        buyListener = listener;
    }

    @Override
    public void setOnRestoreClickListener(Function0<Unit> listener) {
        ((View) holder.actionView).setOnClickListener(view -> listener.invoke());
    }

    /** The screen has no back view of its own: the toolbar's arrow and the system back close the list. */
    @Override
    public void setOnBackClickListener(Function0<Unit> listener) {
    }
}
