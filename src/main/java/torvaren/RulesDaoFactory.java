/*
 * Builds one of three rules DAO objects over the same database, chosen by type: 0 gives
 * RulesDaoProvider, 1 RulesDaoFactoryTarget, and anything else RulesSyncDao.
 */
package torvaren;

import functions.Callback;

import rulesdao.RulesDaoFactoryTarget;
import rulesdao.RulesDaoProvider;
import rulesdao.RulesSyncDao;

import ru.mibevia.pdd.content.autoupdate.data.rules.db.UpdatedRulesDatabase_Impl;

public final class RulesDaoFactory implements Callback {
    public final int type;
    public final UpdatedRulesDatabase_Impl database;

    public RulesDaoFactory(UpdatedRulesDatabase_Impl database, int type) {
        this.type = type;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new object, so repeated calls do not share an instance; type 5, for
        // example, falls to the default.
        switch (type) {
            case 0:
                return new RulesDaoProvider(database);
            case 1:
                return new RulesDaoFactoryTarget(database);
            default:
                return new RulesSyncDao(database);
        }
    }
}
