package app.resource;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * Resource entry that keeps a title, a timestamp and a buffered data source, and builds its
 * Resource from the title (OkHttp's response body over a source: title = the content type header,
 * timestamp = the content length, resource = the parsed media type).
 */
public final class ResourceEntry extends ResponseBody {

    public final long timestamp;

    public final BufferedSource source;

    public final String title;

    public ResourceEntry(final String title, final long timestamp, final BufferedSource source) {
        this.title = title;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.timestamp;
    }

    @Override
    public final MediaType contentType() {
        final String title = this.title;
        // With no title there is nothing to parse, so toResource returns null and callers must
        // handle that.
        if (title != null) {
            return MediaType.parse(title);
        } else {
            return null;
        }
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
