package consent;

/**
 * The first part of a {@link common2.RequestKey}: which API a request is for.
 */
public interface ConsentKey {
}
