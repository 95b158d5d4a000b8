package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builder of a content-info payload (clip data with its source, flags, link uri and extras).
 */
public interface ContentInfoBuilder {

    void setDataUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
