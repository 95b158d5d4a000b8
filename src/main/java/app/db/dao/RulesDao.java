package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.db.result.RuleIdPredicate;
import app.db.rules.DBRule;

import db.holder.QuestionHolder;

import androidx.room.util.DBUtil;

/**
 * Reads the rules database (tables `rules` and `rule_image`): {@link #holder} is the
 * db.holder.QuestionHolder over it. {@link #load} adds a rule's images (in their order) to its row;
 * {@link #children} lists the rules under a parent (top-level rules for null), in their order.
 */
public final class RulesDao {

    /** A rule's row and its image names. */
    public static final class LoadedRule {
        public final DBRule rule;
        public final ArrayList<String> images;

        public LoadedRule(DBRule rule, ArrayList<String> images) {
            this.rule = rule;
            this.images = images;
        }
    }

    public final Object holder;

    public RulesDao(QuestionHolder holder) {
        this.holder = holder;
    }

    private RoomDatabase database() {
        return ((QuestionHolder) holder).source;
    }

    /** The rule with its images; null for no rule. */
    public LoadedRule load(DBRule rule) {
        if (rule == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        ArrayList<String> images = (ArrayList<String>) DBUtil.performBlocking(database(), true, false, connection -> {
            SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare(
                    "SELECT `image` FROM `rule_image` WHERE `rule_id` = ? ORDER BY `position`");
            try {
                statement.bindLong(1, rule.id);
                ArrayList<String> names = new ArrayList<>();
                while (statement.step()) {
                    names.add(statement.getText(0));
                }
                return names;
            } finally {
                statement.close();
            }
        });
        return new LoadedRule(rule, images);
    }

    /** The rules under {@code parentId} (the top-level rules for null), by position. */
    @SuppressWarnings("unchecked")
    public List<DBRule> children(Integer parentId) {
        return (List<DBRule>) DBUtil.performBlocking(database(), true, false, connection -> {
            String columns = "`id`,`parent_id`,`title`,`text`,`url`,`child_count`,`position`,`title_raw`,`text_raw`";
            SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection).prepare(parentId == null
                    ? "SELECT " + columns + " FROM `rules` WHERE `parent_id` IS NULL ORDER BY `position`"
                    : "SELECT " + columns + " FROM `rules` WHERE `parent_id` = ? ORDER BY `position`");
            try {
                if (parentId != null) {
                    statement.bindLong(1, parentId);
                }
                ArrayList<DBRule> rules = new ArrayList<>();
                while (statement.step()) {
                    rules.add(RuleIdPredicate.readRule(statement));
                }
                return rules;
            } finally {
                statement.close();
            }
        });
    }
}
