/*
 * Concrete Room database with one table, school, and one lazily created DAO. The constructor wraps
 * a TaskRouter in a Kotlin lazy, and schoolDao runs it once and then returns the cached result.
 * Invalidation tracking and clearAllTables both cover only the school table. No migrations or type
 * converters are declared.
 */
package ru.mibevia.pdd.db.school;

import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Reflection;

import opendelegate.DatabaseOpenDelegate;

import androidx.room.InvalidationTracker;

import app.school.db.SchoolDataSource;

import app.chatbot2.TaskRouter;

public final class SchoolDatabase_Impl extends SchoolDatabase {
    public final Lazy schoolDao$delegate;

    public SchoolDatabase_Impl() {
        // This TaskRouter, built from 9 and this database, is the initializer the lazy runs on the
        // first schoolDao call.
        TaskRouter taskRouter = new TaskRouter(9, this);
        this.schoolDao$delegate = kotlin.LazyKt.lazy(taskRouter);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final List createAutoMigrations(java.util.Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The single DAO type maps to an empty list, so no type converters are needed.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SchoolDataSource.class), EmptyList.INSTANCE);
        return linkedHashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // No shadow or view tables, so only changes to school are tracked.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "school");
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "school");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final SchoolDataSource schoolDao() {
        // The first call triggers the TaskRouter initializer, and later calls return the same DAO.
        // The cast requires it to produce a SchoolDataSource.
        return (SchoolDataSource) this.schoolDao$delegate.getValue();
    }
}
