/*
 * Immutable, parcelable data for a "more cars" button. It holds a deeplink, a title and optional
 * search params, and it writes them to a Parcel in a fixed order.
 */
package ru.mibevia.pdd.quiz.result.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import parcel.CreatorFactory;

import quiz.result.model.SearchParams;

@Keep
public final class MoreCarsButtonModel implements Parcelable {
    private final String deeplink;
    private final String title;
    private final SearchParams searchParams;

    public MoreCarsButtonModel(String deeplink, String title, SearchParams searchParams) {
        this.deeplink = deeplink;
        this.title = title;
        this.searchParams = searchParams;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(deeplink);
        out.writeString(title);
        // A leading int marks whether search params follow: 0 means none and 1 means they are
        // written next. The reader needs this marker to tell a null apart from real data.
        if (searchParams == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            searchParams.writeToParcel(out, flags);
        }
    }

    /**
     * The creator must read back in write order: deeplink, title, the presence int, then the
     * search params only when that int is 1.
     */
    public static final Creator<MoreCarsButtonModel> CREATOR = new CreatorFactory(16);
}
