package photos;

import android.content.Context;

/** The cache of temporary photos, kept in the cache directory of its context. */
public class PhotoCache {
    public Context context;
}
