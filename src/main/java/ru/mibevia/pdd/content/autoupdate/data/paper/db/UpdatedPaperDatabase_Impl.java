/*
 * Concrete Room database for paper content, covering three tables: theme, question and
 * theme_question. Room calls its create methods to get the open delegate and an invalidation
 * tracker over those tables, and clearAllTables empties the same three. No auto-migrations or
 * migration spec classes are declared. The PaperRepository DAO is built on the first getPaperDao
 * call and reused after that.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.db;

import app.autoupdate.papers.MultiTask;

import androidx.room.RoomOpenDelegate;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import paperdb.DatabaseOpenHelperFactory;
import paperdb.PaperRepository;

import androidx.room.InvalidationTracker;

import kotlin.jvm.internal.Reflection;

public final class UpdatedPaperDatabase_Impl extends UpdatedPaperDatabase {

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenHelperFactory(this);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are registered, and only the three
        // named tables are observed.
        return new InvalidationTracker(this, new LinkedHashMap(),
                new LinkedHashMap(), "theme", "question", "theme_question");
    }

    @Override
    public final List createAutoMigrations(
            java.util.Map autoMigrationSpecs
    ) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap();
        // The single DAO maps to an empty list, meaning it requires no type converters.
        map.put(Reflection.getOrCreateKotlinClass(PaperRepository.class), EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "theme", "question", "theme_question");
    }

    /**
     * kotlin.lazy defaults to synchronized mode, so concurrent first calls to getPaperDao still
     * share a single DAO instance.
     */
    public final Lazy daoHolder = kotlin.LazyKt.lazy(new MultiTask(9, this));

    @Override
    public final PaperRepository getPaperDao() {
        return (PaperRepository) daoHolder.getValue();
    }
}
