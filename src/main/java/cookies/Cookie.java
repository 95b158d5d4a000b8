package cookies;

/**
 * One cookie of a site as the web cookie store hands it out: its name and value (the web auth
 * alert looks for a non-blank "ring" cookie to tell that the user is logged in).
 */
public final class Cookie {

    public final String name;
    public final String value;

    public Cookie(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
