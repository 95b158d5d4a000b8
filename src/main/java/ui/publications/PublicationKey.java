/*
 * Action value naming a publication by id and list position, emitted when a publication is
 * clicked.
 */
package ui.publications;

import app.action.Action;

/**
 * Publication action key.
 */
public final class PublicationKey implements Action {

    public final int publicationId;
    public final int position;

    public PublicationKey(int publicationId, int position) {
        this.publicationId = publicationId;
        this.position = position;
    }
}
