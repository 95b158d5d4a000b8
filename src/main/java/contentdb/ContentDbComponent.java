package contentdb;

import android.content.Context;

/**
 * The content-database scope of the app graph (App.java registers it; di2.AppComponent looks it up
 * to build the content component): the database of the auto-updated content.
 */
public class ContentDbComponent implements app.delegates2.Component {
    public final ContentDatabase database;

    public ContentDbComponent(Context context) {
        this.database = new ContentDatabase(context);
    }
}
