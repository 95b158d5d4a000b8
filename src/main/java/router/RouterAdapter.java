package router;

import android.content.Intent;

import app.core.SupportHelpers;
import app.screen.ScreenUtils;

import ru.mibevia.pdd.android.app.result.sub.mistakes.all.AllMistakesResultActivity;

import routing.ActivityRouter;

/**
 * The all-mistakes session's way out: opens the all-mistakes result screen with the session's
 * counts (the CORRECT_COUNT / COMMON_COUNT / PASSED extras that this legacy result screen reads through
 * resultscreen.BaseResultActivity, as the older correction result does) and then closes the session screen.
 */
public final class RouterAdapter {
    public final ActivityRouter router;
    public final SupportHelpers helpers;

    public RouterAdapter(ActivityRouter router, SupportHelpers helpers) {
        this.router = router;
        this.helpers = helpers;
    }

    /** Opens the result screen: resolved of total questions answered correctly, passed when all were. */
    public void setResult(int resolved, int total, boolean allCorrect) {
        Intent intent = new Intent(router.getContext(), AllMistakesResultActivity.class);
        intent.putExtra("CORRECT_COUNT", resolved);
        intent.putExtra("COMMON_COUNT", total);
        intent.putExtra("PASSED", allCorrect);
        ScreenUtils.putStartTimeExtra(intent);
        router.startActivity(intent);
    }

    /** Closes the session screen. */
    public void finish() {
        router.finish();
    }
}
