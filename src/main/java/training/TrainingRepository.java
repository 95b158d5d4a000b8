package training;

import app.holder.ComponentHolder;

import cache.HandleCache;

import com.google.gson.Gson;

import sync.SyncClient;

/**
 * The training repository: the training data over the app's http box (its sync client), the
 * handle cache and the Gson mapper it reads the server's answers with.
 */
public class TrainingRepository {
    public final ComponentHolder httpBox;
    public final HandleCache handleCache;
    public final SyncClient syncClient;
    public final Gson jsonMapper;

    public TrainingRepository(ComponentHolder httpBox, HandleCache handleCache, SyncClient syncClient, Gson jsonMapper) {
        this.httpBox = httpBox;
        this.handleCache = handleCache;
        this.syncClient = syncClient;
        this.jsonMapper = jsonMapper;
    }
}
