/*
 * Abstract Room database that exposes a single school DAO.
 */
package ru.mibevia.pdd.db.school;

import androidx.room.RoomDatabase;

import app.school.db.SchoolDataSource;

public abstract class SchoolDatabase extends RoomDatabase {
    public abstract SchoolDataSource schoolDao();
}
