package bulletins;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.recommendations2.BulletinCategory;

/**
 * One recommended bulletin on the dashboard: its id, title, price, image, the search filter that
 * opens similar bulletins, and its vehicle category.
 */
public final class Bulletin implements Parcelable {

    public static final Creator<Bulletin> CREATOR = new Creator<Bulletin>() {
        @Override
        public Bulletin createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String title = parcel.readString();
            int price = parcel.readInt();
            String imageUrl = parcel.readString();
            String filter = parcel.readString();
            BulletinCategory category = BulletinCategory.valueOf(parcel.readString());
            return new Bulletin(id, title, price, imageUrl, filter, category);
        }

        @Override
        public Bulletin[] newArray(int size) {
            return new Bulletin[size];
        }
    };

    public final String id;
    public final String title;
    public final int price;
    public final String imageUrl;
    public final String filter;
    public final BulletinCategory category;

    public Bulletin(String id, String title, int price, String imageUrl, String filter,
            BulletinCategory category) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.imageUrl = imageUrl;
        this.filter = filter;
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(price);
        dest.writeString(imageUrl);
        dest.writeString(filter);
        dest.writeString(category.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bulletin)) {
            return false;
        }
        Bulletin that = (Bulletin) other;
        return price == that.price && Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(filter, that.filter)
                && category == that.category;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, price, imageUrl, filter, category);
    }

    @Override
    public String toString() {
        return "Bulletin(id=" + id + ", title=" + title + ", price=" + price + ", imageUrl=" + imageUrl
                + ", filter=" + filter + ", category=" + category + ')';
    }
}
