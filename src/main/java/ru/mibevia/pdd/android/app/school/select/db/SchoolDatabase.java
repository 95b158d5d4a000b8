/*
 * Room database whose only DAO is SchoolDao, implemented by SchoolDatabase_Impl.
 */
package ru.mibevia.pdd.android.app.school.select.db;

import androidx.room.RoomDatabase;

import app.school.db.SchoolDao;

public abstract class SchoolDatabase extends RoomDatabase {
    public abstract SchoolDao schoolDao();
}
