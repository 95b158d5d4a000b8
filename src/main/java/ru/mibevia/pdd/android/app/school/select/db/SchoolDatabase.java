package ru.mibevia.pdd.android.app.school.select.db;

import androidx.room.RoomDatabase;

/**
 * Room database with one DAO for the school table.
 */
public abstract class SchoolDatabase extends RoomDatabase {
    public abstract SchoolDao schoolDao();
}
