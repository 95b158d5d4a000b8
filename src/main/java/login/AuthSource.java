package login;

/**
 * How the user signed in: with a Google account, or with the app's own login form.
 */
public enum AuthSource {
    GOOGLE,
    FORM
}
