package moreload;

/** A user event of a feed that loads more pages. */
public abstract class MoreEvent {
}
