package nps;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.norlavia.android.survey.api.SurveySendResponseMethod;

import app.holder.ComponentHolder;

/**
 * The NPS send worker's component (NPSVsyoRanvnoOtoshlyuWorker): sends the vote the worker was
 * given (ring, rate, review, info, slug, type) to the survey API ("api/vote") through the app's
 * http box; a send that fails is retried by WorkManager.
 */
public final class NpsVoteSender implements NpsComponent, ro.SyncTask {
    private final Data vote;
    private final ComponentHolder httpBox;

    public NpsVoteSender(Data vote, ComponentHolder httpBox) {
        this.vote = vote;
        this.httpBox = httpBox;
    }

    @Override
    public Object getCache() {
        return this;
    }

    @Override
    public ListenableWorker.Result runSync() {
        try {
            httpBox.execute(new SurveySendResponseMethod(vote.getString("ring"), vote.getString("rate"),
                    vote.getString("review"), vote.getString("info"), vote.getString("slug"), vote.getString("type")));
            return ListenableWorker.Result.success();
        } catch (RuntimeException e) {
            return ListenableWorker.Result.retry();
        }
    }
}
