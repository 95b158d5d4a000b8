package capture;

/**
 * A capture configuration handed to a {@link CaptureController} (the chat-bot ActionDispatcher
 * kind 25). The kind reads none of its parts; nothing in the tree shows them yet.
 */
public final class CaptureConfig {
}
