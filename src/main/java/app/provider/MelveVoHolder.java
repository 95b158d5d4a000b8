package app.provider;

/**
 * The result screen's holder slot of MelveVoFragment ({@code melveVoHolder}); nothing sets or
 * reads it yet, so it has no members.
 */
public final class MelveVoHolder {
}
