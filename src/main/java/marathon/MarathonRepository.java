package marathon;

import app.cache.QuestionFactory;
import app.core.ProxyHolder;

import themes2.LocalContentSource;

import ru.mibevia.pdd.db.main.MainDatabase;

/**
 * Marathon sessions of the main database: the question source, the app config, the database and
 * the lock its writers share.
 */
public final class MarathonRepository {
    public final ProxyHolder network;
    public final LocalContentSource config;
    public final MainDatabase database;
    public final QuestionFactory lock;

    public MarathonRepository(ProxyHolder network, LocalContentSource config, MainDatabase database, QuestionFactory lock) {
        this.network = network;
        this.config = config;
        this.database = database;
        this.lock = lock;
    }
}
