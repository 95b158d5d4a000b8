/*
 * A no-argument Kotlin function that builds a fresh holder over the rules database each time
 * invoke runs. The id chooses the class: 0 gives QuestionHolder, 1 gives ThemeHolder and any other
 * value gives ImageHolder.
 */
package db.rules;

import kotlin.jvm.functions.Function0;

import ru.mibevia.pdd.db.rules.RulesDatabase_Impl;

import db.holder.QuestionHolder;
import db.holder.ImageHolder;
import db.holder.ThemeHolder;

public final class DaoProvider implements Function0 {
    public final RulesDatabase_Impl database;
    public final int id;

    public DaoProvider(RulesDatabase_Impl rulesDatabase, int holder) {
        this.id = holder;
        this.database = rulesDatabase;
    }

    @Override
    public final Object invoke() {
        int holder = this.id;
        RulesDatabase_Impl rulesDatabase = this.database;
        // Every path through the switch assigns result, so null is never returned.
        Object result = null;
        switch (holder) {
            case 0:
                result = new QuestionHolder(rulesDatabase);
                break;
            case 1:
                result = new ThemeHolder(rulesDatabase);
                break;
            default:
                result = new ImageHolder(rulesDatabase);
        }
        return result;
    }
}
