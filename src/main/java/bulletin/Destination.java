package bulletin;

/**
 * Marker for an object that bulletin items can be sent to; no caller reads it through this type,
 * so it declares no members.
 */
public interface Destination {
}
