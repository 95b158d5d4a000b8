package app.resource;

import body.Resource;
import body.ResourceBody;

import factory.ResourceFactory;

import parsing.Parsers;

import source.BufferedDataSource;
import source.DataSource;

/**
 * Resource entry that keeps a title, a timestamp and a buffered data source, and builds its
 * Resource from the title.
 */
public final class ResourceEntry extends ResourceBody {

    public final long timestamp;

    public final BufferedDataSource source;

    public final String title;

    public ResourceEntry(final String title, final long timestamp, final BufferedDataSource source) {
        this.title = title;
        this.timestamp = timestamp;
        this.source = source;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Resource toResource() {
        final String title = this.title;
        // With no title there is nothing to parse, so toResource returns null and callers must
        // handle that.
        if (title != null) {
            final ResourceFactory format = Resource.Companion;
            return Parsers.parseResource(title);
        } else {
            return null;
        }
    }

    @Override
    public final DataSource getSource() {
        return this.source;
    }
}
