/*
 * Immutable value for one question tied to a session: its own id, the owning sessionId, its order,
 * the questionId, a nullable answer, correctness, hint flag and time spent, and a category.
 * equals, hashCode and toString are spelled out over all nine fields in declaration order. The
 * four boxed fields may be null, and equals and hashCode both handle that.
 */
package app.session.model;

import kotlin.jvm.internal.Intrinsics;

public final class OldSessionQuestion {

	public final int id;
	public final int sessionId;
	public final int order;
	public final long questionId;
	public final Integer answer;
	public final Boolean correct;
	public final Boolean isHintShown;
	public final Long timeSpent;
	public final int categoryId;

	public OldSessionQuestion(int id, int sessionId, int order, long questionId, Integer answer, Boolean correct, Boolean isHintShown, Long timeSpent, int categoryId) {
		this.id = id;
		this.sessionId = sessionId;
		this.order = order;
		this.questionId = questionId;
		this.answer = answer;
		this.correct = correct;
		this.isHintShown = isHintShown;
		this.timeSpent = timeSpent;
		this.categoryId = categoryId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof OldSessionQuestion))
			return false;
		OldSessionQuestion that = (OldSessionQuestion) other;
		if (this.id != that.id)
			return false;
		if (this.sessionId != that.sessionId)
			return false;
		if (this.order != that.order)
			return false;
		// questionId is a long, compared by value like the int fields.
		if (this.questionId != that.questionId)
			return false;
		// Boxed fields go through Intrinsics.areEqual, where null equals only null and otherwise
		// values are compared, so Integer answers match by value, not identity.
		if (!Intrinsics.areEqual(this.answer, that.answer))
			return false;
		if (!Intrinsics.areEqual(this.correct, that.correct))
			return false;
		if (!Intrinsics.areEqual(this.isHintShown, that.isHintShown))
			return false;
		if (!Intrinsics.areEqual(this.timeSpent, that.timeSpent))
			return false;
		return this.categoryId == that.categoryId;
	}

	@Override
	public int hashCode() {
		// Example: id 1, sessionId 2 and order 3 give 1, then 31+2 = 33, then 33*31+3 = 1026.
		int hash = Integer.hashCode(id);
		hash = 31 * hash + Integer.hashCode(sessionId);
		hash = 31 * hash + Integer.hashCode(order);
		// Long.hashCode XORs the high and low 32 bits, so large question ids still affect the
		// result.
		hash = 31 * hash + Long.hashCode(questionId);
		// Each null boxed field adds 0 at its step, so instances without an answer still hash.
		hash = 31 * hash + (answer == null ? 0 : answer.hashCode());
		hash = 31 * hash + (correct == null ? 0 : correct.hashCode());
		hash = 31 * hash + (isHintShown == null ? 0 : isHintShown.hashCode());
		hash = 31 * hash + (timeSpent == null ? 0 : timeSpent.hashCode());
		hash = 31 * hash + Integer.hashCode(categoryId);
		return hash;
	}

	@Override
	public String toString() {
		// Null boxed fields print as "null", for example "answer=null" when no answer is set.
		return new StringBuilder()
			.append("OldSessionQuestion(id=").append(id)
			.append(", sessionId=").append(sessionId)
			.append(", order=").append(order)
			.append(", questionId=").append(questionId)
			.append(", answer=").append(answer)
			.append(", correct=").append(correct)
			.append(", isHintShown=").append(isHintShown)
			.append(", timeSpent=").append(timeSpent)
			.append(", categoryId=").append(categoryId)
			.append(')')
			.toString();
	}
}
