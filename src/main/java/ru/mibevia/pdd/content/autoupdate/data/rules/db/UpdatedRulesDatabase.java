package ru.mibevia.pdd.content.autoupdate.data.rules.db;

import rulesdao.RulesDaoFactoryTarget;
import rulesdao.RulesDaoProvider;
import rulesdao.RulesSyncDao;

import androidx.room.RoomDatabase;

/**
 * Database holding the updated rules content, with one accessor for each of its three DAOs.
 */
public abstract class UpdatedRulesDatabase extends RoomDatabase implements AutoCloseable {
    public abstract RulesDaoFactoryTarget getRulesFtsDao();

    public abstract RulesDaoProvider getRuleImageDao();

    public abstract RulesSyncDao getRulesDao();
}
