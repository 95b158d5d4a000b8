package stats;

import results.ResultStorage;

/**
 * The learning results the training sync reads: the learning component's result storage.
 */
public final class ResultsRepository {
    public final ResultStorage storage;

    public ResultsRepository(ResultStorage storage) {
        this.storage = storage;
    }
}
