/*
 * Bundles a Room database with five single-table InsertAdapter instances and a Pool built with 4,
 * all in final fields set once by the constructor.
 */
package db.insertion;

import androidx.room.RoomDatabase;

import app.database.work.Pool;

public final class EntityInserters {
    public final RoomDatabase database;
    public final InsertAdapter calroToInserter;
    public final InsertAdapter calroToAnswerInserter;
    public final InsertAdapter calroToImageInserter;
    public final InsertAdapter calriBexInserter;
    public final InsertAdapter calriBexOrderInserter;
    public final Pool pool;

    public EntityInserters(RoomDatabase database) {
        this.database = database;
        // Kinds 0 to 4 select the paid_question, paid_question_answer, paid_question_image,
        // paid_theme and paid_theme_order statements in InsertAdapter.
        this.calroToInserter = new InsertAdapter(0);
        this.calroToAnswerInserter = new InsertAdapter(1);
        this.calroToImageInserter = new InsertAdapter(2);
        this.calriBexInserter = new InsertAdapter(3);
        this.calriBexOrderInserter = new InsertAdapter(4);
        this.pool = new Pool(4);
    }
}
