package app.interop;

import android.os.Parcel;
import android.os.Parcelable;

import app.publication2.Publication;
import app.publication2.PublicationList;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several classes and picked by index: 0x19 reads a
 * {@link Publication}, 0x1A a {@link PublicationList}; each reads in its class's write order.
 */
public final class IndexedCreator implements Parcelable.Creator {
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (index) {
            case 0x19:
                return readPublication(in);
            case 0x1A:
                int size = in.readInt();
                ArrayList<Publication> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readPublication(in));
                }
                return new PublicationList(list);
            default:
                throw new IllegalStateException("Unknown creator index " + index);
        }
    }

    private static Publication readPublication(Parcel in) {
        // Publication writes sortOrder, title, url, imageUrl; its constructor takes title first.
        int sortOrder = in.readInt();
        String title = in.readString();
        String url = in.readString();
        String imageUrl = in.readString();
        return new Publication(title, sortOrder, url, imageUrl);
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 0x19:
                return new Publication[size];
            case 0x1A:
                return new PublicationList[size];
            default:
                throw new IllegalStateException("Unknown creator index " + index);
        }
    }
}
