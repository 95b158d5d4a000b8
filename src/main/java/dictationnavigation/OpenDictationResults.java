package dictationnavigation;

import dictationresults.DictationResults;
import task.Task;

/**
 * The dictation entry's request to open the results of a started dictation: posted on the
 * interactor, it hands the results screen to the subscribers of this task class, which open it.
 */
public final class OpenDictationResults implements Task<DictationResults> {

    public final DictationResults results;

    public OpenDictationResults(DictationResults results) {
        this.results = results;
    }

    @Override
    public DictationResults run() {
        return results;
    }
}
