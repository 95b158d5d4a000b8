/*
 * Turns one entity object into a row of a SQLite INSERT OR REPLACE, with the kind number choosing
 * both the entity type and the SQL text. Room's EntityInsertAdapter prepares the createQuery text
 * and calls bind with each entity before running the statement. Because bind and createQuery
 * switch on the same kind, a case in one must match the same case in the other in column count and
 * order. Kinds 0 to 11 each have their own branch, and every other value falls to the
 * paper_question_answer branch.
 */
package db.insertion;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import db.paid.DbCalriBexCount;
import db.paid.DbCalroToImage;
import db.quiz.PaperQuestion;
import db.quiz.PaperQuestionAnswer;
import paper.PaperSession;
import calribex.CalriBexQuestionResult;
import app.calribex.session.CalriBexSessionResult;

import kotlin.jvm.internal.Intrinsics;

public final class InsertAdapter extends EntityInsertAdapter {
    /**
     * Set once at construction and used to select the branch in both bind and createQuery. Nothing
     * here checks its range, so an unknown kind behaves as the paper_question_answer adapter.
     */
    public final int kind;

    public InsertAdapter(int paid) {
        this.kind = paid;
    }

    /**
     * Placeholders are numbered from 1 in the column order of the matching createQuery string. obj
     * is cast to the branch's entity type, so an object of another type throws ClassCastException.
     * A null obj passes the cast but fails the not-null check just after it.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        int paid = this.kind;

        // Each case ends in break, so there is no fall-through, and the default branch covers
        // every remaining kind.
        switch (paid) {
            case 0:
            {
                db.paid.DbCalroTo entity = (db.paid.DbCalroTo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // These six bindings fill the six placeholders of the kind 0 query. Field names
                // differ from column names (calriBexId goes to paid_theme_id), so position, not
                // name, ties each value to its column.
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.calriBexId);
                statement.bindText(3, entity.text);
                statement.bindText(4, entity.hint);
                statement.bindLong(5, entity.correctAnswerVariant);
                statement.bindLong(6, entity.order);
            }
            break;
            case 1:
            {
                db.paid.DbCalroToAnswer entity = (db.paid.DbCalroToAnswer) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.questionId);
                statement.bindLong(2, entity.variantNumber);
                statement.bindText(3, entity.text);
            }
            break;
            case 2:
            {
                DbCalroToImage entity = (DbCalroToImage) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.questionId);
                statement.bindText(2, entity.name);
                statement.bindText(3, entity.url);
            }
            break;
            case 3:
            {
                db.paid.DbCalriBex entity = (db.paid.DbCalriBex) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.name);
                statement.bindLong(3, entity.questionsCount);
                statement.bindText(4, entity.status);
                statement.bindLong(5, entity.updateTime);
            }
            break;
            case 4:
            {
                DbCalriBexCount entity = (DbCalriBexCount) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // themeId goes to theme_id and count goes to the `order` column, so the stored
                // order value is the entity's count.
                statement.bindText(1, entity.themeId);
                statement.bindLong(2, entity.count);
            }
            break;
            case 5:
            {
                app.db.calribex.DBCalriBexSession entity = (app.db.calribex.DBCalriBexSession) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // sessionId feeds nullif(?, 0) in the kind 5 query, so a sessionId of 0 is written
                // as NULL rather than 0.
                statement.bindLong(1, entity.sessionId);
                statement.bindText(2, entity.themeId);
                statement.bindLong(3, entity.currentPosition);
                statement.bindLong(4, entity.startDate);
            }
            break;
            case 6:
            {
                app.db.calribex.DBCalriBexSessionQuestion entity = (app.db.calribex.DBCalriBexSessionQuestion) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.sessionId);
                statement.bindText(2, entity.questionId);
                statement.bindLong(3, entity.order);
                // Flags are stored as 1 for true and 0 for false. Every boolean in this method
                // uses the same mapping.
                statement.bindLong(4, entity.isHintShown ? 1L : 0L);
                statement.bindLong(5, entity.timeSpent);
            }
            break;
            case 7:
            {
                app.db.calribex.DBCalriBexSessionAnswer entity = (app.db.calribex.DBCalriBexSessionAnswer) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.sessionId);
                statement.bindText(2, entity.questionId);
                statement.bindLong(3, entity.variant);
                statement.bindLong(4, entity.correct ? 1L : 0L);
                statement.bindLong(5, entity.finishDate);
            }
            break;
            case 8:
            {
                CalriBexQuestionResult entity = (CalriBexQuestionResult) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.questionId);
                statement.bindLong(2, entity.answer);
                statement.bindLong(3, entity.correct ? 1L : 0L);
                statement.bindLong(4, entity.isHintShown ? 1L : 0L);
                statement.bindLong(5, entity.finishDate);
                statement.bindLong(6, entity.timeSpent);
            }
            break;
            case 9:
            {
                CalriBexSessionResult entity = (CalriBexSessionResult) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.sessionId);
                statement.bindText(2, entity.themeId);
                statement.bindLong(3, entity.mistakeCount);
                statement.bindLong(4, entity.passed ? 1L : 0L);
                statement.bindLong(5, entity.startDate);
                statement.bindLong(6, entity.finishDate);
                statement.bindLong(7, entity.timeSpent);
            }
            break;
            case 10:
            {
                PaperSession entity = (PaperSession) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // This uses the same nullif(?, 0) handling as kind 5, so a sessionId of 0 becomes
                // NULL in paper_session.
                statement.bindLong(1, entity.sessionId);
                statement.bindLong(2, entity.paperId);
                statement.bindLong(3, entity.currentPosition);
                statement.bindLong(4, entity.categoryId);
                statement.bindLong(5, entity.isFiltered ? 1L : 0L);
                statement.bindLong(6, entity.startDate);
                statement.bindLong(7, entity.timeSpent);
            }
            break;
            case 11:
            {
                PaperQuestion entity = (PaperQuestion) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.sessionId);
                statement.bindLong(2, entity.questionId);
                statement.bindLong(3, entity.orderId);
                statement.bindLong(4, entity.isHintShown ? 1L : 0L);
                statement.bindLong(5, entity.categoryId);
                statement.bindLong(6, entity.timeSpent);
            }
            break;
            default:
            {
                // Reached for kind 12 and any other value outside 0 to 11, so it must stay in step
                // with the default branch of createQuery.
                PaperQuestionAnswer entity = (PaperQuestionAnswer) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindLong(1, entity.sessionId);
                statement.bindLong(2, entity.questionId);

                // variant is a nullable Integer. A null is bound as SQL NULL, and any other value
                // is unboxed to a long; for example, 3 is stored as 3 in the variant column.
                Integer num = entity.variant;
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, num);
                }

                statement.bindLong(4, entity.correct ? 1L : 0L);
                statement.bindLong(5, entity.finishDate);
            }
        }
    }

    /**
     * Returns the SQL whose placeholders bind fills for the same kind. Every statement is INSERT
     * OR REPLACE, so a row that clashes with an existing primary key or unique constraint replaces
     * that row instead of failing.
     */
    @Override
    public final String createQuery() {
        int paid = this.kind;
        switch (paid) {
            case 0:
                // `order` is an SQL keyword, so it must stay backquoted. The six placeholders line
                // up with the six bindings of kind 0.
                return "INSERT OR REPLACE INTO `paid_question` (`_id`,`paid_theme_id`,`text`,`hint`,`correct_answer_variant`,`order`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `paid_question_answer` (`paid_question_id`,`variant_number`,`text`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `paid_question_image` (`paid_question_id`,`name`,`url`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `paid_theme` (`_id`,`name`,`questions_count`,`status`,`update_time`) VALUES (?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `paid_theme_order` (`theme_id`,`order`) VALUES (?,?)";
            case 5:
                // nullif(?, 0) yields NULL when the bound session id is 0, which lets SQLite
                // assign the key when session_id is an integer primary key. Any non-zero id is
                // kept and replaces a matching row.
                return "INSERT OR REPLACE INTO `paid_theme_session` (`session_id`,`paid_theme_id`,`current_position`,`start_date`) VALUES (nullif(?, 0),?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `paid_theme_session_question` (`session_id`,`paid_question_id`,`order_id`,`is_hint_shown`,`time_spent`) VALUES (?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `paid_theme_session_answer` (`session_id`,`paid_question_id`,`variant`,`is_correct`,`finish_date`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `paid_theme_question_result` (`paid_question_id`,`answer`,`is_correct`,`is_hint_shown`,`finish_date`,`time_spent`) VALUES (?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `paid_theme_session_result` (`session_id`,`paid_theme_id`,`mistake_count`,`is_passed`,`start_date`,`finish_date`,`time_spent`) VALUES (?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `paper_session` (`session_id`,`paper_id`,`current_position`,`category_id`,`is_filtered`,`start_date`,`time_spent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `paper_question` (`session_id`,`question_id`,`order_id`,`is_hint_shown`,`category_id`,`time_spent`) VALUES (?,?,?,?,?,?)";
            default:
                // The third placeholder may receive NULL through bindNull in the default branch of
                // bind.
                return "INSERT OR REPLACE INTO `paper_question_answer` (`session_id`,`question_id`,`variant`,`is_correct`,`finish_date`) VALUES (?,?,?,?,?)";
        }
    }
}
