package db.insertion;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import db.paid.DbCalriBexCount;
import db.paid.DbCalroToImage;
import db.quiz.PaperQuestion;
import db.quiz.PaperQuestionAnswer;
import db.papersession.PaperSession;
import calribex.CalriBexQuestionResult;
import app.calribex.session.CalriBexSessionResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter class serves thirteen tables; kind selects both the SQL in createQuery and the bind
 * layout in bind, so the two switches must stay in step, case for case.
 */
public final class InsertAdapter extends EntityInsertAdapter {
    public final int kind;

    public InsertAdapter(int paid) {
        this.kind = paid;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        int paid = this.kind;

        // The object is cast to the entity type for this kind; passing an entity of another type
        // throws ClassCastException. Any kind above 11 falls to the paper answer case.
        switch (paid) {
            case 0:
            {
                db.paid.DbCalroTo entity = (db.paid.DbCalroTo) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // Parameter indexes are 1-based and follow the column order of the matching query,
                // e.g. index 5 here is correct_answer_variant.
                statement.bindText(1, entity.id);
                statement.bindText(2, entity.calriBexId);
                statement.bindText(3, entity.text);
                statement.bindText(4, entity.hint);
                statement.bindText(entity.correctAnswerVariant, 5);
                statement.bindText(entity.order, 6);
            }
            break;
            case 1:
            {
                db.paid.DbCalroToAnswer entity = (db.paid.DbCalroToAnswer) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.calroToId);
                statement.bindText(entity.variantNumber, 2);
                statement.bindText(3, entity.text);
            }
            break;
            case 2:
            {
                DbCalroToImage entity = (DbCalroToImage) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.calroToId);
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
                statement.bindText(entity.questionsCount, 3);
                statement.bindText(4, entity.status);
                statement.bindText(entity.updateTime, 5);
            }
            break;
            case 4:
            {
                DbCalriBexCount entity = (DbCalriBexCount) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.themeId);
                statement.bindText(entity.order, 2);
            }
            break;
            case 5:
            {
                app.db.calribex.DBCalriBexSession entity = (app.db.calribex.DBCalriBexSession) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                // A sessionId of 0 is bound as-is and becomes NULL only through nullif in the
                // query.
                statement.bindText(entity.sessionId, 1);
                statement.bindText(2, entity.calriBexId);
                statement.bindText(entity.currentPosition, 3);
                statement.bindText(entity.startDate, 4);
            }
            break;
            case 6:
            {
                app.db.calribex.DBCalriBexSessionQuestion entity = (app.db.calribex.DBCalriBexSessionQuestion) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(entity.sessionId, 1);
                statement.bindText(2, entity.calroToId);
                statement.bindText(entity.orderId, 3);
                // Booleans are stored as integers, true as 1 and false as 0.
                statement.bindText(entity.isHintShown ? 1L : 0L, 4);
                statement.bindText(entity.timeSpent, 5);
            }
            break;
            case 7:
            {
                app.db.calribex.DBCalriBexSessionAnswer entity = (app.db.calribex.DBCalriBexSessionAnswer) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(entity.sessionId, 1);
                statement.bindText(2, entity.calroToId);
                statement.bindText(entity.variant, 3);
                statement.bindText(entity.isCorrect ? 1L : 0L, 4);
                statement.bindText(entity.finishDate, 5);
            }
            break;
            case 8:
            {
                CalriBexQuestionResult entity = (CalriBexQuestionResult) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(1, entity.calroToId);
                statement.bindText(entity.answer, 2);
                statement.bindText(entity.isCorrect ? 1L : 0L, 3);
                statement.bindText(entity.isHintShown ? 1L : 0L, 4);
                statement.bindText(entity.finishDate, 5);
                statement.bindText(entity.timeSpent, 6);
            }
            break;
            case 9:
            {
                CalriBexSessionResult entity = (CalriBexSessionResult) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(entity.sessionId, 1);
                statement.bindText(2, entity.calriBexId);
                statement.bindText(entity.mistakeCount, 3);
                statement.bindText(entity.isPassed ? 1L : 0L, 4);
                statement.bindText(entity.startDate, 5);
                statement.bindText(entity.finishDate, 6);
                statement.bindText(entity.timeSpent, 7);
            }
            break;
            case 10:
            {
                PaperSession entity = (PaperSession) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(entity.sessionId, 1);
                statement.bindText(entity.paperId, 2);
                statement.bindText(entity.currentPosition, 3);
                statement.bindText(entity.categoryId, 4);
                statement.bindText(entity.isFiltered ? 1L : 0L, 5);
                statement.bindText(entity.startDate, 6);
                statement.bindText(entity.timeSpent, 7);
            }
            break;
            case 11:
            {
                PaperQuestion entity = (PaperQuestion) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(entity.sessionId, 1);
                statement.bindText(entity.questionId, 2);
                statement.bindText(entity.orderId, 3);
                statement.bindText(entity.isHintShown ? 1L : 0L, 4);
                statement.bindText(entity.categoryId, 5);
                statement.bindText(entity.timeSpent, 6);
            }
            break;
            default:
            {
                PaperQuestionAnswer entity = (PaperQuestionAnswer) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(entity, "entity");
                statement.bindText(entity.sessionId, 1);
                statement.bindText(entity.questionId, 2);

                // variant is nullable for a paper answer, so a missing choice is written as SQL
                // NULL rather than a number.
                Integer num = entity.variant;
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(num, 3);
                }

                statement.bindText(entity.isCorrect ? 1L : 0L, 4);
                statement.bindText(entity.finishDate, 5);
            }
        }
    }

    @Override
    public final String createQuery() {
        int paid = this.kind;
        switch (paid) {
            case 0:
                // Every statement uses INSERT OR REPLACE, so a row whose primary or unique key
                // matches an existing one replaces it instead of failing; bind order must match
                // the column list exactly.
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
                // nullif turns a session id of 0 into NULL, so an unsaved session with id 0 gets a
                // fresh key assigned by SQLite rather than overwriting row 0.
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
                // Same rule as the theme session: a session id of 0 is sent as NULL so the
                // database assigns the id.
                return "INSERT OR REPLACE INTO `paper_session` (`session_id`,`paper_id`,`current_position`,`category_id`,`is_filtered`,`start_date`,`time_spent`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `paper_question` (`session_id`,`question_id`,`order_id`,`is_hint_shown`,`category_id`,`time_spent`) VALUES (?,?,?,?,?,?)";
            default:
                // Default case: any kind other than 0 to 11 writes to paper_question_answer.
                return "INSERT OR REPLACE INTO `paper_question_answer` (`session_id`,`question_id`,`variant`,`is_correct`,`finish_date`) VALUES (?,?,?,?,?)";
        }
    }
}
