package contentdb;

import android.content.Context;

import contentdao.ContentDao;

/**
 * The database of the auto-updated content, kept in the app's "content" directory (where the
 * content updater writes the updated databases); it hands out its DAO, made once.
 */
public class ContentDatabase {
    public final Context context;
    private ContentDao contentDao;

    public ContentDatabase(Context context) {
        this.context = context;
    }

    public synchronized ContentDao contentDao() {
        if (contentDao == null) {
            contentDao = new ContentDao();
        }
        return contentDao;
    }
}
