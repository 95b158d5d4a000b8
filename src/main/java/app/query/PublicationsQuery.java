package app.query;

import java.io.Serializable;

/**
 * What the publications list is opened with: the first page to load (pages count from 1, as
 * GetPublicationsMethod sends them).
 */
public final class PublicationsQuery implements Serializable {

    public final int firstPage;

    public PublicationsQuery(int firstPage) {
        this.firstPage = firstPage;
    }
}
