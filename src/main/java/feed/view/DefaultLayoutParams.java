/*
 * Stateless value with a single shared INSTANCE and no members.
 */
package feed.view;

public final class DefaultLayoutParams {
    public static final DefaultLayoutParams INSTANCE = new DefaultLayoutParams();
}
