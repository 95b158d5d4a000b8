/*
 * Concrete Room database that creates its three DAOs lazily and declares the tables question,
 * theme and theme_question to Room. For each accessor, the constructor wraps a PaperDaoProvider
 * with key 0, 1 or 2 in a Kotlin lazy. A DAO is therefore built on the first call to its accessor,
 * and that same instance is returned afterwards. No auto-migrations or type converters are
 * registered. The invalidation tracker and clearAllTables both use the same three table names.
 * Opening and schema handling go to DatabaseOpenDelegate.
 */
package ru.mibevia.pdd.db.paper;

import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import opendelegate.DatabaseOpenDelegate;

import db.paper.PaperSource;
import db.paper.QuestionSource;
import db.paper.ThemeSource;

import paperdb.PaperDaoProvider;

import androidx.room.InvalidationTracker;

public final class PaperDatabase_Impl extends PaperDatabase {
    /**
     * Each lazy holds one DAO, and its provider runs only when getValue is first called.
     */
    public final Lazy questionDao$delegate;
    public final Lazy themeDao$delegate;
    public final Lazy themeQuestionDao$delegate;

    public PaperDatabase_Impl() {
        // The int selects which DAO the provider builds: 0 backs questionDao, 1 backs themeDao and
        // 2 backs themeQuestionDao, matching the casts in the accessors below.
        PaperDaoProvider daoProvider = new PaperDaoProvider(this, 0);
        this.questionDao$delegate = kotlin.LazyKt.lazy(daoProvider);
        this.themeDao$delegate = kotlin.LazyKt.lazy(new PaperDaoProvider(this, 1));
        this.themeQuestionDao$delegate = kotlin.LazyKt.lazy(new PaperDaoProvider(this, 2));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // This database declares no auto-migration specs, so the set is always empty.
        return new LinkedHashSet();
    }

    @Override
    public final List createAutoMigrations(java.util.Map autoMigrationSpecs) {
        // No auto-migrations exist, so the list is empty whatever specs are passed in.
        return new ArrayList();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Maps each DAO type to the converters it needs. All three share the empty list, so none
        // requires a type converter.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass questionDaoClass = Reflection.getOrCreateKotlinClass(PaperSource.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        linkedHashMap.put(questionDaoClass, emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(QuestionSource.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ThemeSource.class), emptyList);
        return linkedHashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Both maps are empty because no shadow or view tables need resolving, so changes are
        // tracked on exactly the three named tables.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "question", "theme", "theme_question");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this);
    }

    @Override
    public final void clearAllTables() {
        // Clears the same three tables the invalidation tracker watches. A new table must be added
        // here and in the tracker together.
        performClear(false, "question", "theme", "theme_question");
    }

    @Override
    public final PaperSource questionDao() {
        // Runs provider key 0 on the first call and returns the cached DAO after that. The cast
        // holds only while key 0 produces a PaperSource.
        return (PaperSource) this.questionDao$delegate.getValue();
    }

    @Override
    public final QuestionSource themeDao() {
        return (QuestionSource) this.themeDao$delegate.getValue();
    }

    @Override
    public final ThemeSource themeQuestionDao() {
        return (ThemeSource) this.themeQuestionDao$delegate.getValue();
    }
}
