package links;

/** Holds the link a picker screen was opened for; null until set. */
public final class LinkHolder {
    public Object link;
}
