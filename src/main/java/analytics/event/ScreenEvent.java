/*
 * Holds one screen-view event: the screen as a resource id, a literal name or both, plus an
 * optional section id, label and extras, and a priority. The full constructor rejects an event
 * with neither screen form. The two shorter constructors fill defaults from a bit mask and use
 * priority NORMAL. equals, hashCode and toString work over those seven fields.
 */
package analytics.event;

import java.util.Map;

import xq.Intrinsics;

import app.analytics2.AnalyticsPriority;
import app.analytics5.EventParams;

public final class ScreenEvent implements EventParams {

	public final Integer screenRes;

	public final String screen;

	public final Integer sectionRes;

	public final Integer labelRes;

	public final String label;

	public final Map extras;

	public final AnalyticsPriority priority;

	public ScreenEvent(Integer screenRes, String screen, Integer sectionRes, Integer labelRes, String label, Map extras, AnalyticsPriority priority) {
		Intrinsics.e(priority, "priority");
		this.screenRes = screenRes;
		this.screen = screen;
		this.sectionRes = sectionRes;
		this.labelRes = labelRes;
		this.label = label;
		this.extras = extras;
		this.priority = priority;
		// Only the screen is required: screenRes 7 with screen null passes, but both null throws
		// IllegalArgumentException.
		if (screen == null) {
			if (screenRes == null) {
				throw new IllegalArgumentException("You cant create ScreenEvent without screen.");
			}
		}
	}

	// Each set bit of i replaces the matching argument with its default value.
	public ScreenEvent(Integer screenRes, String screen, Map extras, int i) {
		// Only bit 1 is read. It clears screenRes, so if screen is also null the event is
		// rejected.
		this((i & 1) != 0 ? null : screenRes, screen, null, null, null, extras, AnalyticsPriority.NORMAL);
	}

	// Each set bit of i replaces the matching argument with its default value.
	public ScreenEvent(int screenRes, Map extras, int i) {
		// screenRes is boxed from an int, so it is never null and the screen check always passes;
		// bit 32 clears extras.
		this(Integer.valueOf(screenRes), null, null, null, null, (i & 32) != 0 ? null : extras, AnalyticsPriority.NORMAL);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ScreenEvent) {
				ScreenEvent screenevent = (ScreenEvent) obj;
				// All six nullable fields must pass Intrinsics.a and the priorities must be the
				// same reference.
				if (Intrinsics.a(this.screenRes, screenevent.screenRes) && Intrinsics.a(this.screen, screenevent.screen) && Intrinsics.a(this.sectionRes, screenevent.sectionRes) && Intrinsics.a(this.labelRes, screenevent.labelRes) && Intrinsics.a(this.label, screenevent.label) && Intrinsics.a(this.extras, screenevent.extras) && this.priority == screenevent.priority) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = (this.screenRes == null ? 0 : this.screenRes.hashCode()) * 31;
		int result = (hashCode + (this.screen == null ? 0 : this.screen.hashCode())) * 31;
		// 961 is 31 times 31: one extra multiplier step with nothing added, in the slot where
		// toString prints section=null.
		int hashCode2 = (result + (this.sectionRes == null ? 0 : this.sectionRes.hashCode())) * 961;
		int result2 = (hashCode2 + (this.labelRes == null ? 0 : this.labelRes.hashCode())) * 31;
		int hashCode3 = (result2 + (this.label == null ? 0 : this.label.hashCode())) * 31;
		// Unlike in AnalyticsEvent, extras is null-checked here, so null extras hash as 0.
		int result3 = (hashCode3 + (this.extras != null ? this.extras.hashCode() : 0)) * 31;
		// priority is added after the last multiply and is not multiplied itself.
		return this.priority.hashCode() + result3;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ScreenEvent(screenRes=");
		sb.append(this.screenRes);
		sb.append(", screen=");
		sb.append(this.screen);
		sb.append(", sectionRes=");
		sb.append(this.sectionRes);
		sb.append(", section=");
		// There is no section field, so this always prints null.
		sb.append((String) null);
		sb.append(", labelRes=");
		sb.append(this.labelRes);
		sb.append(", label=");
		sb.append(this.label);
		sb.append(", extras=");
		sb.append(this.extras);
		sb.append(", priority=");
		sb.append(this.priority);
		sb.append(")");
		return sb.toString();
	}
}
