package dictationresults;

/**
 * The dictation results screen that the dictation entry opens once a dictation was started (the
 * subscriber of dictationnavigation.OpenDictationResults opens it).
 */
public interface DictationResults {
}
