package viewcompat;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builder of a content-info payload (clip data with its source, flags, link uri and extras).
 */
public interface ContentInfoBuilder {

    void setDataUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    /** The content info built from the values set so far. */
    ContentInfoCompat build();
}
