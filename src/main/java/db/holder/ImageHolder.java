/*
 * Holds one RoomDatabase reference, fixed at construction, as a distinct type.
 */
package db.holder;

import androidx.room.RoomDatabase;

public final class ImageHolder {
    public final RoomDatabase source;

    public ImageHolder(RoomDatabase source) {
        this.source = source;
    }
}
