package dictation;

/**
 * The dictation screen that the dictation entry opens when no dictation was started yet (the
 * subscriber of {@link OpenDictationScreen} opens it).
 */
public interface DictationScreen {
}
