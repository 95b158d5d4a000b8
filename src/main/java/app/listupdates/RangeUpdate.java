package app.listupdates;

/** A change of a range of list positions: {@link Inserted}, {@link Removed}, {@link Changed}, {@link Moved}. */
public abstract class RangeUpdate extends ListUpdate {
}
