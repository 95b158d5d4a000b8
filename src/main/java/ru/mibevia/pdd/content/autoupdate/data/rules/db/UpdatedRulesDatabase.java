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

    // The names the rules sync uses; the accessors above go by type, not by name.

    /** The rules table. */
    public RulesDaoProvider rulesDao() {
        return getRuleImageDao();
    }

    /** The rules_fts search table. */
    public RulesSyncDao ruleItemsDao() {
        return getRulesDao();
    }

    /** The rule_image table. */
    public RulesDaoFactoryTarget ruleImagesDao() {
        return getRulesFtsDao();
    }
}
