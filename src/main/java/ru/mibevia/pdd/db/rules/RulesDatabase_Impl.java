/*
 * Concrete Room database for the tables rules, rule_image and rules_fts, with DAOs created lazily.
 * Each accessor reads a Kotlin lazy built around a DaoProvider with key 0, 1 or 2, so a DAO is
 * created on first use and then reused. The invalidation tracker registers rules_fts as a shadow
 * of rules. clearAllTables empties all three tables. No auto-migrations or type converters are
 * declared. Opening is handed to DatabaseOpenDelegate, which here also receives an extra int
 * argument.
 */
package ru.mibevia.pdd.db.rules;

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

import androidx.room.InvalidationTracker;

import db.holder.ImageHolder;
import db.holder.QuestionHolder;
import db.holder.ThemeHolder;

import db.rules.DaoProvider;

public final class RulesDatabase_Impl extends RulesDatabase {
    /**
     * One lazy per DAO. Note that the field order differs from the order of the accessors at the
     * end of the class.
     */
    public final Lazy rulesDao$delegate;
    public final Lazy ruleImageDao$delegate;
    public final Lazy rulesFtsDao$delegate;

    public RulesDatabase_Impl() {
        // Key 0 backs rulesDao, key 1 backs ruleImageDao and key 2 backs rulesFtsDao. The casts in
        // the accessors depend on this mapping.
        DaoProvider daoProvider = new DaoProvider(this, 0);
        this.rulesDao$delegate = kotlin.LazyKt.lazy(daoProvider);
        this.ruleImageDao$delegate = kotlin.LazyKt.lazy(new DaoProvider(this, 1));
        this.rulesFtsDao$delegate = kotlin.LazyKt.lazy(new DaoProvider(this, 2));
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
        // Each DAO type maps to the shared empty list, meaning none of the three DAOs needs a type
        // converter.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        KClass rulesDaoClass = Reflection.getOrCreateKotlinClass(QuestionHolder.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        linkedHashMap.put(rulesDaoClass, emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ThemeHolder.class), emptyList);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ImageHolder.class), emptyList);
        return linkedHashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // the full-text table shadows the rules content table
        linkedHashMap.put("rules_fts", "rules");
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // With the shadow entry, an observer registered on rules_fts also follows changes to
        // rules, while the tracked table list stays the three real tables.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "rules", "rule_image", "rules_fts");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate(this, 4);
    }

    @Override
    public final void clearAllTables() {
        // The full-text table is cleared together with its content table, so neither keeps rows
        // the other has lost.
        performClear(false, "rules", "rule_image", "rules_fts");
    }

    @Override
    public final ThemeHolder ruleImageDao() {
        // Provider key 1 builds this DAO on first access. Later calls return the same instance.
        return (ThemeHolder) this.ruleImageDao$delegate.getValue();
    }

    @Override
    public final QuestionHolder rulesDao() {
        // Provider key 0 builds this DAO on first access. The cast assumes key 0 yields a
        // QuestionHolder.
        return (QuestionHolder) this.rulesDao$delegate.getValue();
    }

    @Override
    public final ImageHolder rulesFtsDao() {
        // Provider key 2 builds this DAO on first access and caches it.
        return (ImageHolder) this.rulesFtsDao$delegate.getValue();
    }
}
