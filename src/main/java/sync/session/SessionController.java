/*
 * Contract for ending the user's session through a single logout call.
 */
package sync.session;

public interface SessionController {
    void logout();
}
