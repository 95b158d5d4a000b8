/*
 * Looks up paid theme content by a text id on the connection the function is invoked with. The
 * invoke method dispatches on kind to one of three private readers: the answers of a question, one
 * theme, or the questions of a theme with their images. Each reader binds the id as text, resolves
 * its column indices by name, builds app objects from the rows it steps through and closes the
 * statement in a finally block. Any other kind throws when the function is run.
 */
package dbwork;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import db.paid.CalroToWithImage;
import db.paid.DbCalriBex;
import db.paid.DbCalroTo;
import db.paid.DbCalroToAnswer;
import db.paid.DbCalroToImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One read of the paid themes database, keyed by an id and run on an open connection; the kind
 * selects the query: 19 the answers of a question, 20 a theme, 21 the questions of a theme with
 * their images.
 */
public final class QueryFunction implements Function1<SQLiteConnection, Object> {

    public final String id;
    public final int kind;

    public QueryFunction(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(SQLiteConnection connection) {
        // The kind is not checked at construction, so a wrong kind only shows up here as an
        // IllegalStateException.
        switch (kind) {
            case 19:
                return answers(connection);
            case 20:
                return theme(connection);
            case 21:
                return questions(connection);
            default:
                throw new IllegalStateException("No query of kind " + kind);
        }
    }

    private List<DbCalroToAnswer> answers(SQLiteConnection connection) {
        // Rows are ordered by variant_number, so list position follows the variant numbering; a
        // question with no answers yields an empty list, not null.
        SQLiteStatement statement = connection.prepare(
                "SELECT * FROM paid_question_answer WHERE paid_question_id = ? ORDER BY variant_number");
        try {
            statement.bindText(1, id);
            int questionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paid_question_id");
            int variantIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "variant_number");
            int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
            List<DbCalroToAnswer> answers = new ArrayList<>();
            while (statement.step()) {
                // variant_number is narrowed from long to int.
                answers.add(new DbCalroToAnswer(statement.getText(questionIdIndex), (int) statement.getLong(variantIndex),
                        statement.getText(textIndex)));
            }
            return answers;
        } finally {
            statement.close();
        }
    }

    /** The theme with the id, or null when there is none. */
    private DbCalriBex theme(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM paid_theme WHERE _id = ?");
        try {
            statement.bindText(1, id);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int countIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "questions_count");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
            // The column lookups above run before the step, so a missing column throws even when
            // no theme matches.
            if (!statement.step()) {
                return null;
            }
            // Only the first matching row is read; questions_count is narrowed to int.
            return new DbCalriBex(statement.getText(idIndex), statement.getText(nameIndex),
                    (int) statement.getLong(countIndex), statement.getText(statusIndex), statement.getLong(updateTimeIndex));
        } finally {
            statement.close();
        }
    }

    /** The questions of the theme in their order, each with its image (null when it has none). */
    private List<CalroToWithImage> questions(SQLiteConnection connection) {
        // SELECT * over the join returns the columns of both tables in one row. LEFT JOIN keeps a
        // question that has no image row, and that question's image columns are null.
        SQLiteStatement statement = connection.prepare(
                "SELECT * FROM paid_question LEFT JOIN paid_question_image"
                        + " ON paid_question._id = paid_question_image.paid_question_id"
                        + " WHERE paid_question.paid_theme_id = ? ORDER BY paid_question.`order`");
        try {
            statement.bindText(1, id);
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
            int themeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paid_theme_id");
            int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
            int hintIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint");
            int correctIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "correct_answer_variant");
            int orderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
            int imageQuestionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paid_question_id");
            int imageNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
            List<CalroToWithImage> questions = new ArrayList<>();
            while (statement.step()) {
                // hint is the only question column that is null-checked, and a null hint is passed
                // on as null; correct_answer_variant and order are narrowed to int.
                DbCalroTo question = new DbCalroTo(statement.getText(idIndex), statement.getText(themeIdIndex),
                        statement.getText(textIndex), statement.isNull(hintIndex) ? null : statement.getText(hintIndex),
                        (int) statement.getLong(correctIndex), (int) statement.getLong(orderIndex));
                // The image's own link column is the null test: with the LEFT JOIN it is null
                // exactly when no image row matched this question.
                DbCalroToImage image = statement.isNull(imageQuestionIndex) ? null
                        : new DbCalroToImage(statement.getText(imageQuestionIndex), statement.getText(imageNameIndex),
                                statement.getText(imageUrlIndex));
                // Because of the join, a question with two image rows is added twice, once with
                // each image; a question with no image is added once with a null image.
                questions.add(new CalroToWithImage(question, image));
            }
            return questions;
        } finally {
            statement.close();
        }
    }
}
