/*
 * A bulletin with an id, an optional title, body text and a button whose label and target Link are
 * required. It behaves as a value type: equals and hashCode cover all five fields. The Parcel form
 * writes them in field order, with the link nested as its own Parcelable, so the reading side must
 * follow the same sequence.
 */
package app.bulletin2;

import android.os.Parcel;
import android.os.Parcelable;

import common.DataClassSupport;
import school.data.ParcelCreator;
import runtime.Intrinsics;

public final class BulletinWithButton implements Bulletin {
    public static final Parcelable.Creator<BulletinWithButton> CREATOR = new ParcelCreator(9);
    public final String bodyText;
    public final String buttonText;
    public final long id;
    public final Link link;
    public final String title;

    /**
     * Only title may be null. The other three references throw on null, while id accepts any long.
     */
    public BulletinWithButton(long id, String title, String bodyText, String buttonText, Link buttonLink) {
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(buttonLink, "buttonLink");
        this.id = id;
        this.title = title;
        this.bodyText = bodyText;
        this.buttonText = buttonText;
        this.link = buttonLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletinWithButton)) {
            return false;
        }
        BulletinWithButton bulletinWithButton = (BulletinWithButton) obj;
        // Links compare with their own equals, so two bulletins differ if one targets a
        // BrowserLink and the other a WebViewLink with the same url.
        return getId() == bulletinWithButton.getId() && Intrinsics.areEqual(this.title, bulletinWithButton.title) && Intrinsics.areEqual(this.bodyText, bulletinWithButton.bodyText) && Intrinsics.areEqual(this.buttonText, bulletinWithButton.buttonText) && Intrinsics.areEqual(this.link, bulletinWithButton.link);
    }

    @Override // app.bulletin2.Bulletin
    public long getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        int hashCode = Long.hashCode(getId()) * 31;
        String title = this.title;
        // Folds id, title (0 when null), bodyText and buttonText through DataClassSupport.addHash
        // with multiplier 31, then adds the link hash. Every field used here is also compared in
        // equals, so equal objects hash alike.
        return this.link.hashCode() + DataClassSupport.addHash(DataClassSupport.addHash((hashCode + (title == null ? 0 : title.hashCode())) * 31, 31, this.bodyText), 31, this.buttonText);
    }

    @Override
    public String toString() {
        // The label starts with "WithButton" rather than the class name, and the link is printed
        // as buttonLink.
        StringBuilder builder = new StringBuilder("WithButton(id=");
        builder.append(getId());
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", bodyText=");
        builder.append(this.bodyText);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(", buttonLink=");
        builder.append(this.link);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.bodyText);
        dest.writeString(this.buttonText);
        // writeParcelable stores the link's class before its contents, so the reader can recreate
        // whichever Link implementation was written.
        dest.writeParcelable(this.link, flags);
    }
}
