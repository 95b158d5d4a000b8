package app.rules.data;

import java.util.ArrayList;
import java.util.List;

import app.db.dao.RulesDao;
import app.db.rules.DBRule;

import jalmero.Rule;

/**
 * The rules repository the rule-loading tasks use (RuleByPositionTask, RuleByIdTask): the rules
 * DAO ({@link #dao}), the one rule loaded last ({@link #buffer}, a jalmero.Rule), the mapping of a
 * loaded row to a Rule and the children of a rule.
 */
public final class DialogState {

    public final Object dao;
    public Object buffer;

    public DialogState(RulesDao dao) {
        this.dao = dao;
    }

    /** The rule of a loaded row with its images; null for none. */
    public Rule toRule(RulesDao.LoadedRule loaded) {
        if (loaded == null) {
            return null;
        }
        return toRule(loaded.rule, loaded.images);
    }

    private static Rule toRule(DBRule row, ArrayList images) {
        return new Rule(row.id, row.parentId, row.title, row.text, row.url, row.childCount, images);
    }

    /** The rules under {@code ruleId} (the top-level rules for null), without their images. */
    public List childrenOf(Integer ruleId) {
        List<DBRule> rows = ((RulesDao) dao).children(ruleId);
        ArrayList<Rule> children = new ArrayList<>(rows.size());
        for (DBRule row : rows) {
            children.add(toRule(row, new ArrayList()));
        }
        return children;
    }
}
