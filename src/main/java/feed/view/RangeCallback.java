package feed.view;

import app.publication2.PublicationList;

/** Data state of the feed when publications are loaded. */
public final class RangeCallback implements DataState {
    public final PublicationList publications;

    public RangeCallback(PublicationList publications) {
        this.publications = publications;
    }
}
