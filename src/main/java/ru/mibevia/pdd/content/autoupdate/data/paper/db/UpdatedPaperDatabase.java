/*
 * Room database that is also AutoCloseable and exposes one abstract accessor, for its
 * PaperRepository DAO.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.db;

import paperdb.PaperRepository;

import androidx.room.RoomDatabase;

public abstract class UpdatedPaperDatabase extends RoomDatabase implements AutoCloseable {
    public abstract PaperRepository getPaperDao();
}
