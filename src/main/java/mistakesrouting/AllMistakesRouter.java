package mistakesrouting;

import android.content.Intent;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.papers.PapersActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.all.ui.AllMistakesActivity;

/**
 * Where the "all mistakes" result screen goes next (AllMistakesResultController): close the result
 * screen, then open the papers list (passed) or the all-mistakes questions again (retry).
 */
public final class AllMistakesRouter {
    public final ActivityRouter router;

    public AllMistakesRouter(ActivityRouter router) {
        this.router = router;
    }

    public void close() {
        router.close();
    }

    public void openPapers() {
        router.startActivity(new Intent(router.getContext(), PapersActivity.class));
    }

    public void retry() {
        router.startActivity(new Intent(router.getContext(), AllMistakesActivity.class));
    }
}
