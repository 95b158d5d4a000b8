/*
 * Navigates away from the favourites quiz result. It can open a deep link in a fresh task, close
 * the current screen, or start a success or fail screen chosen by the error count, sending the
 * counts only to the fail screen.
 */
package favoriteresult;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import g50.FavoriteResultNavigator;

import intents.IntentUtils;


import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultFailActivity;
import ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultSuccessActivity;

public final class FavoriteResultRouter extends FavoriteResultNavigator {
    public final ActivityRouter activityRouter;

    public FavoriteResultRouter(ActivityRouter activityRouter) {
        this.activityRouter = activityRouter;
    }

    public void openDeeplink(String deeplink) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(deeplink));
        // The target's task is cleared before it starts, so back does not lead to the screens left
        // behind.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK is set, so any context can start it.
        activityRouter.getContext().startActivity(intent);
    }

    @Override
    public void close() {
        activityRouter.finish();
    }

    @Override
    public void showResult(int errorCount, int commonCount, boolean passed) {
        // Example: 20 questions with 3 errors gives 17 correct; nothing clamps the result, so more
        // errors than questions gives a negative count.
        int correctCount = commonCount - errorCount;
        ActivityRouter router = activityRouter;
        // Any error at all leads to the fail screen; zero errors, or a negative count, leads to
        // the success screen, which gets no count extras.
        if (errorCount > 0) {
            Context context = router.getContext();
            Intent intent = new Intent(context, FavoriteResultFailActivity.class);
            intent.putExtra("COMMON_COUNT", commonCount);
            intent.putExtra("CORRECT_COUNT", correctCount);
            IntentUtils.prepare(intent);
            router.startActivity(intent);
            return;
        }
        Context context = router.getContext();
        router.startActivity(IntentUtils.prepare(new Intent(context, FavoriteResultSuccessActivity.class)));
    }

}
