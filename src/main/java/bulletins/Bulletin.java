package bulletins;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.recommendations2.BulletinCategory;

/**
 * One recommended bulletin on the dashboard: its id, title, price, image, the search filter that
 * opens similar bulletins, its vehicle category and its page url.
 */
public final class Bulletin implements Parcelable {

    public static final Creator<Bulletin> CREATOR = new Creator<Bulletin>() {
        @Override
        public Bulletin createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String title = parcel.readString();
            String price = parcel.readString();
            String imageUrl = parcel.readString();
            String filter = parcel.readString();
            BulletinCategory category = BulletinCategory.valueOf(parcel.readString());
            String url = parcel.readString();
            return new Bulletin(id, title, price, imageUrl, filter, category, url);
        }

        @Override
        public Bulletin[] newArray(int size) {
            return new Bulletin[size];
        }
    };

    public final String id;
    public final String title;
    /** The price as shown, grouped by spaces ("1 250 000"). */
    public final String price;
    public final String imageUrl;
    /** The rid of the recommendation answer that brought it (RecommendationsCallback); a click reports the bulletin under it. */
    public final String filter;
    public final BulletinCategory category;
    /** The bulletin's own page (opened by the dashboard's bulletin click when the partner app is installed); may be null. */
    public final String url;
    /** How the server picked this bulletin for the user (the dashboard analytics report it); may be null. */
    public String recommendationType;

    public Bulletin(String id, String title, String price, String imageUrl, String filter,
            BulletinCategory category) {
        this(id, title, price, imageUrl, filter, category, null);
    }

    public Bulletin(String id, String title, String price, String imageUrl, String filter,
            BulletinCategory category, String url) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.imageUrl = imageUrl;
        this.filter = filter;
        this.category = category;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(price);
        dest.writeString(imageUrl);
        dest.writeString(filter);
        dest.writeString(category.name());
        dest.writeString(url);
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
        return Objects.equals(price, that.price) && Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(imageUrl, that.imageUrl) && Objects.equals(filter, that.filter)
                && category == that.category && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, price, imageUrl, filter, category, url);
    }

    @Override
    public String toString() {
        return "Bulletin(id=" + id + ", title=" + title + ", price=" + price + ", imageUrl=" + imageUrl
                + ", filter=" + filter + ", category=" + category + ", url=" + url + ')';
    }
}
