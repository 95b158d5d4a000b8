package blacklist;

import androidx.room.RoomDatabase;

/** Stores the recommendations the user hid, in the app database. */
public final class RecommendationBlacklistStorage {
    public final RoomDatabase source;

    public RecommendationBlacklistStorage(RoomDatabase source) {
        this.source = source;
    }
}
