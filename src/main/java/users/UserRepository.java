package users;

/**
 * The user repository that the app graph hands between its parts.
 */
public class UserRepository {
}
