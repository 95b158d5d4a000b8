package secondload;

/** A user event of a feed's reload over existing content. */
public abstract class SecondLoadEvent {
}
