package listupdate;

/**
 * Told about updates of a list.
 */
public interface UpdateCallback {
}
