/*
 * Static pass-throughs to the platform ContentInfo.Builder, available from API 31: create makes a
 * builder from a clip and its source, and each setter forwards one value (link Uri, flags, extras)
 * to it.
 */
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Builds platform ContentInfo objects (API 31+) for the compat content-info builder.
 */
public final class ContentInfoBuilders {

    /**
     * No instances; static use only.
     */
    private ContentInfoBuilders() {
    }

    public static ContentInfo.Builder create(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
