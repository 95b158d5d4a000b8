package network.response;

/**
 * Shared base of the push credential kinds (and the image-picker sources): {@code attachment} is
 * the kind's tag object (for credentials, the auth provider name such as "CMT"), {@code target}
 * its second value (for credentials, the auth token; for a picker source, its result target).
 */
public abstract class BaseController {
    public final Object attachment;
    public Object target;

    public BaseController(Object attachment, Object target) {
        this.attachment = attachment;
        this.target = target;
    }

    /** The auth token; null for kinds without one. */
    public String getTitle() {
        return (String) this.target;
    }

    /** The token sent with push requests. */
    public final String getAuthToken() {
        return getTitle();
    }

    /** The device id of a credential kind. */
    public String getKey() {
        return null;
    }

    /** The ring of a credential kind. */
    public String getName() {
        return null;
    }
}
