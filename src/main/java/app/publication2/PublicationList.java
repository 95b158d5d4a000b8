/*
 * Parcelable wrapper around a list of Publication objects. Equality, hashing and toString all
 * delegate to the list, and writeToParcel flattens it into a count followed by each element's own
 * fields.
 */
package app.publication2;

import android.os.Parcel;
import android.os.Parcelable;

import app.interop.IndexedCreator;

import java.util.Iterator;
import java.util.List;

public final class PublicationList implements Parcelable {

    public static final Parcelable.Creator<PublicationList> CREATOR = new IndexedCreator(0x1A);

    /**
     * Typed as Object but read as a List of Publication; anything else makes writeToParcel throw
     * ClassCastException.
     */
    public final Object publications;

    public PublicationList(final List publications) {

        this.publications = publications;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object object) {

        if (this == object) {

            return true;

        } else if (object instanceof PublicationList) {

            final PublicationList other = (PublicationList) object;

            // List equality compares elements in order; Publication keeps Object.equals, so
            // elements match only when they are the same instances.
            return publications.equals(other.publications);

        } else {

            return false;
        }
    }

    @Override
    public final int hashCode() {

        return publications.hashCode();
    }

    @Override
    public final String toString() {

        return "Publications(publications=" + publications + ")";
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {

        final Object list = publications;

        // Size first, then each publication in order.
        dest.writeInt(((List) list).size());

        // For two publications the parcel holds 2, then the sortOrder, title, url and imageUrl of
        // the first, then those of the second.
        for (final Iterator iterator = ((List) list).iterator(); iterator.hasNext(); ) {

            final Object next = iterator.next();

            ((Publication) next).writeToParcel(dest, flags);
        }
    }
}
