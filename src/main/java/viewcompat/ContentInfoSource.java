package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Content being received by a view: its clip, where it came from, its flags, and the platform
 * object it wraps.
 */
public interface ContentInfoSource {

    ClipData getClip2();

    int getSource2();

    int getFlags2();

    ContentInfo getContentInfo();
}
