package crash;

/**
 * The crash reports' storage: it holds the database the reports are kept in (the chat-bot
 * ActionDispatcher kind 24 hands it a new one, replacing any held before).
 */
public final class CrashlyticsStorage {
    /** The database the reports are kept in; null until one is handed in. */
    public platform.Database database;
}
