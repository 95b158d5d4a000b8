package feed;

import app.publication2.PublicationList;

/**
 * A publications list update sent into a publications screen's state store
 * (app.rules2.SectionRenderer's publications kind): the loaded list and the position it goes to.
 */
public final class PublicationsUpdate {

    public final PublicationList publications;
    public final int position;

    public PublicationsUpdate(PublicationList publications, int position) {
        this.publications = publications;
        this.position = position;
    }
}
