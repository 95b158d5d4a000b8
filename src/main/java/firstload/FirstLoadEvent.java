package firstload;

/** A user event of a feed's first load. */
public abstract class FirstLoadEvent {
}
