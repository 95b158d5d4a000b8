package g50;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import intents.IntentUtils;

import navigation.NavigationController;

import ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultFailActivity;
import ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultSuccessActivity;

/**
 * Navigation out of a favourites quiz and its result screens, through the screen's
 * {@link NavigationController}: opens the favourites result screen (fail screen with the counts
 * when there are errors, success screen otherwise), closes the current screen, and opens links
 * (deep links and web addresses) as VIEW intents. Subclasses with their own router (the
 * favourites result router) override {@link #showResult} and {@link #close}.
 */
public class FavoriteResultNavigator {

    public final NavigationController navigationController;

    public FavoriteResultNavigator(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    /** For subclasses that navigate through their own router. */
    protected FavoriteResultNavigator() {
        this.navigationController = null;
    }

    /**
     * Opens the result screen of a finished favourites quiz from its count of correct answers
     * (FavoritesViewModel passes correct, total, passed).
     */
    public void openResultScreen(int correctCount, int commonCount, boolean passed) {
        showResult(commonCount - correctCount, commonCount, passed);
    }

    /**
     * With errors opens the fail screen with the common and correct counts; without errors the
     * success screen.
     */
    public void showResult(int errorCount, int commonCount, boolean passed) {
        Context context = navigationController.getContext();
        if (errorCount > 0) {
            Intent intent = new Intent(context, FavoriteResultFailActivity.class);
            intent.putExtra("COMMON_COUNT", commonCount);
            intent.putExtra("CORRECT_COUNT", commonCount - errorCount);
            navigationController.startActivity(IntentUtils.prepare(intent));
            return;
        }
        navigationController.startActivity(IntentUtils.prepare(new Intent(context, FavoriteResultSuccessActivity.class)));
    }

    /** Closes the current screen. */
    public void close() {
        navigationController.close();
    }

    /** Opens a deep link or web address as a VIEW intent. */
    public void open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        navigationController.openIntent(intent);
    }
}
