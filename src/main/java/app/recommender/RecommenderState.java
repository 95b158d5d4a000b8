package app.recommender;

import app.db.result.QueryRunner;

import androidx.room.RoomDatabase;

public final class RecommenderState {
    /**
     * The pool is created per state object with the argument 21; every RecommenderState gets its
     * own runner.
     */
    public final QueryRunner pool = new QueryRunner(21);
    public final RoomDatabase source;

    public RecommenderState(RoomDatabase database) {
        this.source = database;
    }
}
