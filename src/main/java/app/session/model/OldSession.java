/*
 * Immutable value for one session record: its id, question mode, optional root id and start date,
 * current question position, finished flag and category. equals, hashCode and toString are written
 * out over all seven fields in declaration order. Two instances are equal exactly when every field
 * matches, and a null rootId or startDate matches only null.
 */
package app.session.model;

import kotlin.jvm.internal.Intrinsics;

public final class OldSession {

	public final int id;
	public final int questionsMode;
	public final Long rootId;
	public final int currentQuestion;
	public final Long startDate;
	public final boolean isFinished;
	public final int categoryId;

	public OldSession(int id, int questionsMode, Long rootId, int currentQuestion, Long startDate, boolean isFinished, int categoryId) {
		this.id = id;
		this.questionsMode = questionsMode;
		this.rootId = rootId;
		this.currentQuestion = currentQuestion;
		this.startDate = startDate;
		this.isFinished = isFinished;
		this.categoryId = categoryId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof OldSession))
			return false;
		OldSession that = (OldSession) other;
		if (this.id != that.id)
			return false;
		if (this.questionsMode != that.questionsMode)
			return false;
		// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed Longs
		// compare by value, not by reference.
		if (!Intrinsics.areEqual(this.rootId, that.rootId))
			return false;
		if (this.currentQuestion != that.currentQuestion)
			return false;
		if (!Intrinsics.areEqual(this.startDate, that.startDate))
			return false;
		if (this.isFinished != that.isFinished)
			return false;
		return this.categoryId == that.categoryId;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds the next field. Example: id 1 and questionsMode 2
		// give 31*1+2 = 33, and a null rootId then gives 33*31+0 = 1023.
		int hash = Integer.hashCode(id);
		hash = 31 * hash + Integer.hashCode(questionsMode);
		hash = 31 * hash + (rootId == null ? 0 : rootId.hashCode());
		hash = 31 * hash + Integer.hashCode(currentQuestion);
		hash = 31 * hash + (startDate == null ? 0 : startDate.hashCode());
		// Boolean.hashCode yields 1231 for true and 1237 for false.
		hash = 31 * hash + Boolean.hashCode(isFinished);
		hash = 31 * hash + Integer.hashCode(categoryId);
		return hash;
	}

	@Override
	public String toString() {
		// Produces text such as "OldSession(id=1, questionsMode=2, rootId=null, …", with null
		// boxed fields printed as "null".
		return new StringBuilder()
			.append("OldSession(id=").append(id)
			.append(", questionsMode=").append(questionsMode)
			.append(", rootId=").append(rootId)
			.append(", currentQuestion=").append(currentQuestion)
			.append(", startDate=").append(startDate)
			.append(", isFinished=").append(isFinished)
			.append(", categoryId=").append(categoryId)
			.append(')')
			.toString();
	}
}
