package capture;

/**
 * Keeps the capture configuration in force: applyConfig takes a new one (the chat-bot
 * ActionDispatcher kind 25) and returns the one it replaced (null for the first).
 */
public final class CaptureController {
    /** The configuration in force; null until one is applied. */
    public CaptureConfig config;

    public synchronized CaptureConfig applyConfig(CaptureConfig newConfig) {
        CaptureConfig previous = this.config;
        this.config = newConfig;
        return previous;
    }
}
