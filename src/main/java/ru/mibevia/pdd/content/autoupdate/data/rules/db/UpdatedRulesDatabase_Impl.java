/*
 * Concrete Room database for rules content, covering three tables: rules, rule_image and
 * rules_fts. Room calls its create methods for the open delegate and an invalidation tracker.
 * clearAllTables empties those same tables. No auto-migrations or migration spec classes are
 * declared. Each of the three DAO getters reads its own Lazy holder, so every DAO is built by
 * RulesDaoFactory on its first request and reused after that.
 */
package ru.mibevia.pdd.content.autoupdate.data.rules.db;

import androidx.room.RoomOpenDelegate;

import torvaren.RulesDaoFactory;

import rulesdao.RulesDaoFactoryTarget;
import rulesdao.RulesDaoProvider;
import rulesdao.RulesSyncDao;

import paperdb.DatabaseOpenHelperFactory;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import androidx.room.InvalidationTracker;

import kotlin.reflect.KClass;
import xq.u_2;

public final class UpdatedRulesDatabase_Impl extends UpdatedRulesDatabase {

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new DatabaseOpenHelperFactory(this, 1);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTables = new LinkedHashMap();
        shadowTables.put("rules_fts", "rules");
        // The shadow map links rules_fts to rules, so an observer of rules_fts is tracked through
        // changes to the rules table.
        return new InvalidationTracker(this, shadowTables, new LinkedHashMap(),
                "rules", "rule_image", "rules_fts");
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
        // Each of the three DAO types maps to the same empty list, so none of them requires a type
        // converter.
        LinkedHashMap map = new LinkedHashMap();
        KClass ruleImageDaoClass = u_2.a(RulesDaoProvider.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        map.put(ruleImageDaoClass, emptyList);
        map.put(u_2.a(RulesDaoFactoryTarget.class), emptyList);
        map.put(u_2.a(RulesSyncDao.class), emptyList);
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Lists the same three tables the invalidation tracker watches; a table added to one list
        // must be added to the other.
        performClear(false, "rules", "rule_image", "rules_fts");
    }

    /**
     * The holders are synchronized lazies, so concurrent first calls to a getter still return a
     * single DAO instance.
     */
    public final Lazy rulesDaoHolder = kotlin.LazyKt.lazy(new RulesDaoFactory(this, 2));

    @Override
    public final RulesSyncDao getRulesDao() {
        return (RulesSyncDao) rulesDaoHolder.getValue();
    }

    public final Lazy ruleImageDaoHolder = kotlin.LazyKt.lazy(new RulesDaoFactory(this, 0));

    @Override
    public final RulesDaoProvider getRuleImageDao() {
        return (RulesDaoProvider) ruleImageDaoHolder.getValue();
    }

    public final Lazy rulesFtsDaoHolder =
            kotlin.LazyKt.lazy(new RulesDaoFactory(this, 1));

    @Override
    public final RulesDaoFactoryTarget getRulesFtsDao() {
        return (RulesDaoFactoryTarget) rulesFtsDaoHolder.getValue();
    }
}
