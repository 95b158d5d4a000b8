package keys;

/**
 * Marker of a list item key that stays the same for the same item across updates; implementations
 * define equals and hashCode over their identifying fields.
 */
public interface StableKey {
}
