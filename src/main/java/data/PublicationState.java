package data;

/** The feed's loaded content: the publication list. */
public final class PublicationState {
    public final Object publicationList;

    public PublicationState(Object publicationList) {
        this.publicationList = publicationList;
    }
}
