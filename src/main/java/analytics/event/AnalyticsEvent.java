/*
 * Holds one analytics event as public final fields: category, action and label, each as a resource
 * id, a literal string or both, plus extras, interval, section and a priority. The full
 * constructor stores everything, then rejects an event that lacks any form of category or any form
 * of action. The shorter constructors work out their arguments from a bit mask and delegate to it.
 * equals, hashCode and toString cover all eleven fields.
 */
package analytics.event;

import java.util.HashMap;
import java.util.Map;

import xq.Intrinsics;

import app.analytics2.AnalyticsPriority;
import app.analytics5.EventParams;

public final class AnalyticsEvent implements EventParams {

	/**
	 * Category as a resource id; the constructor needs this or category to be non-null.
	 */
	public final Integer categoryRes;

	public final Integer actionRes;

	public final Integer labelRes;

	/**
	 * Extra key-value data. hashCode calls extras.hashCode() without a null check, so hashCode
	 * needs non-null extras; mask bit 8 supplies an empty HashMap.
	 */
	public final Map extras;

	public final String category;

	public final String action;

	public final String label;

	/**
	 * interval, sectionRes and section are set only through the full constructor; the mask
	 * constructors leave them null.
	 */
	public final Long interval;

	public final Integer sectionRes;

	public final String section;

	/**
	 * The mask constructors always pass AnalyticsPriority.NORMAL.
	 */
	public final AnalyticsPriority priority;

	public AnalyticsEvent(Integer categoryRes, Integer actionRes, Integer labelRes, Map extras, String category, String action, String label, Long interval, Integer sectionRes, String section, AnalyticsPriority priority) {
		Intrinsics.e(priority, "priority");
		this.categoryRes = categoryRes;
		this.actionRes = actionRes;
		this.labelRes = labelRes;
		this.extras = extras;
		this.category = category;
		this.action = action;
		this.label = label;
		this.interval = interval;
		this.sectionRes = sectionRes;
		this.section = section;
		this.priority = priority;
		// At least one form of category and one form of action must be present. categoryRes 5 with
		// category null passes, but both null throws IllegalArgumentException. Label and section
		// may be absent.
		if (category == null && categoryRes == null) {
			throw new IllegalArgumentException("You cant create CommonEvent without category.");
		}
		if (action == null && actionRes == null) {
			throw new IllegalArgumentException("You cant create CommonEvent without action.");
		}
	}

	// Each set bit of i replaces the matching argument with its default value.
	public AnalyticsEvent(Integer categoryRes, Integer actionRes, Integer labelRes, Map extras, String action, String label, int i) {
		// Bit 2 clears actionRes, 4 clears labelRes, 32 clears action and 64 clears label, and bit
		// 8 makes extras a new empty HashMap. Bits 1, 16 and 128 change nothing. category is
		// always null here, so categoryRes must be non-null or the full constructor throws.
		this(categoryRes, (i & 2) != 0 ? null : actionRes, (i & 4) != 0 ? null : labelRes, checkedExtras(extras, i), null, (i & 32) != 0 ? null : action, (i & 64) != 0 ? null : label, null, null, null, AnalyticsPriority.NORMAL);
	}

	/** Category and action as resource ids only (the Kotlin callers' two-argument form). */
	public AnalyticsEvent(Integer categoryRes, Integer actionRes) {
		// 252 sets bits 4, 8, 16, 32, 64 and 128. labelRes, action and label become null and
		// extras becomes an empty HashMap, leaving only categoryRes and actionRes, both of which
		// must be non-null.
		this(categoryRes, actionRes, null, null, null, null, 252);
	}

	/** Category, action and label as resource ids (the Kotlin callers' three-argument form). */
	public AnalyticsEvent(Integer categoryRes, Integer actionRes, Integer labelRes) {
		// 248 = 252 without the labelRes bit: the label resource is kept.
		this(categoryRes, actionRes, labelRes, null, null, null, 248);
	}

	/**
	 * Returns a new empty HashMap when mask bit 8 is set, discarding paramMap. Otherwise paramMap
	 * goes through Intrinsics.e under the name extras and is returned unchanged.
	 */
	private static Map checkedExtras(Map paramMap, int paramInt) {
		if ((paramInt & 8) != 0) {
			paramMap = new HashMap();
		}
		Intrinsics.e(paramMap, "extras");
		return paramMap;
	}

	/**
	 * Compares fields in declaration order and returns false at the first mismatch; priority is
	 * compared by reference.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AnalyticsEvent)) {
			return false;
		}
		AnalyticsEvent analyticsevent = (AnalyticsEvent) obj;
		if (!Intrinsics.a(this.categoryRes, analyticsevent.categoryRes)) {
			return false;
		}
		if (!Intrinsics.a(this.actionRes, analyticsevent.actionRes)) {
			return false;
		}
		if (!Intrinsics.a(this.labelRes, analyticsevent.labelRes)) {
			return false;
		}
		if (!Intrinsics.a(this.extras, analyticsevent.extras)) {
			return false;
		}
		if (!Intrinsics.a(this.category, analyticsevent.category)) {
			return false;
		}
		if (!Intrinsics.a(this.action, analyticsevent.action)) {
			return false;
		}
		if (!Intrinsics.a(this.label, analyticsevent.label)) {
			return false;
		}
		if (!Intrinsics.a(this.interval, analyticsevent.interval)) {
			return false;
		}
		if (!Intrinsics.a(this.sectionRes, analyticsevent.sectionRes)) {
			return false;
		}
		if (!Intrinsics.a(this.section, analyticsevent.section)) {
			return false;
		}
		return this.priority == analyticsevent.priority;
	}

	/**
	 * Folds the fields in declaration order with multiplier 31, counting null fields as 0, and
	 * adds priority's hash last without a further multiply.
	 */
	@Override
	public final int hashCode() {
		int hashCode = (this.categoryRes == null ? 0 : this.categoryRes.hashCode()) * 31;
		int result = (hashCode + (this.actionRes == null ? 0 : this.actionRes.hashCode())) * 31;
		int hashCode2 = (result + (this.labelRes == null ? 0 : this.labelRes.hashCode())) * 31;
		int result2 = (this.extras.hashCode() + hashCode2) * 31;
		int hashCode3 = (result2 + (this.category == null ? 0 : this.category.hashCode())) * 31;
		int result3 = (hashCode3 + (this.action == null ? 0 : this.action.hashCode())) * 31;
		int hashCode4 = (result3 + (this.label == null ? 0 : this.label.hashCode())) * 31;
		int result4 = (hashCode4 + (this.interval == null ? 0 : this.interval.hashCode())) * 31;
		int hashCode5 = (result4 + (this.sectionRes == null ? 0 : this.sectionRes.hashCode())) * 31;
		return (hashCode5 + (this.section != null ? this.section.hashCode() : 0)) * 31 + this.priority.hashCode();
	}

	/**
	 * Lists all eleven fields in declaration order, under the name CommonEvent used by the
	 * constructor's error messages.
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("CommonEvent(categoryRes=");
		sb.append(this.categoryRes);
		sb.append(", actionRes=");
		sb.append(this.actionRes);
		sb.append(", labelRes=");
		sb.append(this.labelRes);
		sb.append(", extras=");
		sb.append(this.extras);
		sb.append(", category=");
		sb.append(this.category);
		sb.append(", action=");
		sb.append(this.action);
		sb.append(", label=");
		sb.append(this.label);
		sb.append(", interval=");
		sb.append(this.interval);
		sb.append(", sectionRes=");
		sb.append(this.sectionRes);
		sb.append(", section=");
		sb.append(this.section);
		sb.append(", priority=");
		sb.append(this.priority);
		sb.append(")");
		return sb.toString();
	}
}
