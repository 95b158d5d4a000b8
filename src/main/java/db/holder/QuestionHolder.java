/*
 * Carries a single RoomDatabase, set once in the constructor and never reassigned.
 */
package db.holder;

import androidx.room.RoomDatabase;

public final class QuestionHolder {
    public final RoomDatabase source;

    public QuestionHolder(RoomDatabase source) {
        this.source = source;
    }
}
