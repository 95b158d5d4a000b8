package ru.mibevia.pdd.content.autoupdate.data.paper.db;

import app.autoupdate.papers.MultiTask;

import g1.g_2;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import paperdb.DatabaseOpenHelperFactory;
import paperdb.PaperRepository;

import x1.i;

import xq.u_2;

public final class UpdatedPaperDatabase_Impl extends UpdatedPaperDatabase {

    @Override
    public final g_2 s() {
        return new DatabaseOpenHelperFactory(this);
    }

    @Override
    public final i m() {
        // The tables known to the database are theme, question and theme_question, with no shadow
        // tables.
        return new i(this, new LinkedHashMap(),
                new LinkedHashMap(), "theme", "question", "theme_question");
    }

    @Override
    public final List k(
            LinkedHashMap autoMigrationSpecs
    ) {
        return new ArrayList();
    }

    @Override
    public final Set X() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap l0() {
        LinkedHashMap map = new LinkedHashMap();
        // The repository class is registered against the shared p_2.a value.
        map.put(u_2.a(PaperRepository.class), EmptyList.INSTANCE);
        return map;
    }

    /**
     * Built once, on the first call to getPaperDao, and the same instance is returned after that.
     */
    public final Lazy daoHolder = kotlin.LazyKt.lazy(new MultiTask(9, this));

    @Override
    public final PaperRepository getPaperDao() {
        return (PaperRepository) daoHolder.getValue();
    }
}
