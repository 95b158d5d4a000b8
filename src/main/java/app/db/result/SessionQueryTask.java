/*
 * Runs one of a fixed set of single-parameter SQLite statements, or one preference write, chosen
 * by an integer code, and returns the outcome as a plain Object. A caller builds an instance with
 * a numeric value and a code, then calls run with the input that code expects: an open
 * SQLiteConnection, or a MutablePreferences object for code 11. Each database branch prepares a
 * statement, binds the numeric value as its only argument, steps it, turns the rows into model
 * objects or a boolean, and closes the statement in a finally block. Deletes return Unit,
 * single-row lookups return an object or null, and multi-row joins return an ArrayList. Every
 * exception leaves run unchanged through one catch block.
 */
package app.db.result;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import db.quiz.FullPaperQuestion;

import db.quiz.FullPaperQuestionAnswer;

import db.quiz.PaperQuestion;

import app.question.db.QuestionResult;

import db.theme.ThemeSessionRow;

import app.db.theme.ThemeQuestionRecord;

import app.db.theme.ThemeQuestionAnswerInfo;

import app.db.theme.ThemeQuestionWithAnswer;

import db.theme2.DBFullThemeQuestion;

import db.theme2.DBFullThemeQuestionAnswerInfo;

import db.theme2.DBFullThemeQuestionWithAnswer;

import app.db.calribex.DBCalriBexQuestionAnswerInfo;

import app.db.calribex.DBCalriBexQuestionWithAnswer;

import app.db.calribex.DBCalriBexSession;

import app.db.calribex.DBCalriBexSessionQuestion;

import paper.PaperSession;

import fulltheme.FullThemeSession;


import kotlin.Unit;

import androidx.work.BackoffPolicy;

import androidx.work.Data;

import androidx.work.WorkInfo.State;

import androidx.work.OutOfQuotaPolicy;

import androidx.work.NetworkType;

import androidx.work.Constraints;

import functions.DbBlock;

import checks.Intrinsics;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import androidx.work.impl.model.WorkTypeConverters;

import androidx.datastore.preferences.core.MutablePreferences;

import keys.PreferenceKeys;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Each instance is fixed to one query. Both fields are final and set only in the constructor, so
 * running the same object again issues the same statement with the same bound value. The input
 * passed to run must suit the chosen code: a connection for every code except 11, which casts its
 * input to MutablePreferences instead.
 */
public final class SessionQueryTask implements DbBlock {
	/**
	 * Branch selector for run. Codes 0 to 28 each have their own branch. Any other value, negative
	 * ones included, falls through to the default branch and deletes a paper_session row.
	 */
	public final int queryId;

	/**
	 * The single value bound into the chosen statement. Whatever its name, the statements compare
	 * it with session_id, question_id, id, finish_date or last_enqueue_time depending on the code,
	 * and code 11 stores it as a preference value. So it can hold an id, a question id or a
	 * timestamp cut-off.
	 */
	public final long sessionId;

	/**
	 * The long comes first and the code second, the reverse of the field order. If a caller passes
	 * two int expressions, swapping them still compiles through widening, so call sites must keep
	 * this order by hand.
	 */
	public SessionQueryTask(long sessionId, int queryId) {
		this.queryId = queryId;
		this.sessionId = sessionId;
	}

	/**
	 * Returns the chosen branch's result boxed as Object: a Boolean for EXISTS checks, Unit for
	 * deletes, null for the preference write, a model object or null for single-row lookups, and
	 * an ArrayList for joins. If the input has the wrong type, the cast throws a
	 * ClassCastException, which the outer catch passes on unchanged.
	 */
	@Override
	public final Object run(Object input) {
		// The whole switch sits in one try, so any failure in any branch goes through rethrow.
		// This covers SQLite errors, missing columns and failed casts.
		try {
			final int queryId = this.queryId;
			// Unit.INSTANCE is the shared result of every delete branch. It carries no data and
			// only tells the caller that the statement ran.
			final Unit unit = Unit.INSTANCE;
			final long sessionId = this.sessionId;
			// queryId selects the statement; sessionId is bound as its single parameter
			switch (queryId) {
			// Code 0: true when at least one paper_session_result row has this session_id. An
			// EXISTS query always yields exactly one row holding 0 or 1, so the result is decided
			// by that value.
			case 0:
				final SQLiteConnection connection = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection, "_connection");
				final SQLiteStatement statement = connection
						.prepare("SELECT EXISTS(SELECT 1 FROM paper_session_result WHERE session_id = ? LIMIT 1)");
				boolean exists;
				// The try begins after prepare succeeds. If prepare fails, there is nothing to
				// close. If bind or step fails, the finally block still closes the prepared
				// statement.
				try {
					statement.bindLong(1, sessionId);
					// The && keeps the result false if step() finds no row, so getLong is never
					// called without a current row. Any nonzero value counts as true; for example,
					// a matching row gives 1, so exists becomes true.
					exists = statement.step() && (int) statement.getLong(0) != 0;
				} finally {
					statement.close();
				}
				return (Object) exists;
			// Code 1: deletes every paper_session_result row whose finish_date is strictly less
			// than the bound value, so a row that equals it is kept. Example: with 1000 bound, a
			// row finished at 999 is removed and a row at 1000 stays.
			case 1:
				final SQLiteConnection connection2 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection2, "_connection");
				final SQLiteStatement statement2 = connection2.prepare("DELETE FROM paper_session_result WHERE finish_date < ?");
				try {
					statement2.bindLong(1, sessionId);
					// One step() runs the whole DELETE; there are no result rows to read.
					statement2.step();
					// The return value is fixed before the finally block runs close(), so the
					// caller still receives Unit after the statement has been released.
					return unit;
				} finally {
					statement2.close();
				}
			// Code 2: reads WorkManager's workspec rows whose last_enqueue_time is at or after the
			// bound value and whose stored state code is 2, 3 or 5, newest enqueue first. Each row
			// is rebuilt as a WorkSpec with a nested Constraints object.
			case 2:
				final SQLiteConnection connection3 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection3, "_connection");
				final SQLiteStatement statement3 = connection3.prepare(
						"SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
				ArrayList list;
				try {
					statement3.bindLong(1, sessionId);
					// Every column position is looked up by name once, before the loop, and reused
					// for each row. getColumnIndexOrThrow fails at once if any listed column is
					// missing, before any row is read.
					final int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "id");
					final int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "state");
					final int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "worker_class_name");
					final int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"input_merger_class_name");
					final int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "input");
					final int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "output");
					final int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "initial_delay");
					final int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "interval_duration");
					final int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "flex_duration");
					final int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"run_attempt_count");
					final int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "backoff_policy");
					final int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"backoff_delay_duration");
					final int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"last_enqueue_time");
					final int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"minimum_retention_duration");
					final int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"schedule_requested_at");
					final int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"run_in_foreground");
					final int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"out_of_quota_policy");
					final int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "period_count");
					final int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "generation");
					final int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"next_schedule_time_override");
					final int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"next_schedule_time_override_generation");
					final int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "stop_reason");
					final int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "trace_tag");
					final int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"backoff_on_system_interruptions");
					final int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"required_network_type");
					final int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"required_network_request");
					final int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"requires_charging");
					final int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"requires_device_idle");
					final int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"requires_battery_not_low");
					final int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"requires_storage_not_low");
					final int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"trigger_content_update_delay");
					final int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"trigger_max_content_delay");
					final int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement3,
							"content_uri_triggers");
					// The list is created only after all column lookups succeed. A query that
					// matches nothing returns an empty list, not null.
					list = new ArrayList();
					while (statement3.step()) {
						final String id = statement3.getText(idColumn);
						// The table stores enums as integer codes, and WorkTypeConverters turns
						// them back into enum values. The backoff policy, out-of-quota policy and
						// network type below are read the same way.
						final State state = WorkTypeConverters.intToState((int) statement3.getLong(stateColumn));
						final String workerClassName = statement3.getText(workerClassNameColumn);
						final String inputMergerClassName = statement3.getText(inputMergerClassNameColumn);
						final byte[] blob = statement3.getBlob(inputColumn);
						final Data empty = Data.EMPTY;
						// The input and output payloads are stored as serialized blobs and rebuilt
						// with Data.fromByteArray. Each row gets its own instances.
						final Data inputData = Data.fromByteArray(blob);
						final Data outputData = Data.fromByteArray(statement3.getBlob(outputColumn));
						final long initialDelay = statement3.getLong(initialDelayColumn);
						final long intervalDuration = statement3.getLong(intervalDurationColumn);
						final long flexDuration = statement3.getLong(flexDurationColumn);
						// Counts stored as 64-bit integers are narrowed to int by a cast, which
						// keeps only the low 32 bits. The values stay exact only while they fit in
						// the int range.
						final int runAttemptCount = (int) statement3.getLong(runAttemptCountColumn);
						final BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement3.getLong(backoffPolicyColumn));
						final long backoffDelayDuration = statement3.getLong(backoffDelayDurationColumn);
						final long lastEnqueueTime = statement3.getLong(lastEnqueueTimeColumn);
						final long minimumRetentionDuration = statement3.getLong(minimumRetentionDurationColumn);
						final long scheduleRequestedAt = statement3.getLong(scheduleRequestedAtColumn);
						// Flags are stored as integers, and any nonzero value reads as true. For
						// example, 0 gives false while 1 or 2 give true. All the requires_*
						// columns below follow the same rule.
						final boolean runInForeground = (int) statement3.getLong(runInForegroundColumn) != 0;
						final OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement3.getLong(outOfQuotaPolicyColumn));
						final int periodCount = (int) statement3.getLong(periodCountColumn);
						final int generation = (int) statement3.getLong(generationColumn);
						final long nextScheduleTimeOverride = statement3.getLong(nextScheduleTimeOverrideColumn);
						final int nextScheduleTimeOverrideGeneration = (int) statement3.getLong(nextScheduleTimeOverrideGenerationColumn);
						final int stopReason = (int) statement3.getLong(stopReasonColumn);
						String traceTag;
						// trace_tag may be NULL, so it is checked before getText, and a SQL NULL
						// becomes a Java null.
						if (statement3.isNull(traceTagColumn)) {
							traceTag = null;
						} else {
							traceTag = statement3.getText(traceTagColumn);
						}
						Integer backoffOnSystemInterruptionsValue;
						if (statement3.isNull(backoffOnSystemInterruptionsColumn)) {
							backoffOnSystemInterruptionsValue = null;
						} else {
							backoffOnSystemInterruptionsValue = (int) statement3.getLong(backoffOnSystemInterruptionsColumn);
						}
						Boolean backoffOnSystemInterruptions;
						if (backoffOnSystemInterruptionsValue == null) {
							backoffOnSystemInterruptions = null;
						} else {
							backoffOnSystemInterruptions = (backoffOnSystemInterruptionsValue != 0);
						}
						final NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement3.getLong(requiredNetworkTypeColumn));
						// The network request is stored as a blob and decoded separately from the
						// integer network type. Both are passed into Constraints.
						final NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement3.getBlob(requiredNetworkRequestColumn));
						final boolean requiresCharging = (int) statement3.getLong(requiresChargingColumn) != 0;
						final boolean requiresDeviceIdle = (int) statement3.getLong(requiresDeviceIdleColumn) != 0;
						final boolean requiresBatteryNotLow = (int) statement3.getLong(requiresBatteryNotLowColumn) != 0;
						final boolean requiresStorageNotLow = (int) statement3.getLong(requiresStorageNotLowColumn) != 0;
						final long triggerContentUpdateDelay = statement3.getLong(triggerContentUpdateDelayColumn);
						final long triggerMaxContentDelay = statement3.getLong(triggerMaxContentDelayColumn);
						// The trigger set decoded from the blob is copied into a LinkedHashSet,
						// which keeps the order in which the decoded set iterates its entries.
						final LinkedHashSet contentUriTriggers = new LinkedHashSet(WorkTypeConverters.byteArrayToSetOfTriggers(statement3.getBlob(contentUriTriggersColumn)));
						// The WorkSpec and Constraints constructors take their values by position,
						// so the argument order here must match those constructors exactly. Note
						// that Constraints receives the network request before the network type.
						list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration,
								new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration,
								scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag));
					}
				} finally {
					statement3.close();
				}
				return list;
			// Code 3: deletes question_result rows whose finish_date is strictly before the bound
			// value. It uses the same cut-off rule as code 1, so a row that equals the value
			// survives.
			case 3:
				final SQLiteConnection connection4 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection4, "_connection");
				final SQLiteStatement statement4 = connection4.prepare("DELETE FROM question_result WHERE finish_date < ?");
				try {
					statement4.bindLong(1, sessionId);
					statement4.step();
					return unit;
				} finally {
					statement4.close();
				}
			// Code 4: fetches at most one question_result row whose question_id equals the bound
			// value. If no row matches, the result is null.
			case 4:
				final SQLiteConnection connection5 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection5, "_connection");
				final SQLiteStatement statement5 = connection5
						.prepare("SELECT * FROM question_result WHERE question_id = ? LIMIT 1");
				QuestionResult result;
				try {
					statement5.bindLong(1, sessionId);
					final int questionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "question_id");
					final int answerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "answer");
					final int isCorrectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "is_correct");
					final int isHintShownColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "is_hint_shown");
					final int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "category_id");
					final int finishDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "finish_date");
					final int timeSpentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "time_spent");
					final int syncDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "sync_date");
					// Only one step() is taken. LIMIT 1 already caps the query at one row, so a
					// second row is never read.
					if (statement5.step()) {
						// sync_date is the only column here checked for NULL. A SQL NULL becomes a
						// null Long, the other fields are read as numbers, and the two flags
						// become true on any nonzero value.
						result = new QuestionResult(statement5.getLong(questionIdColumn),
								(int) statement5.getLong(answerColumn),
								(int) statement5.getLong(isCorrectColumn) != 0,
								(int) statement5.getLong(isHintShownColumn) != 0,
								(int) statement5.getLong(categoryIdColumn),
								statement5.getLong(finishDateColumn), statement5.getLong(timeSpentColumn),
								statement5.isNull(syncDateColumn) ? null
										: statement5.getLong(syncDateColumn));
					} else {
						result = null;
					}
				} finally {
					statement5.close();
				}
				return result;
			// Code 5: deletes the theme_session rows with this session_id. If no row matches, the
			// DELETE still succeeds and Unit is returned.
			case 5:
				final SQLiteConnection connection6 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection6, "_connection");
				final SQLiteStatement statement6 = connection6.prepare("DELETE FROM theme_session WHERE session_id = ?");
				try {
					statement6.bindLong(1, sessionId);
					statement6.step();
					return unit;
				} finally {
					statement6.close();
				}
			// Code 6: lists the session's theme questions in order_id order. Each question is
			// paired with its answer from theme_question_answer, matched on both session_id and
			// question_id. The LEFT JOIN keeps questions that have no answer row yet.
			case 6:
				final SQLiteConnection connection7 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection7, "_connection");
				final SQLiteStatement statement7 = connection7.prepare(
						"\n\t\t\tSELECT tq.*, tqa.variant, tqa.is_correct, tqa.finish_date FROM theme_question tq \n\t\t\tLEFT JOIN theme_question_answer tqa USING (session_id, question_id) \n\t\t\tWHERE tq.session_id = ?\n\t\t\tORDER BY tq.order_id\n\t\t");
				ArrayList list2;
				try {
					statement7.bindLong(1, sessionId);
					final int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "session_id");
					final int questionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "question_id");
					final int orderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "order_id");
					final int isHintShownColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "is_hint_shown");
					final int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "category_id");
					final int timeSpentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "time_spent");
					final int variantColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "variant");
					final int isCorrectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "is_correct");
					final int finishDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "finish_date");
					list2 = new ArrayList();
					while (statement7.step()) {
						final ThemeQuestionRecord themeQuestionRecord = new ThemeQuestionRecord(
								statement7.getLong(sessionIdColumn), statement7.getLong(questionIdColumn),
								(int) statement7.getLong(orderIdColumn),
								(int) statement7.getLong(isHintShownColumn) != 0,
								(int) statement7.getLong(categoryIdColumn),
								statement7.getLong(timeSpentColumn));
						ThemeQuestionAnswerInfo themeQuestionAnswerInfo;
						// When a question has no answer row, all three joined columns are NULL and
						// the entry gets a null answer. If any one of them is non-null, an answer
						// object is built. Example: an answered question with variant 2 yields an
						// answer holding 2, while an unanswered one yields null.
						if (!statement7.isNull(variantColumn)
								|| !statement7.isNull(isCorrectColumn)
								|| !statement7.isNull(finishDateColumn)) {
							Integer variant;
							// variant can be NULL even when an answer row exists, so it is kept as
							// a nullable Integer instead of being read directly.
							if (statement7.isNull(variantColumn)) {
								variant = null;
							} else {
								variant = (int) statement7.getLong(variantColumn);
							}
							themeQuestionAnswerInfo = new ThemeQuestionAnswerInfo(variant,
									(int) statement7.getLong(isCorrectColumn) != 0,
									statement7.getLong(finishDateColumn));
						} else {
							themeQuestionAnswerInfo = null;
						}
						// Every joined row adds exactly one entry, answered or not. The list
						// length therefore equals the number of theme_question rows for the
						// session.
						list2.add(new ThemeQuestionWithAnswer(themeQuestionRecord, themeQuestionAnswerInfo));
					}
				} finally {
					statement7.close();
				}
				return list2;
			// Code 7: true when any answer has been recorded in theme_question_answer for this
			// session.
			case 7:
				final SQLiteConnection connection8 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection8, "_connection");
				final SQLiteStatement statement8 = connection8.prepare(
						"SELECT EXISTS(SELECT 1 FROM theme_question_answer WHERE session_id = ? LIMIT 1)");
				boolean exists2;
				try {
					statement8.bindLong(1, sessionId);
					exists2 = (statement8.step() && (int) statement8.getLong(0) != 0);
				} finally {
					statement8.close();
				}
				return (Object) exists2;
			// Code 8: loads the theme_session row for this session_id, or null when none exists.
			// Only the first returned row is read.
			case 8:
				final SQLiteConnection connection9 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection9, "_connection");
				final SQLiteStatement statement9 = connection9.prepare("SELECT * FROM theme_session WHERE session_id = ?");
				ThemeSessionRow themeSessionRow;
				try {
					statement9.bindLong(1, sessionId);
					final int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "session_id");
					final int themeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "theme_id");
					final int currentPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement9,
							"current_position");
					final int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "category_id");
					final int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "start_date");
					final int timeSpentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement9, "time_spent");
					if (statement9.step()) {
						// The constructor arguments are positional: session id, theme id, current
						// position, category id, start date, time spent.
						themeSessionRow = new ThemeSessionRow(statement9.getLong(sessionIdColumn),
								(int) statement9.getLong(themeIdColumn),
								(int) statement9.getLong(currentPositionColumn),
								(int) statement9.getLong(categoryIdColumn),
								statement9.getLong(startDateColumn), statement9.getLong(timeSpentColumn));
					} else {
						themeSessionRow = null;
					}
				} finally {
					statement9.close();
				}
				return themeSessionRow;
			// Code 9: deletes theme_session_result rows whose finish_date is strictly below the
			// bound value.
			case 9:
				final SQLiteConnection connection10 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection10, "_connection");
				final SQLiteStatement statement10 = connection10
						.prepare("DELETE FROM theme_session_result WHERE finish_date < ?");
				try {
					statement10.bindLong(1, sessionId);
					statement10.step();
					return unit;
				} finally {
					statement10.close();
				}
			// Code 10: true when a theme_session_result row exists for this session.
			case 10:
				final SQLiteConnection connection11 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection11, "_connection");
				final SQLiteStatement statement11 = connection11.prepare(
						"SELECT EXISTS(SELECT 1 FROM theme_session_result WHERE session_id = ? LIMIT 1)");
				boolean exists3;
				try {
					statement11.bindLong(1, sessionId);
					exists3 = (statement11.step() && (int) statement11.getLong(0) != 0);
				} finally {
					statement11.close();
				}
				return (Object) exists3;
			// Code 11: the only branch that uses no database connection. The input is cast to
			// MutablePreferences and the bound value is stored under PreferenceKeys.KEY. Unlike
			// the deletes, it returns null instead of Unit.
			case 11:
				((MutablePreferences) input).set(PreferenceKeys.KEY, sessionId);
				return null;
			// Code 12: returns the bound id itself when dashboard_closed_banners contains it, and
			// null otherwise. The isNull check means a NULL id also yields null.
			case 12:
				final SQLiteConnection connection12 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection12, "_connection");
				final SQLiteStatement statement12 = connection12.prepare(
						"\n\t\tSELECT id \n\t\tFROM dashboard_closed_banners \n\t\tWHERE id = ?\n\t");
				Long value;
				try {
					statement12.bindLong(1, sessionId);
					// Example: with 42 bound and a row with id 42 present, step() succeeds and the
					// result is 42L. With no such row, step() returns false and the result is
					// null.
					value = (statement12.step() && !statement12.isNull(0)) ? statement12.getLong(0) : null;
				} finally {
					statement12.close();
				}
				return value;
			// Code 13: true when favorite_question holds a row for this question_id. The bound
			// value is a question id here, not a session id.
			case 13:
				final SQLiteConnection connection13 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection13, "_connection");
				final SQLiteStatement statement13 = connection13.prepare(
						"\n\t\t\tSELECT EXISTS(\n\t\t\t\tSELECT 1 FROM favorite_question\n\t\t\t\tWHERE question_id = ?\n\t\t\t\tLIMIT 1\n\t\t\t)\n\t\t");
				boolean exists4;
				try {
					statement13.bindLong(1, sessionId);
					exists4 = (statement13.step() && (int) statement13.getLong(0) != 0);
				} finally {
					statement13.close();
				}
				return (Object) exists4;
			// Code 14: removes every favorite_question row for this question_id. If there are
			// none, the DELETE simply affects nothing.
			case 14:
				final SQLiteConnection connection14 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection14, "_connection");
				final SQLiteStatement statement14 = connection14
						.prepare("DELETE FROM favorite_question WHERE question_id = ?");
				try {
					statement14.bindLong(1, sessionId);
					statement14.step();
					return unit;
				} finally {
					statement14.close();
				}
			// Code 15: has the same shape as code 6, but reads full_theme_question joined with
			// full_theme_question_answer. It yields DBFullThemeQuestionWithAnswer entries in
			// order_id order.
			case 15:
				final SQLiteConnection connection15 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection15, "_connection");
				final SQLiteStatement statement15 = connection15.prepare(
						"\n\t\t\tSELECT ftq.*, ftqa.variant, ftqa.is_correct, ftqa.finish_date FROM full_theme_question ftq \n\t\t\tLEFT JOIN full_theme_question_answer ftqa USING (session_id, question_id) \n\t\t\tWHERE ftq.session_id = ?\n\t\t\tORDER BY ftq.order_id\n\t\t");
				ArrayList list3;
				try {
					statement15.bindLong(1, sessionId);
					final int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "session_id");
					final int questionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "question_id");
					final int orderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "order_id");
					final int isHintShownColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "is_hint_shown");
					final int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "category_id");
					final int timeSpentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "time_spent");
					final int variantColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "variant");
					final int isCorrectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "is_correct");
					final int finishDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement15, "finish_date");
					list3 = new ArrayList();
					while (statement15.step()) {
						final DBFullThemeQuestion dbFullThemeQuestion = new DBFullThemeQuestion(
								statement15.getLong(sessionIdColumn), statement15.getLong(questionIdColumn),
								(int) statement15.getLong(orderIdColumn),
								(int) statement15.getLong(isHintShownColumn) != 0,
								(int) statement15.getLong(categoryIdColumn),
								statement15.getLong(timeSpentColumn));
						DBFullThemeQuestionAnswerInfo dbFullThemeQuestionAnswerInfo;
						// As in code 6, a question with no matching answer row has all three
						// joined columns NULL and is paired with a null answer.
						if (!statement15.isNull(variantColumn)
								|| !statement15.isNull(isCorrectColumn)
								|| !statement15.isNull(finishDateColumn)) {
							dbFullThemeQuestionAnswerInfo = new DBFullThemeQuestionAnswerInfo(
									(int) statement15.getLong(variantColumn),
									(int) statement15.getLong(isCorrectColumn) != 0,
									statement15.getLong(finishDateColumn));
						} else {
							dbFullThemeQuestionAnswerInfo = null;
						}
						list3.add(
								new DBFullThemeQuestionWithAnswer(dbFullThemeQuestion, dbFullThemeQuestionAnswerInfo));
					}
				} finally {
					statement15.close();
				}
				return list3;
			// Code 16: loads the full_theme_session row for this session_id, or null when none
			// exists. This row has no time_spent column, unlike the theme_session row.
			case 16:
				final SQLiteConnection connection16 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection16, "_connection");
				final SQLiteStatement statement16 = connection16
						.prepare("SELECT * FROM full_theme_session WHERE session_id = ?");
				FullThemeSession result2;
				try {
					statement16.bindLong(1, sessionId);
					final int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "session_id");
					final int themeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "theme_id");
					final int currentPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement16,
							"current_position");
					final int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "category_id");
					final int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement16, "start_date");
					if (statement16.step()) {
						// FullThemeSession takes the theme id first and the session id fourth. The
						// reads therefore follow the constructor's order, not the column order.
						result2 = new FullThemeSession((int) statement16.getLong(themeIdColumn),
								(int) statement16.getLong(currentPositionColumn),
								(int) statement16.getLong(categoryIdColumn),
								statement16.getLong(sessionIdColumn), statement16.getLong(startDateColumn));
					} else {
						result2 = null;
					}
				} finally {
					statement16.close();
				}
				return result2;
			// Code 17: deletes the full_theme_session rows with this session_id.
			case 17:
				final SQLiteConnection connection17 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection17, "_connection");
				final SQLiteStatement statement17 = connection17
						.prepare("DELETE FROM full_theme_session WHERE session_id = ?");
				try {
					statement17.bindLong(1, sessionId);
					statement17.step();
					return unit;
				} finally {
					statement17.close();
				}
			// Code 18: true when any answer exists in full_theme_question_answer for this session.
			case 18:
				final SQLiteConnection connection18 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection18, "_connection");
				final SQLiteStatement statement18 = connection18.prepare(
						"SELECT EXISTS(SELECT 1 FROM full_theme_question_answer WHERE session_id = ? LIMIT 1)");
				boolean exists5;
				try {
					statement18.bindLong(1, sessionId);
					exists5 = (statement18.step() && (int) statement18.getLong(0) != 0);
				} finally {
					statement18.close();
				}
				return (Object) exists5;
			// Code 19: deletes full_theme_session rows whose session ids appear in
			// full_theme_session_result with a finish_date before the bound value. The statement
			// itself deletes only from full_theme_session. Example: with result rows finished at
			// 500 and 1500 and 1000 bound, only the first session is removed.
			case 19:
				final SQLiteConnection connection19 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection19, "_connection");
				final SQLiteStatement statement19 = connection19.prepare(
						"\n\t\t\tDELETE FROM full_theme_session \n\t\t\tWHERE session_id IN (\n\t\t\t\tSELECT session_id FROM full_theme_session_result WHERE finish_date < ?\n\t\t\t)\n\t\t");
				try {
					statement19.bindLong(1, sessionId);
					statement19.step();
					return unit;
				} finally {
					statement19.close();
				}
			// Code 20: true when a full_theme_session_result row exists for this session.
			case 20:
				final SQLiteConnection connection20 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection20, "_connection");
				final SQLiteStatement statement20 = connection20.prepare(
						"SELECT EXISTS(SELECT 1 FROM full_theme_session_result WHERE session_id = ? LIMIT 1)");
				boolean exists6;
				try {
					statement20.bindLong(1, sessionId);
					exists6 = (statement20.step() && (int) statement20.getLong(0) != 0);
				} finally {
					statement20.close();
				}
				return (Object) exists6;
			// Code 21: deletes the paid_theme_session rows with this session_id.
			case 21:
				final SQLiteConnection connection21 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection21, "_connection");
				final SQLiteStatement statement21 = connection21
						.prepare("DELETE FROM paid_theme_session WHERE session_id = ?");
				try {
					statement21.bindLong(1, sessionId);
					statement21.step();
					return unit;
				} finally {
					statement21.close();
				}
			// Code 22: true when any paid_theme_session_answer row exists for this session.
			case 22:
				final SQLiteConnection connection22 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection22, "_connection");
				final SQLiteStatement statement22 = connection22.prepare(
						"SELECT EXISTS(SELECT 1 FROM paid_theme_session_answer WHERE session_id = ? LIMIT 1)");
				boolean exists7;
				try {
					statement22.bindLong(1, sessionId);
					exists7 = (statement22.step() && (int) statement22.getLong(0) != 0);
				} finally {
					statement22.close();
				}
				return (Object) exists7;
			// Code 23: lists paid theme questions joined with their answers on session_id and
			// paid_question_id, ordered by order_id. Unlike the other question joins, the question
			// key is read as text and no category column is read.
			case 23:
				final SQLiteConnection connection23 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection23, "_connection");
				final SQLiteStatement statement23 = connection23.prepare(
						"\n\t\t\tSELECT ptsq.*, ptqa.variant, ptqa.is_correct, ptqa.finish_date \n\t\t\tFROM paid_theme_session_question ptsq \n\t\t\tLEFT JOIN paid_theme_session_answer ptqa USING (session_id, paid_question_id) \n\t\t\tWHERE ptsq.session_id = ?\n\t\t\tORDER BY ptsq.order_id\n\t\t");
				ArrayList list4;
				try {
					statement23.bindLong(1, sessionId);
					final int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement23, "session_id");
					// paid_question_id is read with getText, so the question keys in this branch
					// are strings, not numbers.
					final int calroToIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement23,
							"paid_question_id");
					final int orderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement23, "order_id");
					final int isHintShownColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement23, "is_hint_shown");
					final int timeSpentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement23, "time_spent");
					final int variantColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement23, "variant");
					final int isCorrectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement23, "is_correct");
					final int finishDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement23, "finish_date");
					list4 = new ArrayList();
					while (statement23.step()) {
						final DBCalriBexSessionQuestion dbCalriBexSessionQuestion = new DBCalriBexSessionQuestion(
								statement23.getLong(sessionIdColumn),
								statement23.getText(calroToIdColumn),
								(int) statement23.getLong(orderIdColumn),
								(int) statement23.getLong(isHintShownColumn) != 0,
								statement23.getLong(timeSpentColumn));
						DBCalriBexQuestionAnswerInfo dbCalriBexQuestionAnswerInfo;
						// Any non-null joined column produces an answer object. A question with no
						// answer row gets null.
						if (!statement23.isNull(variantColumn)
								|| !statement23.isNull(isCorrectColumn)
								|| !statement23.isNull(finishDateColumn)) {
							dbCalriBexQuestionAnswerInfo = new DBCalriBexQuestionAnswerInfo(
									(int) statement23.getLong(variantColumn),
									(int) statement23.getLong(isCorrectColumn) != 0,
									statement23.getLong(finishDateColumn));
						} else {
							dbCalriBexQuestionAnswerInfo = null;
						}
						list4.add(
								new DBCalriBexQuestionWithAnswer(dbCalriBexSessionQuestion, dbCalriBexQuestionAnswerInfo));
					}
				} finally {
					statement23.close();
				}
				return list4;
			// Code 24: loads the paid_theme_session row for this session_id, or null when none
			// exists. Its theme key, paid_theme_id, is read as text.
			case 24:
				final SQLiteConnection connection24 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection24, "_connection");
				final SQLiteStatement statement24 = connection24
						.prepare("SELECT * FROM paid_theme_session WHERE session_id = ?");
				DBCalriBexSession dbCalriBexSession;
				try {
					statement24.bindLong(1, sessionId);
					final int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement24, "session_id");
					final int calriBexIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement24, "paid_theme_id");
					final int currentPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement24,
							"current_position");
					final int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement24, "start_date");
					if (statement24.step()) {
						dbCalriBexSession = new DBCalriBexSession(statement24.getLong(sessionIdColumn),
								statement24.getText(calriBexIdColumn),
								(int) statement24.getLong(currentPositionColumn),
								statement24.getLong(startDateColumn));
					} else {
						dbCalriBexSession = null;
					}
				} finally {
					statement24.close();
				}
				return dbCalriBexSession;
			// Code 25: true when a paid_theme_session_result row exists for this session.
			case 25:
				final SQLiteConnection connection25 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection25, "_connection");
				final SQLiteStatement statement25 = connection25.prepare(
						"SELECT EXISTS(SELECT 1 FROM paid_theme_session_result WHERE session_id = ? LIMIT 1)");
				boolean exists8;
				try {
					statement25.bindLong(1, sessionId);
					exists8 = (statement25.step() && (int) statement25.getLong(0) != 0);
				} finally {
					statement25.close();
				}
				return (Object) exists8;
			// Code 26: true when any paper_question_answer row exists for this session.
			case 26:
				final SQLiteConnection connection26 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection26, "_connection");
				final SQLiteStatement statement26 = connection26.prepare(
						"SELECT EXISTS(SELECT 1 FROM paper_question_answer WHERE session_id = ? LIMIT 1)");
				boolean exists9;
				try {
					statement26.bindLong(1, sessionId);
					exists9 = (statement26.step() && (int) statement26.getLong(0) != 0);
				} finally {
					statement26.close();
				}
				return (Object) exists9;
			// Code 27: loads the paper_session row for this session_id, or null when none exists.
			// is_filtered becomes true on any nonzero value.
			case 27:
				final SQLiteConnection connection27 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection27, "_connection");
				final SQLiteStatement statement27 = connection27
						.prepare("SELECT * FROM paper_session WHERE session_id = ?");
				PaperSession paperSession;
				try {
					statement27.bindLong(1, sessionId);
					final int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement27, "session_id");
					final int paperIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement27, "paper_id");
					final int currentPositionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement27,
							"current_position");
					final int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement27, "category_id");
					final int isFilteredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement27, "is_filtered");
					final int startDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement27, "start_date");
					final int timeSpentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement27, "time_spent");
					if (statement27.step()) {
						paperSession = new PaperSession(statement27.getLong(sessionIdColumn),
								(int) statement27.getLong(paperIdColumn),
								(int) statement27.getLong(currentPositionColumn),
								(int) statement27.getLong(categoryIdColumn),
								(int) statement27.getLong(isFilteredColumn) != 0,
								statement27.getLong(startDateColumn), statement27.getLong(timeSpentColumn));
					} else {
						paperSession = null;
					}
				} finally {
					statement27.close();
				}
				return paperSession;
			// Code 28: lists the session's paper questions, each with its answer from
			// paper_question_answer matched on session_id and question_id. This query has no ORDER
			// BY, so the order of the list is not set by the query.
			case 28:
				final SQLiteStatement statement28;
				final SQLiteConnection connection28 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection28, "_connection");
				statement28 = connection28.prepare(
						"\n\t\t\tSELECT pq.*, pqa.variant, pqa.is_correct, pqa.finish_date FROM paper_question pq \n\t\t\tLEFT JOIN paper_question_answer pqa USING (session_id, question_id) \n\t\t\tWHERE pq.session_id = ?\n\t\t");
				ArrayList list5;
				try {
					statement28.bindLong(1, sessionId);
					final int sessionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "session_id");
					final int questionIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "question_id");
					final int orderIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "order_id");
					final int isHintShownColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "is_hint_shown");
					final int categoryIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "category_id");
					final int timeSpentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "time_spent");
					final int variantColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "variant");
					final int isCorrectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "is_correct");
					final int finishDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement28, "finish_date");
					list5 = new ArrayList();
					while (statement28.step()) {
						final PaperQuestion paperQuestion = new PaperQuestion(
								statement28.getLong(sessionIdColumn), statement28.getLong(questionIdColumn),
								(int) statement28.getLong(orderIdColumn),
								(int) statement28.getLong(isHintShownColumn) != 0,
								(int) statement28.getLong(categoryIdColumn),
								statement28.getLong(timeSpentColumn));
						FullPaperQuestionAnswer fullPaperQuestionAnswer;
						// A question with no answer row has all three joined columns NULL and is
						// paired with null. Otherwise an answer object is built.
						if (!statement28.isNull(variantColumn)
								|| !statement28.isNull(isCorrectColumn)
								|| !statement28.isNull(finishDateColumn)) {
							// variant may be NULL inside an existing answer, so it stays a
							// nullable Integer.
							Integer variant;
							if (statement28.isNull(variantColumn)) {
								variant = null;
							} else {
								variant = (int) statement28.getLong(variantColumn);
							}
							fullPaperQuestionAnswer = new FullPaperQuestionAnswer(variant,
									(int) statement28.getLong(isCorrectColumn) != 0,
									statement28.getLong(finishDateColumn));
						} else {
							fullPaperQuestionAnswer = null;
						}
						// Each joined row adds one FullPaperQuestion, so the list holds every
						// paper_question row of the session, answered or not.
						list5.add(new FullPaperQuestion(paperQuestion, fullPaperQuestionAnswer));
					}
				} finally {
					statement28.close();
				}
				return list5;
			// Default: any queryId outside 0 to 28 deletes the paper_session rows with this
			// session_id and returns Unit.
			default:
				final SQLiteConnection connection29 = (SQLiteConnection) input;
				Intrinsics.checkNotNullParameter((Object) connection29, "_connection");
				final SQLiteStatement statement29 = connection29
						.prepare("DELETE FROM paper_session WHERE session_id = ?");
				try {
					statement29.bindLong(1, sessionId);
					statement29.step();
					return unit;
				} finally {
					statement29.close();
				}
			}
		} catch (Throwable t) {
			// Every throwable from any branch is passed through rethrow. The original exception
			// object reaches the caller, checked exceptions included, even though run declares
			// none.
			throw rethrow(t);
		}
	}

	// Rethrows any throwable unchanged without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so no cast check happens and the original throwable
		// is thrown as it is. Because the method always throws, the caller's throw rethrow(t)
		// never receives a value; that form only satisfies the compiler's flow analysis.
		throw (T) thrown;
	}
}
