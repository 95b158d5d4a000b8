package retry;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import router.ResultRouter;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.favorite.ui.FavoriteSplashActivity;
import ru.mibevia.pdd.android.app.papers.PapersActivity;

/**
 * The secondary button of the favourites result: with questions left to retry it starts the
 * favourites run again (through FavoriteSplashActivity, as the older result screen does),
 * otherwise it returns to the papers list; the result screen closes.
 */
public final class RetryClickListener implements View.OnClickListener {

    public final boolean canRetry;
    public final ResultRouter router;
    public final Activity activity;

    public RetryClickListener(boolean canRetry, ResultRouter router, Activity activity) {
        this.canRetry = canRetry;
        this.router = router;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityRouter activityRouter = router.router;
        if (canRetry) {
            activityRouter.startActivity(new Intent(activityRouter.getContext(), FavoriteSplashActivity.class));
        } else {
            activityRouter.startActivity(new Intent(activityRouter.getContext(), PapersActivity.class));
        }
        activity.finish();
    }
}
