/*
 * Runs one prepared SQL query on a SQLite connection and maps every result row to a question
 * object. It is a one-argument function whose argument is the connection. The mode set at
 * construction picks the row shape: mode 0 binds ids as longs and builds flat question rows, and
 * any other mode binds ids as text and builds a question paired with an optional image. Ids are
 * bound in list order starting at the first placeholder, so the query needs one placeholder per
 * id. The statement is closed in a finally block on success and on failure, and any throwable is
 * rethrown without wrapping.
 */
package db.paper;

import app.db.DBQuestion;

import androidx.room.util.SQLiteStatementUtil;

import db.paid.DbCalroTo;

import db.paid.DbCalroToImage;

import db.paid.CalroToWithImage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import xq.j;

/**
 * Each instance captures one query and its argument list and can be invoked once for each
 * connection passed in; nothing is kept between calls.
 */
public final class LoadQuestionsFunction implements Function1 {
    /**
     * Picks the branch in invoke: 0 means numeric ids and flat rows, and any other value means
     * text ids and rows with an optional image.
     */
    public final int mode;
    /**
     * SQL text to prepare; it must select every column looked up by name below and hold one
     * placeholder per id.
     */
    public final String query;
    /**
     * Bind values in placeholder order; elements must be Number in mode 0 and String otherwise, or
     * the cast in the bind loop throws.
     */
    public final ArrayList ids;

    public LoadQuestionsFunction(int mode, String query, ArrayList ids) {
        this.mode = mode;
        this.query = query;
        this.ids = ids;
    }

    // Mode 0 loads paper questions by numeric ids; any other mode loads paid questions with their images by string ids.
    @Override
    public final Object invoke(Object _connection) {
        // Any throwable from either branch lands here and is rethrown unchanged.
        try {
            switch (this.mode) {
                case 0: {
                    final ArrayList ids = this.ids;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) _connection;
                    j.e(connection, "_connection");
                    // Prepared outside the try, so if prepare throws there is no statement to
                    // close.
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare(this.query);
                    ArrayList result;
                    try {
                        Iterator iterator = ids.iterator();
                        // Placeholder indices start at 1; for example, ids [7, 9] bind 7 to the
                        // first placeholder and 9 to the second.
                        int index = 1;
                        while (iterator.hasNext()) {
                            // Reading through Number lets Integer and Long elements both bind as
                            // 64-bit values.
                            statement.bindLong(index, ((Number) iterator.next()).longValue());
                            index++;
                        }
                        // Indices are found by name once, before stepping. A missing column throws
                        // before any row is read, so the query's set of columns matters but their
                        // order does not.
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        final int _cursorIndexOfPaperId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paper_id");
                        final int _cursorIndexOfPaperOrder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paper_order");
                        final int _cursorIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                        final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image");
                        final int _cursorIndexOfAnswer1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer1");
                        final int _cursorIndexOfAnswer2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer2");
                        final int _cursorIndexOfAnswer3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer3");
                        final int _cursorIndexOfAnswer4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer4");
                        final int _cursorIndexOfAnswer5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer5");
                        final int _cursorIndexOfCorrectAnswerId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "correct_answer_id");
                        final int _cursorIndexOfHint = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint");
                        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                        result = new ArrayList<>();
                        // Each step moves to the next row and returns false when none remain, so a
                        // query with no matching rows yields an empty list, not null.
                        while (statement.step()) {
                            final long _tmpId = statement.getLong(_cursorIndexOfId);
                            // Integer columns are read as long and narrowed to int; a stored value
                            // outside int range would wrap.
                            final int _tmpPaperId = (int) statement.getLong(_cursorIndexOfPaperId);
                            final int _tmpPaperOrder = (int) statement.getLong(_cursorIndexOfPaperOrder);
                            final String _tmpQuestion = statement.getText(_cursorIndexOfQuestion);
                            // Only image and answer3 to answer5 are checked for NULL; text,
                            // answer1, answer2 and hint are read directly.
                            final String _tmpImage = statement.isNull(_cursorIndexOfImage) ? null : statement.getText(_cursorIndexOfImage);
                            final String _tmpAnswer1 = statement.getText(_cursorIndexOfAnswer1);
                            final String _tmpAnswer2 = statement.getText(_cursorIndexOfAnswer2);
                            final String _tmpAnswer3 = statement.isNull(_cursorIndexOfAnswer3) ? null : statement.getText(_cursorIndexOfAnswer3);
                            final String _tmpAnswer4 = statement.isNull(_cursorIndexOfAnswer4) ? null : statement.getText(_cursorIndexOfAnswer4);
                            String _tmpAnswer5 = null;
                            if (!statement.isNull(_cursorIndexOfAnswer5)) {
                                _tmpAnswer5 = statement.getText(_cursorIndexOfAnswer5);
                            }
                            final int _tmpCorrectAnswerId = (int) statement.getLong(_cursorIndexOfCorrectAnswerId);
                            final String _tmpHint = statement.getText(_cursorIndexOfHint);
                            final int _tmpCategoryId = (int) statement.getLong(_cursorIndexOfCategoryId);
                            result.add(new DBQuestion(_tmpId, _tmpPaperId, _tmpPaperOrder, _tmpQuestion, _tmpImage, _tmpAnswer1, _tmpAnswer2, _tmpAnswer3, _tmpAnswer4, _tmpAnswer5, _tmpCorrectAnswerId, _tmpHint, _tmpCategoryId));
                        }
                    } finally {
                        // The finally releases the statement whether mapping finished or a bind,
                        // lookup or read threw.
                        statement.close();
                    }
                    return result;
                }
                default: {
                    final ArrayList ids = this.ids;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) _connection;
                    j.e(connection, "_connection");
                    final androidx.sqlite.SQLiteStatement statement = connection.prepare(this.query);
                    ArrayList result;
                    try {
                        Iterator iterator = ids.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            // Here ids are bound as text, to match the text _id column read below;
                            // for example, ids ["a", "b"] fill the first and second placeholders.
                            statement.bindText(index, (String) iterator.next());
                            index++;
                        }
                        // The first six columns make up the question itself; the last three make
                        // up its image part.
                        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                        final int _cursorIndexOfCalriBexId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paid_theme_id");
                        final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                        final int _cursorIndexOfHint = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint");
                        final int _cursorIndexOfCorrectAnswerVariant = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "correct_answer_variant");
                        final int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                        final int _cursorIndexOfCalroToId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paid_question_id");
                        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        result = new ArrayList<>();
                        while (statement.step()) {
                            final String _tmpId = statement.getText(_cursorIndexOfId);
                            final String _tmpCalriBexId = statement.getText(_cursorIndexOfCalriBexId);
                            final String _tmpText = statement.getText(_cursorIndexOfText);
                            final String _tmpHint = statement.getText(_cursorIndexOfHint);
                            // correct_answer_variant and order are narrowed from long to int, the
                            // same as the integer columns in mode 0.
                            final int _tmpCorrectAnswerVariant = (int) statement.getLong(_cursorIndexOfCorrectAnswerVariant);
                            final int _tmpOrder = (int) statement.getLong(_cursorIndexOfOrder);
                            final DbCalroTo calroTo = new DbCalroTo(_tmpId, _tmpCalriBexId, _tmpText, _tmpHint, _tmpCorrectAnswerVariant, _tmpOrder);
                            DbCalroToImage calroToImage;
                            // The image is left null only when all three image columns are NULL;
                            // if any one is set, the image is built from all three values as read,
                            // nulls included.
                            if (statement.isNull(_cursorIndexOfCalroToId) && statement.isNull(_cursorIndexOfName) && statement.isNull(_cursorIndexOfUrl)) {
                                calroToImage = null;
                            } else {
                                final String _tmpCalroToId = statement.getText(_cursorIndexOfCalroToId);
                                final String _tmpName = statement.getText(_cursorIndexOfName);
                                final String _tmpUrl = statement.getText(_cursorIndexOfUrl);
                                calroToImage = new DbCalroToImage(_tmpCalroToId, _tmpName, _tmpUrl);
                            }
                            // Every row yields one entry, so the list length equals the row count
                            // even when several rows share a question id.
                            result.add(new CalroToWithImage(calroTo, calroToImage));
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged while the compiler treats the method as throwing nothing checked.
        throw (T) thrown;
    }
}
