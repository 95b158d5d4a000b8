package app.theme;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.NavigationController;
import parcel.ParcelItem;

import ru.mibevia.pdd.android.app.questions.sub.theme.ui.ThemeActivity;

/**
 * An action of the themes list; kind picks it: 0 trains the theme (the theme questions screen),
 * 1 solves the whole theme, 2 (the list's secondary action) opens the statistics.
 */
public final class ThemeAction implements Function1, ThemeTabsAdapter {
    public final ThemeListPresenter presenter;
    public final ThemeRouter router;
    public final int kind;

    public ThemeAction(ThemeListPresenter presenter, ThemeRouter router, int kind) {
        this.presenter = presenter;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                NavigationController activityRouter = router.activityRouter;
                Context context = activityRouter.getContext();
                activityRouter.startActivity(ThemeActivity.createIntent(context, (ParcelItem) arg, false));
                break;
            }
            case 1:
                router.openTheme((ParcelItem) arg);
                break;
            default:
                router.openStatistics();
                break;
        }
        return Unit.INSTANCE;
    }

    /** As the list's header click (ThemeItemClickAction view type 0, the secondary action). */
    @Override
    public void onThemeSelected(app.theme3.ThemeSummary theme) {
        invoke(theme);
    }
}
