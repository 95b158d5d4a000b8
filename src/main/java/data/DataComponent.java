package data;

import app.holder.ComponentHolder;

import cache.HandleCache;

import com.google.gson.Gson;

import stats.ResultsRepository;

import sync.SyncClient;

import training.TrainingRepository;

/**
 * The training data scope: the http box and cache the training repository is built over (once,
 * by the initializer provider), its sync client and the learning results.
 */
public final class DataComponent {
    public final ComponentHolder httpBox;
    public final HandleCache handleCache;
    public final ResultsRepository results;
    public volatile TrainingRepository trainingRepository;
    private final Gson gson = new Gson();

    public DataComponent(ComponentHolder httpBox, HandleCache handleCache, ResultsRepository results) {
        this.httpBox = httpBox;
        this.handleCache = handleCache;
        this.results = results;
    }

    public ComponentHolder componentHolder() {
        return httpBox;
    }

    public SyncClient syncClient() {
        return new SyncClient(httpBox);
    }

    public Gson jsonMapper() {
        return gson;
    }

    public ResultsRepository resultsRepository() {
        return results;
    }
}
