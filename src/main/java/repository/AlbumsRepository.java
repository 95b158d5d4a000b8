package repository;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import photopicker.Album;

/**
 * The device's photo albums that the photo picker lists (PickerPhotoController: getAlbums): one
 * album per MediaStore image bucket, in the order of their newest image, with that image as the
 * cover. Images whose file is gone are skipped, as the album screen's own query does.
 */
public final class AlbumsRepository {
    private final Context context;

    public AlbumsRepository(Context context) {
        this.context = context;
    }

    public List<Album> getAlbums() {
        LinkedHashMap<String, Album> albums = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {"bucket_id", "bucket_display_name", "_id", "_data"}, null, null, "datetaken DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String bucketId = cursor.getString(0);
                    String path = cursor.getString(3);
                    if (bucketId == null || albums.containsKey(bucketId) || path == null || !new File(path).exists()) {
                        continue;
                    }
                    Uri cover = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(2));
                    albums.put(bucketId, new Album(bucketId, cursor.getString(1), cover, cover));
                }
            } finally {
                cursor.close();
            }
        }
        return new ArrayList<>(albums.values());
    }
}
