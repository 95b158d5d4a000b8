package consent;

/**
 * The second part of a {@link common2.RequestKey}: the options a request was made with.
 */
public interface ConsentValue {
}
