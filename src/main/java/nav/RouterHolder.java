package nav;

/** Holds a screen's router (a routing.ActivityRouter), set once the screen is attached. */
public final class RouterHolder {
    public Object router;
}
