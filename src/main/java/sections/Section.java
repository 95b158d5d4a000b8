/*
 * Groups an optional Rule with its list of child Rules as a Parcelable value, with equality,
 * hashing and toString over both fields.
 */
package sections;

import strings.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.select.TypedParcelCreator;

import java.util.List;

import jalmero.Rule;

import runtime.Intrinsics;

public final class Section implements Parcelable {
    public static final Parcelable.Creator<Section> CREATOR = new TypedParcelCreator(3);

    public final Rule rule;
    /**
     * Must be non-null, because hashCode and writeToParcel use it without a check.
     */
    public final List<Rule> children;

    public Section(Rule rule, List<Rule> list) {
        this.rule = rule;
        this.children = list;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Section)) {
            return false;
        }
        Section section = (Section) other;
        if (!Intrinsics.areEqual(rule, section.rule)) {
            return false;
        } else if (!Intrinsics.areEqual(children, section.children)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Rule rule = this.rule;
        int hashCode = rule != null ? rule.hashCode() : 0;
        // Example: a null rule and an empty list give 0*31 + 1 = 1, since an empty List hashes to
        // 1.
        return children.hashCode() + hashCode * 31;
    }

    public final String toString() {
        return HashUtils.closeWith(new StringBuilder("Section(rule=").append(this.rule).append(", children="), this.children, ')');
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Rule rule = this.rule;
        // Layout: an int flag (0 absent, 1 present), the rule when present, then the child count
        // and each child. A reader has to follow this order, since a Parcel is read sequentially.
        if (rule == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            rule.writeToParcel(dest, flags);
        }
        List<Rule> list = this.children;
        dest.writeInt(list.size());
        for (Rule rule2 : list) {
            rule2.writeToParcel(dest, flags);
        }
    }
}
