package app.recommender;

import app.db.result.QueryRunner;

import storage.Database;

public final class RecommenderState {
    /**
     * The pool is created per state object with the argument 21; every RecommenderState gets its
     * own runner.
     */
    public final QueryRunner pool = new QueryRunner(21);
    public final Database source;

    public RecommenderState(Database database) {
        this.source = database;
    }
}
