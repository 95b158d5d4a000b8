/*
 * Runs one of fourteen read queries against an SQLite connection and maps the rows into result
 * objects for papers, themes, full-theme sessions and quiz sessions. A StatsQuery instance holds
 * three fixed integers: queryKind chooses the SQL, and targetId and categoryId fill its two
 * placeholders in that order. The query runs only when invoke is called with the connection, so
 * the object can be passed wherever a one-argument Kotlin function over a connection is expected.
 * Each branch prepares its statement, binds, steps through the rows and closes the statement in a
 * finally block. The returned type depends on the branch, so the caller must cast to the type that
 * matches the kind it asked for.
 */
package app.db.result;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import app.db.DBQuestion;
import app.db.DBTheme;
import app.db.DBThemeQuestion;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import db.theme2.DBFullThemeQuestion;
import db.theme2.DBFullThemeQuestionAnswerInfo;
import db.theme2.DBFullThemeQuestionWithAnswer;
import db.quiz.FullPaperQuestion;
import db.quiz.FullPaperQuestionAnswer;
import db.quiz.PaperQuestion;
import app.db.session.DBSessionQuestion;
import app.db.theme.ThemeQuestionAnswerInfo;
import app.db.theme.ThemeQuestionRecord;
import app.db.theme.ThemeQuestionWithAnswer;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state besides the three constructor values, so one instance gives the same query each
 * time it is invoked. The connection is supplied per call rather than stored.
 */
public final class StatsQuery implements Function1 {
    /**
     * Selects the switch branch in invoke. The values 0 to 12 each have their own case, and any
     * other value, including a negative one, falls to the default branch.
     */
    public final int queryKind;
    /**
     * Bound to the first placeholder of every query. Depending on the branch it is matched against
     * a paper id, a theme id, a questions mode or a session id. It is widened from int to long by
     * bindLong.
     */
    public final int targetId;
    /**
     * Bound to the second placeholder. In most branches it is matched against a category_id
     * column, but in case 7 it is matched against order_id.
     */
    public final int categoryId;

    /**
     * The parameter order (target, category, kind) differs from the field order, so a call such as
     * new StatsQuery(12, 3, 0) runs kind 0 for target 12 in category 3.
     */
    public StatsQuery(int targetId, int categoryId, int queryKind) {
        this.queryKind = queryKind;
        this.targetId = targetId;
        this.categoryId = categoryId;
    }

    /**
     * Casts the argument to SQLiteConnection, so passing anything else fails with a
     * ClassCastException before any SQL runs. The result is a List, a Long, a boxed boolean or
     * int, a single entity, or null, depending on queryKind.
     */
    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection _connection = (SQLiteConnection) connection;
        // queryKind selects which query runs; every query binds targetId and categoryId
        switch (queryKind) {
            // Paper questions of the sessions recorded in paper_result for this paper and
            // category. Each question is paired with its answer, or with null when no answer row
            // exists.
            case 0: {
                // The LEFT JOIN keeps questions that have no answer row, and fills the three
                // answer columns with NULL for them. The INNER JOIN through paper_result restricts
                // the rows to sessions listed there for the bound paper and category.
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT pq.*, pqa.variant, pqa.is_correct, pqa.finish_date FROM paper_question pq \n\t\t\tLEFT JOIN paper_question_answer pqa USING (session_id, question_id)\n\t\t\tINNER JOIN paper_result pr USING (session_id) \n\t\t\tWHERE pr.paper_id = ? AND pr.category_id = ?\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    // Column positions are resolved by name once, before the loop, so each row is
                    // then read by index. A missing column name makes the lookup fail before any
                    // row is read.
                    var _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "session_id");
                    var _cursorIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "question_id");
                    var _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "order_id");
                    var _cursorIndexOfIsHintShown = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_hint_shown");
                    var _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
                    var _cursorIndexOfTimeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_spent");
                    var _cursorIndexOfVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "variant");
                    var _cursorIndexOfIsCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_correct");
                    var _cursorIndexOfFinishDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "finish_date");

                    var _result = new ArrayList<FullPaperQuestion>();
                    // Builds one list entry per result row. When no row matches, the loop never
                    // runs and an empty list is returned rather than null.
                    while (_statement.step()) {
                        var _item = new PaperQuestion(
                                _statement.getLong(_cursorIndexOfSessionId),
                                _statement.getLong(_cursorIndexOfQuestionId),
                                (int) (_statement.getLong(_cursorIndexOfOrderId)),
                                (int) (_statement.getLong(_cursorIndexOfIsHintShown)) != 0,
                                (int) (_statement.getLong(_cursorIndexOfCategoryId)),
                                _statement.getLong(_cursorIndexOfTimeSpent)
                        );

                        FullPaperQuestionAnswer _tmpAnswer;
                        // The answer is treated as absent only when all three answer columns are
                        // NULL, which is exactly the shape a LEFT JOIN produces for an unanswered
                        // question. If even one of them holds a value, an answer object is built.
                        if (!(_statement.isNull(_cursorIndexOfVariant) && _statement.isNull(_cursorIndexOfIsCorrect) && _statement.isNull(_cursorIndexOfFinishDate))) {
                            Integer _tmpVariant;
                            if (_statement.isNull(_cursorIndexOfVariant)) {
                                _tmpVariant = null;
                            } else {
                                _tmpVariant = (int) (_statement.getLong(_cursorIndexOfVariant));
                            }
                            // Unlike variant, is_correct and finish_date get no null check here.
                            // Each nonzero is_correct value counts as correct, so a stored 1 or 2
                            // both give true and 0 gives false.
                            boolean _tmpIsCorrect = (int) (_statement.getLong(_cursorIndexOfIsCorrect)) != 0;
                            long _tmpFinishDate = _statement.getLong(_cursorIndexOfFinishDate);
                            _tmpAnswer = new FullPaperQuestionAnswer(
                                    _tmpVariant,
                                    _tmpIsCorrect,
                                    _tmpFinishDate
                            );
                        } else {
                            _tmpAnswer = null;
                        }
                        // Pairs the question with its answer, or with null, in the same order as
                        // the rows come from the statement.
                        _result.add(new FullPaperQuestion(_item, _tmpAnswer));
                    }

                    return _result;
                } finally {
                    // Closing in finally releases the prepared statement even when binding, a
                    // column lookup or a row read throws. The same pattern repeats in every
                    // branch.
                    _statement.close();
                }
            }
            // Time spent in the paper session linked through paper_result for the bound paper and
            // category. Returns null when there is no such row or the value is NULL.
            case 1: {
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT psr.time_spent FROM paper_result pr \n\t\t\tINNER JOIN paper_session_result psr \n\t\t\tUSING (session_id) WHERE pr.paper_id = ? AND pr.category_id = ?\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    Long _result;
                    // Only the first row is read. If several rows match, the others are ignored,
                    // and the query has no ORDER BY to decide which row comes first.
                    if (_statement.step()) {
                        if (_statement.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _statement.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // Reports whether at least one paper question exists for a session recorded in
            // paper_result under the bound paper and category. It is returned as a boxed Boolean.
            case 2: {
                // This INNER JOIN matches each paper_question row to the paper_result row of the
                // same session. The WHERE clause filters only on paper_result
                // columns.
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT EXISTS(\n\t\t\t\tSELECT 1 FROM paper_question pq \n\t\t\t\tINNER JOIN paper_result pr USING (session_id) \n\t\t\t\tWHERE pr.paper_id = ? AND pr.category_id = ? LIMIT 1\n\t\t\t)\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    boolean _result;
                    // SELECT EXISTS always yields one row holding 0 or 1, so the step normally
                    // succeeds, and the value is turned into a boolean by comparing it with zero.
                    // The false branch covers the case where no row comes back.
                    if (_statement.step()) {
                        final int _tmp;
                        _tmp = (int) (_statement.getLong(0));
                        _result = _tmp != 0;
                    } else {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // Latest theme session id for the theme and category. Ordering by session_id
            // descending with LIMIT 1 picks the largest id, so stored ids 4, 9 and 7 give 9.
            case 3: {
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT session_id FROM theme_session\n\t\t\tWHERE theme_id = ? AND category_id = ?\n\t\t\tORDER BY session_id DESC \n\t\t\tLIMIT 1\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    // Boxed Long, so that "no session" can be reported as null instead of a
                    // sentinel number.
                    Long _result;
                    if (_statement.step()) {
                        if (_statement.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _statement.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // The theme counterpart of case 1. It reads time_spent from theme_session_result for
            // the session recorded in theme_result, taking the first row only, and returns null
            // when nothing matches.
            case 4: {
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT tsr.time_spent FROM theme_result tr \n\t\t\tINNER JOIN theme_session_result tsr \n\t\t\tUSING (session_id) WHERE tr.theme_id = ? AND tr.category_id = ?\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    Long _result;
                    if (_statement.step()) {
                        if (_statement.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _statement.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // The theme counterpart of case 0. It reads theme_question rows with their optional
            // answers, filtered through theme_result by theme and category, and maps them to
            // ThemeQuestionRecord and ThemeQuestionAnswerInfo.
            case 5: {
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT tq.*, tqa.variant, tqa.is_correct, tqa.finish_date FROM theme_question tq \n\t\t\tLEFT JOIN theme_question_answer tqa USING (session_id, question_id)\n\t\t\tINNER JOIN theme_result tr USING (session_id) \n\t\t\tWHERE tr.theme_id = ? AND tr.category_id = ?\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    var _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "session_id");
                    var _cursorIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "question_id");
                    var _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "order_id");
                    var _cursorIndexOfIsHintShown = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_hint_shown");
                    var _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
                    var _cursorIndexOfTimeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_spent");
                    var _cursorIndexOfVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "variant");
                    var _cursorIndexOfIsCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_correct");
                    var _cursorIndexOfFinishDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "finish_date");

                    var _result = new ArrayList<ThemeQuestionWithAnswer>();
                    while (_statement.step()) {
                        var _item = new ThemeQuestionRecord(
                                _statement.getLong(_cursorIndexOfSessionId),
                                _statement.getLong(_cursorIndexOfQuestionId),
                                (int) (_statement.getLong(_cursorIndexOfOrderId)),
                                (int) (_statement.getLong(_cursorIndexOfIsHintShown)) != 0,
                                (int) (_statement.getLong(_cursorIndexOfCategoryId)),
                                _statement.getLong(_cursorIndexOfTimeSpent)
                        );

                        ThemeQuestionAnswerInfo _tmpAnswer;
                        // Uses the same all-NULL test as case 0. An unanswered question gets a
                        // null answer, and a row with any answer column set gets an answer object
                        // whose variant may still be null.
                        if (!(_statement.isNull(_cursorIndexOfVariant) && _statement.isNull(_cursorIndexOfIsCorrect) && _statement.isNull(_cursorIndexOfFinishDate))) {
                            Integer _tmpVariant;
                            if (_statement.isNull(_cursorIndexOfVariant)) {
                                _tmpVariant = null;
                            } else {
                                _tmpVariant = (int) (_statement.getLong(_cursorIndexOfVariant));
                            }
                            boolean _tmpIsCorrect = (int) (_statement.getLong(_cursorIndexOfIsCorrect)) != 0;
                            long _tmpFinishDate = _statement.getLong(_cursorIndexOfFinishDate);
                            _tmpAnswer = new ThemeQuestionAnswerInfo(
                                    _tmpVariant,
                                    _tmpIsCorrect,
                                    _tmpFinishDate
                            );
                        } else {
                            _tmpAnswer = null;
                        }
                        _result.add(new ThemeQuestionWithAnswer(_item, _tmpAnswer));
                    }

                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // Here targetId is matched against questions_mode, not a paper or theme. The query
            // picks the highest session _id for that mode and category.
            case 6: {
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT _id FROM session\n\t\t\tWHERE questions_mode = ? AND category_id = ?\n\t\t\tORDER BY _id DESC \n\t\t\tLIMIT 1\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    // Returns a boxed int rather than a Long, and 0 when no session exists, so
                    // callers must treat 0 as "none". The stored id is narrowed from long to int.
                    int _result;
                    if (_statement.step()) {
                        _result = (int) (_statement.getLong(0));
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // Here the two fields mean something else. targetId is bound to session_id and
            // categoryId to order_id, so the query fetches the question at one position of one
            // session.
            case 7: {
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT * FROM session_question \n\t\t\tWHERE session_id = ? \n\t\t\tAND order_id = ?\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

					// These lookups expect the columns that DBSessionQuestion is built from. The
					// SELECT * result must therefore contain every listed name.
					var _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
					var _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "session_id");
					var _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "order_id");
					var _cursorIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "question_id");
					var _cursorIndexOfAnswerId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "answer_id");
					var _cursorIndexOfIsCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_correct");
					var _cursorIndexOfHintUsed = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "hint_used");
					var _cursorIndexOfTimeTaken = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_taken");
					var _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");

                    DBSessionQuestion _result;
                    // Reads only the first row; a session and order pair with no row returns null.
                    // The id, session id, order id and category id are narrowed to int, while
                    // question_id stays a long.
                    if (_statement.step()) {
						var _tmpId = (int) _statement.getLong(_cursorIndexOfId);
						var _tmpSessionId = (int) _statement.getLong(_cursorIndexOfSessionId);
						var _tmpOrderId = (int) _statement.getLong(_cursorIndexOfOrderId);
						var _tmpQuestionId = (_statement.getLong(_cursorIndexOfQuestionId));

						Integer _tmpAnswerId;
                        if (_statement.isNull(_cursorIndexOfAnswerId)) {
                            _tmpAnswerId = null;
                        } else {
                            _tmpAnswerId = (int) (_statement.getLong(_cursorIndexOfAnswerId));
                        }

						// is_correct is a three-state value: NULL stays null, 0 becomes false, and
						// any other number becomes true. This keeps "not yet answered" apart from
						// "answered wrong".
						Boolean _tmpIsCorrect;
                        final Integer _tmp_1;
                        if (_statement.isNull(_cursorIndexOfIsCorrect)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) (_statement.getLong(_cursorIndexOfIsCorrect));
                        }
                        if (_tmp_1 == null) {
                            _tmpIsCorrect = null;
                        } else {
                            _tmpIsCorrect = _tmp_1 != 0;
                        }

						// hint_used follows the same three-state rule as is_correct.
						Boolean _tmpHintUsed;
                        final Integer _tmp_2;
                        if (_statement.isNull(_cursorIndexOfHintUsed)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = (int) (_statement.getLong(_cursorIndexOfHintUsed));
                        }
                        if (_tmp_2 == null) {
                            _tmpHintUsed = null;
                        } else {
                            _tmpHintUsed = _tmp_2 != 0;
                        }
						// time_taken stays null when it was never recorded, instead of turning
						// into 0.
						Long _tmpTimeTaken;
                        if (_statement.isNull(_cursorIndexOfTimeTaken)) {
                            _tmpTimeTaken = null;
                        } else {
                            _tmpTimeTaken = _statement.getLong(_cursorIndexOfTimeTaken);
                        }
						var _tmpCategoryId = (int) _statement.getLong(_cursorIndexOfCategoryId);
					  	// The constructor arguments follow the column order of the lookups above.
					  	_result = new DBSessionQuestion(_tmpId, _tmpSessionId, _tmpOrderId, _tmpQuestionId, _tmpAnswerId, _tmpIsCorrect, _tmpHintUsed, _tmpTimeTaken, _tmpCategoryId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // Latest full-theme session id for the theme and category. It has the same highest-id,
            // LIMIT 1 and null-when-empty behaviour as case 3, but runs against
            // full_theme_session.
            case 8: {
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT session_id FROM full_theme_session\n\t\t\tWHERE theme_id = ? AND category_id = ?\n\t\t\tORDER BY session_id DESC \n\t\t\tLIMIT 1\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    Long _result;
                    if (_statement.step()) {
                        if (_statement.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _statement.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // All questions of the bound paper in the bound category, with every column mapped
            // into DBQuestion. Returns an empty list when the paper has no questions.
            case 9: {
                final SQLiteStatement _statement = _connection.prepare("\n\t\tSELECT * \n\t\tFROM question \n\t\tWHERE paper_id = ?\n\t\t\tAND category_id = ?\n\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                    final int _cursorIndexOfPaperId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "paper_id");
                    final int _cursorIndexOfPaperOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "paper_order");
                    final int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "text");
                    final int _cursorIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "image");
                    final int _cursorIndexOfAnswer1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "answer1");
                    final int _cursorIndexOfAnswer2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "answer2");
                    final int _cursorIndexOfAnswer3 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "answer3");
                    final int _cursorIndexOfAnswer4 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "answer4");
                    final int _cursorIndexOfAnswer5 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "answer5");
                    final int _cursorIndexOfCorrectAnswerId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "correct_answer_id");
                    final int _cursorIndexOfHint = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "hint");
                    final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
                    final List<DBQuestion> _result = new ArrayList<DBQuestion>();
                    while (_statement.step()) {
                        final DBQuestion _item;
                        final long _tmpId;
                        _tmpId = _statement.getLong(_cursorIndexOfId);
                        final int _tmpPaperId;
                        _tmpPaperId = (int) (_statement.getLong(_cursorIndexOfPaperId));
                        final int _tmpPaperOrder;
                        _tmpPaperOrder = (int) (_statement.getLong(_cursorIndexOfPaperOrder));
                        final String _tmpText;
                        // text, answer1, answer2 and hint are read without a null check, so these
                        // columns are expected to hold text. image and answer3 to answer5 are
                        // nullable and may be absent.
                        _tmpText = _statement.getText(_cursorIndexOfText);
                        final String _tmpImage;
                        if (_statement.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _statement.getText(_cursorIndexOfImage);
                        }
                        final String _tmpAnswer1;
                        _tmpAnswer1 = _statement.getText(_cursorIndexOfAnswer1);
                        final String _tmpAnswer2;
                        _tmpAnswer2 = _statement.getText(_cursorIndexOfAnswer2);
                        final String _tmpAnswer3;
                        if (_statement.isNull(_cursorIndexOfAnswer3)) {
                            _tmpAnswer3 = null;
                        } else {
                            _tmpAnswer3 = _statement.getText(_cursorIndexOfAnswer3);
                        }
                        final String _tmpAnswer4;
                        if (_statement.isNull(_cursorIndexOfAnswer4)) {
                            _tmpAnswer4 = null;
                        } else {
                            _tmpAnswer4 = _statement.getText(_cursorIndexOfAnswer4);
                        }
                        final String _tmpAnswer5;
                        if (_statement.isNull(_cursorIndexOfAnswer5)) {
                            _tmpAnswer5 = null;
                        } else {
                            _tmpAnswer5 = _statement.getText(_cursorIndexOfAnswer5);
                        }
                        final int _tmpCorrectAnswerId;
                        // correct_answer_id is read as a plain number and narrowed to int. It is
                        // passed to DBQuestion unchanged.
                        _tmpCorrectAnswerId = (int) (_statement.getLong(_cursorIndexOfCorrectAnswerId));
                        final String _tmpHint;
                        _tmpHint = _statement.getText(_cursorIndexOfHint);
                        final int _tmpCategoryId;
                        _tmpCategoryId = (int) (_statement.getLong(_cursorIndexOfCategoryId));
                        // The thirteen constructor arguments follow the column lookup order, from
                        // _id through category_id.
                        _item = new DBQuestion(_tmpId, _tmpPaperId, _tmpPaperOrder, _tmpText, _tmpImage, _tmpAnswer1, _tmpAnswer2, _tmpAnswer3, _tmpAnswer4, _tmpAnswer5, _tmpCorrectAnswerId, _tmpHint, _tmpCategoryId);
                        _result.add(_item);
                    }
                    return (_result);
                } finally {
                    _statement.close();
                }
            }
            // Fetches one theme by its _id, restricted to the bound category. Returns null when
            // the id exists only under a different category or does not exist at all.
            case 10: {
                final SQLiteStatement _statement = _connection.prepare("SELECT * FROM theme WHERE _id = ? AND category_id = ? LIMIT 1");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

					final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
					final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "name");
					// This column is named orderId, in camel case unlike the other snake_case
					// names. The lookup must use that exact spelling.
					final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "orderId");
					final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
					final int _cursorIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "parent_id");
					final DBTheme _result;
                    if (_statement.step()) {
                        final int _tmpId;
                        _tmpId = (int) (_statement.getLong(_cursorIndexOfId));
						final String _tmpName;
                        _tmpName = _statement.getText(_cursorIndexOfName);
						final int _tmpOrderId;
                        _tmpOrderId = (int) (_statement.getLong(_cursorIndexOfOrderId));
						final int _tmpCategoryId;
                        _tmpCategoryId = (int) (_statement.getLong(_cursorIndexOfCategoryId));
						// parent_id is nullable and stays null when the theme has no parent value.
						final Integer _tmpParentId;
                        if (_statement.isNull(_cursorIndexOfParentId)) {
                            _tmpParentId = null;
                        } else {
                            _tmpParentId = (int) (_statement.getLong(_cursorIndexOfParentId));
                        }
                        _result = new DBTheme(_tmpId, _tmpName, _tmpOrderId, _tmpCategoryId, _tmpParentId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // Lists the question links of a theme within a category, one DBThemeQuestion per row.
            // Returns an empty list when the theme has none.
            case 11: {
                final SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT * FROM theme_question \n\t\t\tWHERE theme_id = ? \n\t\t\tAND category_id = ?\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                    final int _cursorIndexOfThemeId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "theme_id");
                    final int _cursorIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "question_id");
                    final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");

                    final List<DBThemeQuestion> _result = new ArrayList<DBThemeQuestion>();
                    while (_statement.step()) {
                        final DBThemeQuestion _item;
                        final long _tmpId;
                        _tmpId = (_statement.getLong(_cursorIndexOfId));

                        final int _tmpThemeId;
                        _tmpThemeId = (int) (_statement.getLong(_cursorIndexOfThemeId));

                        final long _tmpQuestionId;
                        _tmpQuestionId = (_statement.getLong(_cursorIndexOfQuestionId));

                        final int _tmpCategoryId;
                        _tmpCategoryId = (int) (_statement.getLong(_cursorIndexOfCategoryId));

                        // The constructor takes theme id and category id first, then the row id
                        // and question id. This order differs from the column lookup order above.
                        _item = new DBThemeQuestion(_tmpThemeId, _tmpCategoryId, _tmpId, _tmpQuestionId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // Questions of all full-theme sessions of the bound theme, each paired with its
            // optional answer. The category filter applies to the question row's own category_id,
            // not to the session's category.
            case 12: {
                // The INNER JOIN to full_theme_session supplies theme_id for the filter. The LEFT
                // JOIN then attaches answers by session and question, leaving NULL answer columns
                // for unanswered questions.
                final SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT ftq.*, ftqa.variant, ftqa.is_correct, ftqa.finish_date FROM full_theme_question ftq \n\t\t\tINNER JOIN full_theme_session fts USING (session_id)\n\t\t\tLEFT JOIN full_theme_question_answer ftqa USING (session_id, question_id)\n\t\t\tWHERE fts.theme_id = ? AND ftq.category_id = ?\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    final int _cursorIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "session_id");
                    final int _cursorIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "question_id");
                    final int _cursorIndexOfOrderId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "order_id");
                    final int _cursorIndexOfIsHintShown = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_hint_shown");
                    final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "category_id");
                    final int _cursorIndexOfTimeSpent = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "time_spent");
                    final int _cursorIndexOfVariant = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "variant");
                    final int _cursorIndexOfIsCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "is_correct");
                    final int _cursorIndexOfFinishDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "finish_date");
                    final List<DBFullThemeQuestionWithAnswer> _result = new ArrayList<DBFullThemeQuestionWithAnswer>();
                    while (_statement.step()) {
                        final DBFullThemeQuestionWithAnswer _item;
                        final DBFullThemeQuestion _tmpThemeQuestion;
                        final long _tmpSessionId;
                        _tmpSessionId = _statement.getLong(_cursorIndexOfSessionId);
                        final long _tmpQuestionId;
                        _tmpQuestionId = _statement.getLong(_cursorIndexOfQuestionId);
                        final int _tmpOrderId;
                        _tmpOrderId = (int) (_statement.getLong(_cursorIndexOfOrderId));
                        final boolean _tmpIsHintShown;
                        final int _tmp;
                        _tmp = (int) (_statement.getLong(_cursorIndexOfIsHintShown));
                        _tmpIsHintShown = _tmp != 0;
                        final int _tmpCategoryId_1;
                        _tmpCategoryId_1 = (int) (_statement.getLong(_cursorIndexOfCategoryId));
                        final long _tmpTimeSpent;
                        _tmpTimeSpent = _statement.getLong(_cursorIndexOfTimeSpent);
                        _tmpThemeQuestion = new DBFullThemeQuestion(_tmpSessionId, _tmpQuestionId, _tmpOrderId, _tmpIsHintShown, _tmpCategoryId_1, _tmpTimeSpent);
                        final DBFullThemeQuestionAnswerInfo _tmpAnswer;
                        // This branch tests the same all-NULL condition as the other question
                        // queries, with the branches written in the opposite order. When all three
                        // answer columns are NULL, the answer is null.
                        if (_statement.isNull(_cursorIndexOfVariant) && _statement.isNull(_cursorIndexOfIsCorrect) && _statement.isNull(_cursorIndexOfFinishDate)) {
                            _tmpAnswer = null;
                        } else {
                            final int _tmpVariant;
                            // Here variant is read as a plain int with no null check, unlike cases
                            // 0 and 5. A row with is_correct or finish_date set but variant NULL
                            // therefore still produces an answer object.
                            _tmpVariant = (int) (_statement.getLong(_cursorIndexOfVariant));
                            final boolean _tmpIsCorrect;
                            final int _tmp_1;
                            _tmp_1 = (int) (_statement.getLong(_cursorIndexOfIsCorrect));
                            _tmpIsCorrect = _tmp_1 != 0;
                            final long _tmpFinishDate;
                            _tmpFinishDate = _statement.getLong(_cursorIndexOfFinishDate);
                            _tmpAnswer = new DBFullThemeQuestionAnswerInfo(_tmpVariant, _tmpIsCorrect, _tmpFinishDate);
                        }
                        _item = new DBFullThemeQuestionWithAnswer(_tmpThemeQuestion, _tmpAnswer);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
            // Catches every queryKind not handled above. It reads the time spent for the
            // full-theme session of the bound theme and category.
            default: {
                // The filter uses the session's category_id (fts.category_id). Only the first
                // joined row is read, and there is no ORDER BY.
                SQLiteStatement _statement = _connection.prepare("\n\t\t\tSELECT ftsr.time_spent FROM full_theme_session fts\n\t\t\tINNER JOIN full_theme_session_result ftsr USING (session_id) \n            WHERE fts.theme_id = ? AND fts.category_id = ?\n\t\t");
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, targetId);
                    _argIndex = 2;
                    _statement.bindLong(_argIndex, categoryId);

                    Long _result;
                    // Returns null both when no session matches and when the stored time_spent is
                    // NULL, so callers cannot tell those two cases apart.
                    if (_statement.step()) {
                        if (_statement.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _statement.getLong(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _statement.close();
                }
            }
        }
     }
}
