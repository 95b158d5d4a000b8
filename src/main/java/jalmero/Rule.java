/*
 * Parcelable rule record holding an id, optional parent id, title, display text, link, child count
 * and a list of image strings, with value equality over all seven fields. Instances are written to
 * a Parcel field by field and read back through CREATOR. The write order in writeToParcel and the
 * reading side must therefore stay in step, and adding or reordering a field means changing both.
 */
package jalmero;

import helpers.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.interop.b_2;

import java.util.ArrayList;
import java.util.List;

import parcelhelpers.ParcelHelpers;

import xq.j;

public final class Rule implements Parcelable {

    public static final Creator<Rule> CREATOR = new b_2(15);
    public final int ruleId;
    public final Integer parentId;
    public final String title;
    public final CharSequence displayText;
    public final String url;
    public final int childCount;
    public final List images;

    public Rule(int ruleId, Integer parentId, String title, CharSequence displayText, String url, int childCount, ArrayList images) {
        j.e(title, "title");
        j.e(images, "images");
        this.ruleId = ruleId;
        this.parentId = parentId;
        this.title = title;
        this.displayText = displayText;
        this.url = url;
        this.childCount = childCount;
        this.images = images;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rule)) return false;
        Rule that = (Rule) other;
        if (ruleId != that.ruleId) return false;
        if (!j.a(parentId, that.parentId)) return false;
        if (!j.a(title, that.title)) return false;
        if (!j.a(displayText, that.displayText)) return false;
        if (!j.a(url, that.url)) return false;
        if (childCount != that.childCount) return false;
        if (!j.a(images, that.images)) return false;
        return true;
    }

    public int hashCode() {
        // Uses the same chain multiplying by 31 as JalmeRo, so equal Rules hash equal; nulls
        // contribute 0.
        int hash = Integer.hashCode(ruleId);
        hash = hash * 31 + (parentId == null ? 0 : parentId.hashCode());
        hash = hash * 31;
        hash = hash + title.hashCode();
        hash = hash * 31;
        hash = hash + (displayText == null ? 0 : displayText.hashCode());
        hash = hash * 31;
        hash = hash + (url == null ? 0 : url.hashCode());
        hash = hash * 31;
        hash += childCount;
        hash = hash * 31;
        hash = hash + images.hashCode();
        return hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Rule(id=").append(ruleId);
        builder.append(", parentId=").append(parentId);
        builder.append(", title=").append(title);
        builder.append(", displayText=").append((Object) displayText);
        builder.append(", url=").append(url);
        builder.append(", childCount=").append(childCount);
        builder.append(", images=");
        // The helper appends the image list and the closing parenthesis.
        return HashUtils.finishWithObject(builder, images, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        j.e(parcel, "dest");

        parcel.writeInt(ruleId);
        // A leading int of 0 marks a null parent id; otherwise the helper is given marker 1 with
        // the value, so a reader has to read the marker first.
        if (parentId == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelpers.writeInteger(parcel, 1, parentId);
        }
        parcel.writeString(title);
        // TextUtils keeps the CharSequence's parcelable spans, which writing it as a plain string
        // would drop.
        TextUtils.writeToParcel(displayText, parcel, flags);
        parcel.writeString(url);
        parcel.writeInt(childCount);
        // The list is written as a string list, so every element of images has to be a String.
        parcel.writeStringList(images);
    }
}
