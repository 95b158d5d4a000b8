package ru.mibevia.pdd.content.autoupdate.data.paper.db;

import paperdb.PaperRepository;

import x1.u_2;

/**
 * Database holding the updated question content; callers get its single repository from
 * getPaperDao.
 */
public abstract class UpdatedPaperDatabase extends u_2 implements AutoCloseable {
    public abstract PaperRepository getPaperDao();
}
